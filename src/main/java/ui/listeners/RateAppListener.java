package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.MainActivity;

/**
 * <h1>Launching the rate listener</h1><p>
 * <b>
 * Opens the store page of the application
 * </b>
 */

public class RateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * Constructor
     */
    public RateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the store page of the application
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {
        // A market URI needs a store app. Without one, startActivity throws
        // ActivityNotFoundException.
        try {
            //Launch using market
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
            // When that happens, the catch opens the same store page over http in the browser
            // instead.
            activity.startActivity(goMarket);

        } catch (ActivityNotFoundException e) {
            //Launch with the browser
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
