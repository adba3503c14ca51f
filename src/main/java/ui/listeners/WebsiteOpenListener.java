package ui.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Security.Breach.forGuideneww.Activities.MainActivity;

/**
 * <h1>Listener to open the website in the browser</h1>
 */

public class WebsiteOpenListener implements View.OnClickListener {
    /**
     * Activity used to resolve and start the browser intent. Checking for a handling app first
     * avoids ActivityNotFoundException when nothing can open the link; a toast is shown instead.
     */
    public final MainActivity activity;

    /**
     * Constructor
     */
    public WebsiteOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Load the website in the browser
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        //Create the web intent
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/startseite"));

        //check if web app is available
        boolean isWebLoaded = activity.getPackageManager()
                .queryIntentActivities(webIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;

        /*
            if the app is available then load the web app
            other wise display a toast that the app is not available
         */
        if (isWebLoaded) activity.startActivity(webIntent);
        else
            Toast.makeText(activity.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT)
                    .show();
    }
}
