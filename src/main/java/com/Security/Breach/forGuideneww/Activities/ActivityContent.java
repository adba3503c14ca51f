/*
 * Steps through one tip's content screen. onCreate wires the buttons, chooses the ad source and
 * starts loadContent, which hands the address and the tip key to GameLoadCallback. The static
 * helpers setLoading, setContents and onLoadFailed take the activity as an argument and switch its
 * loading, step and failed views. setContents stores the items and shows step 1, and the step
 * listeners work from currentStep and stepCount. Ads come from IronSourceAds when PrefsHelper
 * reports ads enabled, and from MyApplication otherwise.
 */
package com.Security.Breach.forGuideneww.Activities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.Security.Breach.forGuideneww.R;
import com.Security.Breach.forGuideneww.UI.ImageViews;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

import app.ads.IronSourceAds;
import app.ads.PrefsHelper;
import model.ContentItem;
import ui.listeners.AdFailedListener;
import ui.listeners.GameLinkListener;
import ui.listeners.GameLoadCallback;
import ui.listeners.NativeAdRenderer;
import ui.listeners.RefreshListener;
import ui.listeners.StepBackListener;
import ui.listeners.StepForwardListener;
import util.StringUtil;

/**
 * Tip content screen. It loads "content" + (id + 1) for the tip's "id" and pages through its
 * items, one step each, from step 1 to stepCount. Ads come as in ActivityTips.
 */
public class ActivityContent extends Activity {
    public MyApplication app;
    public IronSourceAds adController;
    public PrefsHelper adConfig;
    public List<Object> contents;
    public int clickCount;
    /**
     * One-based index of the step on screen, from 1 to stepCount.
     */
    public int currentStep;
    /**
     * Number of loaded items; it is 0 when the tip has none.
     */
    public int stepCount;
    public ImageViews forwardButton;
    public ImageViews backButton;
    public ImageViews refreshButton;
    public TextView stepText;
    public Button linkButton;
    public FrameLayout nativeAdFrame;
    public View stepLayout;
    public LinearLayout loadingLayout;
    public LinearLayout failedLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        forwardButton = findViewById(R.id.ic_forward);
        backButton = findViewById(R.id.ic_back);
        refreshButton = findViewById(R.id.ic_refresh);
        stepText = findViewById(R.id.stepText);
        linkButton = findViewById(R.id.linkButton);
        nativeAdFrame = findViewById(R.id.nativeAd);
        stepLayout = findViewById(R.id.step);
        loadingLayout = findViewById(R.id.loading);
        failedLayout = findViewById(R.id.failed);

        forwardButton.setOnClickListener(new StepForwardListener(this));
        backButton.setOnClickListener(new StepBackListener(this));
        refreshButton.setOnClickListener(new RefreshListener(this));
        findViewById(R.id.tryAgain).setOnClickListener(view -> loadContent());

        // MyApplication holds the non-IronSource ad units and the native network choice used in
        // showStep.
        app = ((MyApplication) getApplicationContext());
        adConfig = new PrefsHelper(getApplicationContext());
        // adController is created only when ads are enabled. In every later branch that tests
        // isAdEnabled, true uses adController and false uses app, so both places must read the
        // same flag.
        if (adConfig.isAdEnabled()) {
            adController = new IronSourceAds(this, adConfig.getAdKey());
            adController.setupBanner();
            adController.loadInterstitialAd();
        }
        loadContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failing banner refresh or show is only logged and doesn't stop the resume.
        try {
            if (adConfig.isAdEnabled()) {
                adController.refreshBanner();
            } else
                app.showBanner(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tip at list position "id" has its steps under "content" + (id + 1).
     */
    public final void loadContent() {
        // The address comes from StringUtil.convert, and the argument is passed as it stands.
        String contentUrl = StringUtil.convert(
                "AAD72DEBEDA5F7CCA02BE173AF6DB321D58257E9BF4C222A8C390DD8175F1B61FA52FFE9A8425D0B2471E08BB994413573E3665DB91FE5E7B8BEBFFAD66856A71CDC14ADA87E0CD890B9380C647C530E5AC15FEF14112A4DF0052089FF8D7278"
        );
        // A missing extra means tip 0. The key is one-based, so for example id 2 gives the key
        // "3".
        int id = getIntent().getIntExtra("id", 0);
        new GameLoadCallback(this, getApplicationContext(), contentUrl, String.valueOf(id + 1)).execute();
    }

    public void showInterstitial() {
        try {
            if (adConfig.isAdEnabled()) {
                adController.showInterstitialAd();
            } else
                app.showInterstitial(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows item step - 1: its text styled by size, colour, style and gravity, its link button
     * when isLink is "true", and a native ad when isNative is "true".
     */
    public void showStep(int step) {
        // step is one-based, so step 1 reads index 0. A step outside 1 to stepCount throws.
        ContentItem item = (ContentItem) contents.get(step - 1);
        stepText.setText(item.text);
        // size must parse as a float and color must be a Color.parseColor string, or these calls
        // throw. Unknown style or gravity values fall back to normal and start.
        stepText.setTextSize(Float.parseFloat(item.size));
        stepText.setTextColor(Color.parseColor(item.color));
        stepText.setTypeface(null, item.style.equals("bold") ? Typeface.BOLD
                : item.style.equals("italic") ? Typeface.ITALIC : Typeface.NORMAL);
        stepText.setGravity(item.gravity.equals("center") ? Gravity.CENTER
                : item.gravity.equals("right") ? Gravity.END : Gravity.START);

        // The listener is replaced on every step, so a click always acts on the item now shown.
        linkButton.setVisibility(item.linkEnabled.equals("true") ? View.VISIBLE : View.GONE);
        linkButton.setText(item.linkTitle);
        linkButton.setOnClickListener(new GameLinkListener(this, item));

        // The frame is cleared on every step so an earlier step's ad never lingers. A non-native
        // step leaves it empty and hidden.
        nativeAdFrame.removeAllViews();
        nativeAdFrame.setVisibility(item.isNative.equals("true") ? View.VISIBLE : View.GONE);
        if (!item.isNative.equals("true"))
            return;
        // Any nativeNetwork other than "facebook" (case ignored) uses AdMob. The Facebook ad is
        // drawn by NativeAdRenderer, while AdMob only adds a TextView holding the headline.
        if (app.nativeNetwork.equalsIgnoreCase("facebook")) {
            NativeAd nativeAd = new NativeAd(this, app.nativeFacebookId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(new NativeAdRenderer(this, nativeAdFrame, nativeAd)).build());
        } else {
            new AdLoader.Builder(this, app.nativeAdmobId)
                    .forNativeAd(nativeAd -> {
                        TextView adView = new TextView(this);
                        adView.setText(nativeAd.getHeadline());
                        nativeAdFrame.addView(adView);
                    })
                    .withAdListener(new AdFailedListener(this)).build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Disabled buttons are also dimmed to 40% opacity.
     */
    public static void setButtonEnabled(ActivityContent content, View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.4f);
    }

    /**
     * Starts at step 1 with back disabled; forward is enabled when there is a second step.
     */
    public static void setContents(ActivityContent content, List<Object> items) {
        content.contents = items;
        content.stepCount = items.size();
        content.currentStep = 1;
        setButtonEnabled(content, content.backButton, false);
        // With one step or none, forward stays off. With zero items nothing is shown, yet
        // currentStep still reads 1.
        setButtonEnabled(content, content.forwardButton, content.stepCount > 1);
        if (content.stepCount > 0)
            content.showStep(1);
    }

    /**
     * Always hides the failed view, so a new load clears an earlier failure.
     */
    public static void setLoading(ActivityContent content, boolean loading) {
        content.loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        content.stepLayout.setVisibility(loading ? View.GONE : View.VISIBLE);
        content.failedLayout.setVisibility(View.GONE);
    }

    /**
     * Shows only the failed view, which holds the Try again button wired in onCreate.
     */
    public static void onLoadFailed(ActivityContent content) {
        content.loadingLayout.setVisibility(View.GONE);
        content.stepLayout.setVisibility(View.GONE);
        content.failedLayout.setVisibility(View.VISIBLE);
    }
}
