package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.R;
import com.Security.Breach.forGuideneww.WebviewActivity;

/**
 * <h1>Launching the web view listener</h1><p>
 * <b>
 * Launching the {@link WebviewActivity}
 * </b>
 */

public class WebviewButtonListener implements View.OnClickListener {
    /**
     * Unlike the start and settings buttons, this one shows no interstitial. btnDemand uses the
     * btn_exit drawables.
     */
    public final MainActivity activity;

    /**
     * Constructor
     */
    public WebviewButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Launching the {@link WebviewActivity}
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        //Set opening image
        MainActivity.setButtonImage(activity, activity.btnDemand,
                R.drawable.btn_exit, R.drawable.btn_exit_pressed);

        //Launch web view activity
        activity.startActivity(new Intent(activity.getApplicationContext(), WebviewActivity.class));
    }
}
