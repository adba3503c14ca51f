package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.ironsource.sdk.mediation.R;

/**
 * <h1>Launching share application</h1><p>
 * <b>
 * Opens a chooser to share the application
 * </b>
 */

public class ShareListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * Constructor
     */
    public ShareListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens a chooser to share the application
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {
        // Any exception from building or starting the chooser is swallowed, so the tap has no
        // visible effect.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            String shareMessage = "Share Application";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The chooser asks the user to pick an app each time instead of using a saved default.
            activity.startActivity(Intent.createChooser(intent, "choose one :"));
        } catch (Exception e) {
        }
    }
}
