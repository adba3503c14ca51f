package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityTips;

/**
 * <h1>Fetch next listener</h1><p>
 * <b>
 * Fetch the next tips
 * </b>
 */

public class TipsNextListener implements View.OnClickListener {
    public final ActivityTips tips;

    /**
     * Constructor
     */
    public TipsNextListener(ActivityTips tips) {
        this.tips = tips;
    }

    /**
     * Fetch the next tips
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        // Each tap delegates to fetchTips. This listener keeps no state of its own.
        tips.fetchTips();
    }
}
