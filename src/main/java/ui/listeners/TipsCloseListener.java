package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityTips;

/**
 * <h1>Close Activity listener</h1><p>
 * <b>
 * Close the current activity {@link ActivityTips}
 * </b>
 */

public class TipsCloseListener implements View.OnClickListener {
    /**
     * Activity closed on tap. Nothing else is torn down here, so any cleanup belongs in the
     * activity's own lifecycle.
     */
    public final ActivityTips tips;

    /**
     * Constructor
     */
    public TipsCloseListener(ActivityTips tips) {
        this.tips = tips;
    }

    /**
     * Close the current activity {@link ActivityTips}
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {
        //Close the current activity {@link ActivityTips}
        tips.finish();
    }
}
