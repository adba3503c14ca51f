package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;
import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.R;

/**
 * <h1>Launching the settings listener</h1><p>
 * <b>
 * Launching the {@link ActivitySetting}
 * </b>
 */

public class SettingsButtonListener implements View.OnClickListener {
    /**
     * Order on click: swap to the pressed image, start ActivitySetting, then ask for the
     * interstitial after the launch request.
     */
    public final MainActivity activity;

    /**
     * Constructor
     */
    public SettingsButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Launching the {@link ActivitySetting}
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        //Set opening image
        MainActivity.setButtonImage(activity, activity.btnSetting,
                R.drawable.btn_setting, R.drawable.btn_setting_pressed);

        //Launch settings activity
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivitySetting.class));

        //Show the interstitial ad
        MainActivity.showAd(activity);
    }
}
