package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Close the current activity</h1>
 */

public class CloseSettingListener implements View.OnClickListener {
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public CloseSettingListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * close the current activity
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {
        // Preferences are written by the toggle listeners when tapped, so closing needs no save
        // step.
        settings.finish();
    }
}
