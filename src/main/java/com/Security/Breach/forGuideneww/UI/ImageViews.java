/*
 * Plain ImageView subclass for layout XML; inflation calls its two-argument constructor.
 */
package com.Security.Breach.forGuideneww.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image buttons of the layouts.
 */
public class ImageViews extends ImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
