package ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Stopping the activity sound</h1><p>
 * <b>
 * Deactivate the sound off button and activate the sound on button
 * Deactivate sound and update the application settings
 * </b>
 */

public class SoundOffListener implements View.OnClickListener {
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public SoundOffListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * Deactivate the sound off button and activate the sound on button.
     * Deactivate sound and update the application settings
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        // Acts only while the off button is active. A second tap does nothing, because this block
        // leaves the off button inactive.
        if (ActivitySetting.isButtonActive(this.settings, this.settings.soundOffButton)) {

            //Activate the OnOffView
            ActivitySetting.setButtonActive(this.settings, this.settings.soundOnButton, true);
            // The pair is flipped together, keeping the on and off buttons in opposite states.
            ActivitySetting.setButtonActive(this.settings, this.settings.soundOffButton, false);

            //Update settings
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.settings.getApplicationContext()).edit();
            // "soundPref" is the key shared with SoundOnListener. apply updates memory at once and
            // writes to disk in the background.
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
