package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;

/**
 * <h1>Item refresh listener</h1><p>
 * <b>
 * Reload the data of the current displayed item
 * </b>
 */

public class RefreshListener implements View.OnClickListener {
    public final ActivityContent content;

    /**
     * Constructor
     */
    public RefreshListener(ActivityContent content) {
        this.content = content;
    }

    /**
     * Reload the data of the current displayed item
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        // Redraws the current step without touching currentStep, clickCount or the buttons, so a
        // refresh never counts toward the interstitial.
        content.showStep(content.currentStep);
    }
}
