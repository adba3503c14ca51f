package ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Open developer page listener</h1><p>
 * <b>
 * Open the developer page in the store
 * </b>
 */

public class DeveloperPageListener implements View.OnClickListener {
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public DeveloperPageListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * Open the developer page in the store
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        // Store developer page as an https link, so any browser can handle it when the store app
        // is missing.
        String linkedUrl = "https://play.google.com/store/apps/developer?id=" + "Example-Developer";

        //Create the data open intent
        Intent dataOpenIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedUrl));

        //check if data open app is available
        boolean isDataOpenReady = this.settings.isIntentAvailable(dataOpenIntent);

        /*
            if the app is available then load the data open app
            other wise display a toast that the app is not available
         */
        if (isDataOpenReady) settings.startActivity(dataOpenIntent);
        else
            Toast.makeText(this.settings.getApplicationContext(), "There is no app available for this task", Toast.LENGTH_SHORT)
                    .show();

        // Animates developerButton after the start attempt, whatever its outcome, the same way the
        // website button does.
        ActivitySetting.animateClick(this.settings, this.settings.developerButton);
    }
}
