package ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Stopping the activity music</h1><p>
 * <b>
 * Deactivate the music off button and activate the music on button
 * Deactivate music and update the application settings
 * </b>
 */

public class MusicOffListener implements View.OnClickListener {
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public MusicOffListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * Deactivate the music off button and activate the music on button.
     * Deactivate music and update the application settings
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {
        // Acts only while the off button is active. A second tap does nothing, because this block
        // leaves the off button inactive.
        if (ActivitySetting.isButtonActive(this.settings, this.settings.musicOffButton)) {

            //Activate the OnOffView
            ActivitySetting.setButtonActive(this.settings, this.settings.musicOnButton, true);
            // The pair is flipped together, keeping the on and off buttons in opposite states.
            ActivitySetting.setButtonActive(this.settings, this.settings.musicOffButton, false);

            //Update settings
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.settings.getApplicationContext()).edit();
            // "musicPref" is the key shared with MusicOnListener. apply updates memory at once and
            // writes to disk in the background.
            editor.putBoolean("musicPref", false);
            editor.apply();
        }
    }
}
