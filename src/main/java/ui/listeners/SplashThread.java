/*
 * Runs the splash progress on a background thread. Each pass raises the activity's shared progress
 * counter by one until it reaches 100. It posts the new value to the UI through the activity's
 * handler and sleeps the activity's delay between steps. Whether the loop ends or is interrupted,
 * the finally block starts the main screen and finishes the splash.
 */
package ui.listeners;

import android.content.Intent;

import com.Security.Breach.forGuideneww.Activities.ActivitySplash;
import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.R;

/**
 * <h1>Splash screen thread</h1><p>
 * <b>
 * Display the loading text progress and proceed to start the app
 * </b>
 */

public class SplashThread extends Thread {
    public final ActivitySplash activity;

    public SplashThread(ActivitySplash activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {

            // For example, progress starting at 0 with a delay of 30 ms gives 100 steps and about
            // 3 seconds.
            while (activity.progress < 100) {

                //Update progress
                activity.progress++;

                //Update UI
                activity.handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // The posted runnable reads progress when it runs, not when it is posted,
                        // so it can show a later value.
                        activity.progressBar.setProgress(activity.progress);
                        activity.progressText.setText(activity.getString(R.string.splash_loading) + "  " + activity.progress);
                    }
                });

                //Wait for a while
                sleep(activity.delay);

            }

        } catch (InterruptedException ex) {
        } finally {
            //Create new intent
            Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(intent);

            activity.finish();

        }

    }

}
