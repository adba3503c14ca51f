// Stand-in for the Material Components Chip (com.google.android.material.chip): its resources need aapt2, which is not here.
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    private Drawable chipDrawable;

    public Chip(Context context) {
        this(context, null);
    }

    /**
     * The background is a plain grey rounded GradientDrawable rather than a themed Material chip
     * drawable.
     */
    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(16f);
        drawable.setColor(0xFFE0E0E0);
        setChipDrawable(drawable);
    }

    public Drawable getChipDrawable() {
        return chipDrawable;
    }

    public void setChipDrawable(Drawable drawable) {
        chipDrawable = drawable;
        setBackground(drawable);
    }
}
