package ui.listeners;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

/**
 * <h1>Starting the activity sound</h1><p>
 * <b>
 * Deactivate the sound on button and activate the sound off button
 * Activate sound and update the application settings
 * </b>
 */

public class SoundOnListener implements View.OnClickListener {
    public final ActivitySetting settings;

    /**
     * Constructor
     */
    public SoundOnListener(ActivitySetting setting) {
        this.settings = setting;
    }

    /**
     * Deactivate the sound on button and activate the sound off button.
     * Activate sound and update the application settings
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        // Acts only while the on button is active. A second tap does nothing, because this block
        // leaves the on button inactive.
        if (ActivitySetting.isButtonActive(this.settings, this.settings.soundOnButton)) {

            //Activate the OnOffView
            ActivitySetting.setButtonActive(this.settings, this.settings.soundOnButton, false);
            // The pair is flipped together, keeping the on and off buttons in opposite states.
            ActivitySetting.setButtonActive(this.settings, this.settings.soundOffButton, true);

            //Update settings
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.settings.getApplicationContext()).edit();
            // "soundPref" is the key shared with SoundOffListener. apply updates memory at once
            // and writes to disk in the background.
            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
