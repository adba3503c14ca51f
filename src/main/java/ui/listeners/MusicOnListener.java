package ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Starting the activity music</h1><p>
 * <b>
 * Deactivate the music on button and activate the music off button
 * Activate music and update the application settings
 * </b>
 */

public class MusicOnListener implements View.OnClickListener {
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public MusicOnListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * Deactivate the music on button and activate the music off button.
     * Activate music and update the application settings
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {
        // Acts only while the on button is active. A second tap does nothing, because this block
        // leaves the on button inactive.
        if (ActivitySetting.isButtonActive(this.settings, this.settings.musicOnButton)) {

            //Activate the OnOffView
            ActivitySetting.setButtonActive(this.settings, this.settings.musicOnButton, false);
            // The pair is flipped together, keeping the on and off buttons in opposite states.
            ActivitySetting.setButtonActive(this.settings, this.settings.musicOffButton, true);

            //Update settings
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.settings.getApplicationContext()).edit();
            // "musicPref" is the key shared with MusicOffListener. apply updates memory at once
            // and writes to disk in the background.
            editor.putBoolean("musicPref", true);
            editor.apply();
        }
    }
}
