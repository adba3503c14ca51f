/*
 * Shows the launcher splash. onCreate sets up a handler and the progress views, then starts the
 * background music when musicPref is on (true by default). It then starts SplashThread with the
 * activity, so the public fields here are the state that thread can reach.
 */
package com.Security.Breach.forGuideneww.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.Security.Breach.forGuideneww.R;

import ui.listeners.SplashThread;

/**
 * Launcher screen. SplashThread counts progress to 100, then opens MainActivity. The background
 * music starts here when "musicPref" is on.
 */
public class ActivitySplash extends Activity {
    public int progress;
    public int delay = 30;
    public Handler handler;
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The handler is bound to the main looper, so work posted from SplashThread runs on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);

        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("musicPref", true))
            MyApplication.bgMusic.start();

        new SplashThread(this).start();
    }
}
