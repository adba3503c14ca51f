package app.ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Draws the outline from the chip drawable when it is set; otherwise the outline gets zero
 * alpha, so it casts no visible shadow.
 */
public class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void getOutline(View view, Outline outline) {
        if (chip.getChipDrawable() != null) {
            chip.getChipDrawable().getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
