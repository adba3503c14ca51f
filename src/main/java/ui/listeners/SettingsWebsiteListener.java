package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Open website listener</h1><p>
 * <b>
 * Open the website in the browser
 * </b>
 */

public class SettingsWebsiteListener implements View.OnClickListener {
    /**
     * Settings screen that resolves the intent through isIntentAvailable and owns websiteButton.
     * The URL is the same one WebsiteOpenListener opens from the main screen.
     */
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public SettingsWebsiteListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * Open the website in the browser
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        //Create the data open intent
        Intent dataOpenIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/startseite"));

        //check if data open app is available
        boolean isDataOpenReady = this.settings.isIntentAvailable(dataOpenIntent);

        /*
            if the app is available then load the data open app
            other wise display a toast that the app is not available
         */
        if (isDataOpenReady) this.settings.startActivity(dataOpenIntent);
        else
            Toast.makeText(this.settings.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT)
                    .show();

        // The click animation runs on every tap, whether the browser opened or the toast was
        // shown.
        ActivitySetting.animateClick(settings, this.settings.websiteButton);
    }
}
