/*
 * Home screen whose buttons are each wired to a listener class that receives this activity. Ad
 * setup is not done in onCreate; it happens only when the static initAds is called with the
 * activity, and showAd depends on it the same way onResume does. Each resume also asks the consent
 * SDK for an update, using the publisher id MyApplication stores once its remote config has
 * loaded. setButtonImage gives buttons a short pressed-image flash.
 */
package com.Security.Breach.forGuideneww.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.Security.Breach.forGuideneww.R;
import com.Security.Breach.forGuideneww.UI.ImageViews;
import com.Security.Breach.forGuideneww.UI.Particles;
import com.google.ads.consent.ConsentInformation;

import app.ads.IronSourceAds;
import app.ads.PrefsHelper;


import ui.listeners.ConsentUpdateListener;
import ui.listeners.ImageResourceRunnable;
import ui.listeners.RateAppListener;
import ui.listeners.SettingsButtonListener;
import ui.listeners.ShareListener;
import ui.listeners.StartButtonListener;
import ui.listeners.WebsiteOpenListener;
import ui.listeners.WebviewButtonListener;

public class MainActivity extends Activity {
    public MyApplication app;
    public IronSourceAds adController;
    public PrefsHelper adConfig;
    public ImageViews btnStart;
    public ImageViews btnSetting;
    public ImageViews btnDemand;
    public ImageViews btnRate;
    public ImageViews btnShare;
    public Particles particles;
    public Dialog consentForm;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnStart = findViewById(R.id.btn_start);
        btnSetting = findViewById(R.id.btn_setting);
        btnDemand = findViewById(R.id.btn_demond);
        btnRate = findViewById(R.id.ic_rate);
        btnShare = findViewById(R.id.ic_share);

        particles = findViewById(R.id.particles);

        app = ((MyApplication) getApplicationContext());
        particles.start();
        particles.setVisibility(View.VISIBLE);

        btnStart.setOnClickListener(new StartButtonListener(this));
        btnSetting.setOnClickListener(new SettingsButtonListener(this));
        btnDemand.setOnClickListener(new WebviewButtonListener(this));
        btnShare.setOnClickListener(new ShareListener(this));
        btnRate.setOnClickListener(new RateAppListener(this));
        findViewById(R.id.ic_website).setOnClickListener(new WebsiteOpenListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        // adConfig and adController are set only by initAds. Until then this throws, and the
        // exception is just logged.
        try {
            if (adConfig.isAdEnabled()) {
                adController.refreshBanner();
            } else
                app.showBanner(MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The publisher id stays empty until MyApplication has parsed its remote config; the
        // result goes to ConsentUpdateListener.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        app = ((MyApplication) getApplicationContext());
        String[] publisherIds = {app.consentPublisherId};
        ConsentUpdateListener consentUpdateListener = new ConsentUpdateListener(MainActivity.this);
        consentInformation.requestConsentInfoUpdate(publisherIds, consentUpdateListener);

        super.onResume();
    }

    /**
     * Throws, and only logs, until initAds has set adConfig.
     */
    public static void showAd(MainActivity mainActivity) {
        try {
            if (mainActivity.adConfig.isAdEnabled()) {
                mainActivity.adController.showInterstitialAd();
            } else
                mainActivity.app.showInterstitial(mainActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the prefs again and, when ads are enabled, builds a new IronSourceAds on each call;
     * otherwise adController keeps its previous value and ad calls go through MyApplication.
     */
    public static void initAds(MainActivity mainActivity) {
        mainActivity.app = ((MyApplication) mainActivity.getApplicationContext());
        mainActivity.adConfig = new PrefsHelper(mainActivity.getApplicationContext());
        if (mainActivity.adConfig.isAdEnabled()) {
            mainActivity.adController = new IronSourceAds(mainActivity, mainActivity.adConfig.getAdKey());
            mainActivity.adController.setupBanner();
            mainActivity.adController.loadInterstitialAd();
        }
    }

    /**
     * Shows the pressed image right away. After 70 ms, ImageResourceRunnable puts the
     * button's own image back.
     */
    public static void setButtonImage(MainActivity mainActivity, ImageViews imageViews, int image, int pressedImage) {
        imageViews.setImageResource(pressedImage);
        // The no-argument Handler uses the calling thread's Looper, so this must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new ImageResourceRunnable(mainActivity, imageViews, image), 70);
    }
}
