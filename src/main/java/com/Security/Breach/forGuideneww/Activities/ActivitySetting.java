/*
 * Runs the settings screen. onCreate reads musicPref and soundPref, both true by default, and
 * marks which button of each on/off pair is active. It then gives each button its own listener,
 * built with this activity. The static helpers keep the active state in the view's activated flag,
 * dim inactive views and play a short shrink on click. onPause starts or pauses the shared
 * background player from the stored musicPref, so a music change made here takes effect when the
 * screen is left.
 */
package com.Security.Breach.forGuideneww.Activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;

import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.Security.Breach.forGuideneww.R;

import ui.listeners.CloseSettingListener;
import ui.listeners.DeveloperPageListener;
import ui.listeners.MusicOffListener;
import ui.listeners.MusicOnListener;
import ui.listeners.ScaleResetRunnable;
import ui.listeners.SettingsWebsiteListener;
import ui.listeners.SoundOffListener;
import ui.listeners.SoundOnListener;

/**
 * Settings screen. Each on/off pair has one active button, the one that changes the setting; the
 * other is dimmed. The background music follows "musicPref" when the screen pauses.
 */
public class ActivitySetting extends Activity {
    public View musicOnButton;
    public View musicOffButton;
    public View soundOnButton;
    public View soundOffButton;
    public View websiteButton;
    public View developerButton;
    public View closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        musicOnButton = findViewById(R.id.musicOn);
        musicOffButton = findViewById(R.id.musicOff);
        soundOnButton = findViewById(R.id.soundOn);
        soundOffButton = findViewById(R.id.soundOff);
        websiteButton = findViewById(R.id.website);
        developerButton = findViewById(R.id.developer);
        closeButton = findViewById(R.id.close);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean music = prefs.getBoolean("musicPref", true);
        boolean sound = prefs.getBoolean("soundPref", true);
        // With music on, only the off button is active: music true makes the on button inactive
        // and the off button active. The sound pair follows the same rule.
        setButtonActive(this, musicOnButton, !music);
        setButtonActive(this, musicOffButton, music);
        setButtonActive(this, soundOnButton, !sound);
        setButtonActive(this, soundOffButton, sound);

        musicOnButton.setOnClickListener(new MusicOnListener(this));
        musicOffButton.setOnClickListener(new MusicOffListener(this));
        soundOnButton.setOnClickListener(new SoundOnListener(this));
        soundOffButton.setOnClickListener(new SoundOffListener(this));
        websiteButton.setOnClickListener(new SettingsWebsiteListener(this));
        developerButton.setOnClickListener(new DeveloperPageListener(this));
        closeButton.setOnClickListener(new CloseSettingListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reads the stored value at pause time, so it reflects any change made while the screen
        // was open.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true))
            MyApplication.bgMusic.start();
        else
            MyApplication.bgMusic.pause();
    }

    /**
     * Reads the activated flag that setButtonActive sets.
     */
    public static boolean isButtonActive(ActivitySetting setting, View view) {
        return view.isActivated();
    }

    /**
     * An active button shows at full strength, an inactive one dimmed.
     */
    public static void setButtonActive(ActivitySetting setting, View view, boolean active) {
        view.setActivated(active);
        view.setAlpha(active ? 1f : 0.4f);
    }

    /**
     * Shrinks the view, and ScaleResetRunnable brings it back after 100 ms.
     */
    public static void animateClick(ActivitySetting setting, View view) {
        // Scales to 90%; the posted ScaleResetRunnable gets the same view to restore.
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        new Handler().postDelayed(new ScaleResetRunnable(setting, view), 100);
    }

    /**
     * True when at least one activity matches the intent, so a caller can check before
     * startActivity.
     */
    public boolean isIntentAvailable(Intent intent) {
        return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
}
