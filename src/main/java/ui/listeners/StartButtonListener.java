package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityTips;
import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.R;

/**
 * <h1>Launching the tips listener</h1><p>
 * <b>
 * Launching the {@link ActivityTips}
 * </b>
 */

public class StartButtonListener implements View.OnClickListener {
    /**
     * Order on click: swap to the pressed image, start ActivityTips, then ask for the interstitial
     * after the launch request.
     */
    public final MainActivity activity;

    /**
     * Constructor
     */
    public StartButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Launching the {@link ActivityTips}
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {


        //Set opening image
        MainActivity.setButtonImage(activity, activity.btnStart,
                R.drawable.btn_start, R.drawable.btn_start_pressed);

        //Launch tips activity
        activity.startActivity(new Intent(activity.getApplicationContext(), ActivityTips.class));

        //Show the interstitial ad
        MainActivity.showAd(activity);
    }
}
