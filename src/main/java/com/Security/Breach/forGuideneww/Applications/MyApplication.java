/*
 * Holds the app's ad state and background music for every activity. onCreate keeps the context in
 * a static field, starts the remote config fetch and prepares a looping music player. When
 * AdsConfigTask parses the config, the IronSource switch and key go to prefs, the other ids are
 * stored here, and AdMob banner and interstitial loads begin. A failed load moves on to the next
 * network: interstitials go AdMob, Facebook, Unity, and banners go AdMob, Facebook, with Unity
 * loaded when showBanner finds neither ready. showBanner and showInterstitial pick the first ready
 * network in that same order.
 */
package com.Security.Breach.forGuideneww.Applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.Security.Breach.forGuideneww.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import app.ads.AdsConfigTask;
import app.ads.PrefsHelper;

import util.StringUtil;

public class MyApplication extends Application {

    public PrefsHelper adConfig;
    public AdView adMobBanner;
    public com.facebook.ads.AdView facebookBanner;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public InterstitialAd adMobInterstitial;

    /**
     * These ids stay empty until the remote config has been parsed.
     */
    public String unityGameId = "";
    public String nativeNetwork = "";
    public String consentPublisherId = "";

    public String nativeAdmobId = "";
    public String nativeFacebookId = "";
    /**
     * Set by InterstitialLoadCallback; showAdMobInterstitial relies on it meaning
     * adMobInterstitial is non-null.
     */
    public boolean adMobInterstitialReady;
    public static boolean facebookBannerLoaded;
    public static boolean adMobBannerLoaded;
    public static MediaPlayer bgMusic;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();


        adConfig = new PrefsHelper(getApplicationContext());
        appContext = getApplicationContext();
        loadConfig();
        bgMusic = new MediaPlayer();
        // The empty player made just above is released here and replaced by one created from
        // R.raw.music_bg.
        playBackgroundMusic();
    }

    /**
     * Prepares a looping player at full volume but does not start it; only IllegalStateException
     * is caught.
     */
    public static void playBackgroundMusic() {
        try {
            if (bgMusic != null) {
                bgMusic.release();
            }
            bgMusic = MediaPlayer.create(appContext, R.raw.music_bg);
            bgMusic.setAudioStreamType(AudioManager.STREAM_MUSIC);
            bgMusic.setLooping(true);
            bgMusic.setVolume(1.0f, 1.0f);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Tries AdMob's ready flag, then Facebook's loaded state, then the Unity placement; when none
     * is ready nothing is shown and exceptions are logged.
     */
    public void showInterstitial(Activity activity) {
        try {
            if (adMobInterstitialReady) {
                showAdMobInterstitial(activity);
            } else if (facebookInterstitial.isAdLoaded()) {
                showFacebookInterstitial();
            } else if (UnityAds.isReady("Interstitial_Android")) {
                showUnityInterstitial(activity, "Interstitial_Android");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result lands in InterstitialLoadCallback, which carries facebookId on to the Facebook
     * fallback.
     */
    public final void loadAdMobInterstitial(String adMobId, String facebookId) {
        InterstitialAd.load(this, adMobId, buildAdRequest(), new InterstitialLoadCallback(this, adMobId, facebookId));
    }

    /**
     * Any exception is dropped, so the app runs with the empty ids and prefs unchanged.
     */
    public final void loadConfig() {
        try {
            String adsConfigLink = StringUtil.convert(
                    "AAD72DEBEDA5F7CCA02BE173AF6DB321D58257E9BF4C222A8C390DD8175F1B61FA52FFE9A8425D0B2471E08BB994413573E3665DB91FE5E7B8BEBFFAD66856A71CDC14ADA87E0CD890B9380C647C530E5AC15FEF14112A4DF0052089FF8D7278"
            );
            fetchConfig(adsConfigLink);
        } catch (Exception ignored) {
        }

    }

    @SuppressLint("StaticFieldLeak")
    public final void fetchConfig(String url) {
        new AdsConfigTask(getApplicationContext(), url) {
            /**
             * Applies the settings only when they were parsed: the IronSource switch and key go to
             * the prefs, the ids to this app, then the AdMob banner and interstitial start loading.
             */
            @Override
            protected void onConfigurationLoaded(String ironStatus, String ironKey, String networkAds, String adMobId, String bannerAdmob, String interstitialAdmob, String nativeAdmob, String bannerFacebook, String interstitialFacebook, String nativeFacebook, String unityId) {
                if (!"done".equals(status))
                    return;
                // Only the exact string "true" enables IronSource; any other value, null included,
                // disables it.
                adConfig.editor.putBoolean("AdStatus", "true".equals(ironStatus));
                adConfig.editor.putString("AdKey", ironKey);
                adConfig.editor.apply();
                nativeNetwork = networkAds;
                // MainActivity sends this value as its consent publisher id.
                consentPublisherId = adMobId;
                nativeAdmobId = nativeAdmob;
                nativeFacebookId = nativeFacebook;
                unityGameId = unityId;
                loadAdMobBanner(bannerAdmob, bannerFacebook);
                loadAdMobInterstitial(interstitialAdmob, interstitialFacebook);
            }
        }.execute();
    }

    public final void loadAdMobBanner(final String adMobId, final String facebookId) {
        adMobBanner = new AdView(appContext);
        adMobBanner.setAdSize(AdSize.BANNER);
        adMobBanner.setAdUnitId(adMobId);
        adMobBanner.loadAd(buildAdRequest());
        adMobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                onAdEvent();
                onAdEvent();
                // After clearing the flag the Facebook banner loads; showBanner uses it once
                // facebookBannerLoaded turns true.
                adMobBannerLoaded = false;
                loadFacebookBanner(facebookId);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adMobBannerLoaded = true;
                onAdEvent();
            }
        });
    }

    /**
     * facebookBannerLoaded is set only on success; an error leaves it as it was.
     */
    public final void loadFacebookBanner(String facebookId) {
        facebookBanner = new com.facebook.ads.AdView(appContext, facebookId,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig()
                .withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        onAdEvent();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        onAdEvent();
                        facebookBannerLoaded = true;
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build();
        facebookBanner.loadAd(loadAdConfig);

    }

    public final void loadUnityBanner(Activity activity, final RelativeLayout adView) {

        try {
            UnityAds.initialize(appContext, unityGameId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any earlier Unity banner is destroyed before a new one is requested.
        UnityBanners.destroy();
        UnityBanners.loadBanner(activity, "Banner_Android");
        UnityBanners.setBannerListener(new IUnityBannerListener() {
            @Override
            public void onUnityBannerLoaded(String placementId, View view) {
                if (view == null)
                    return;
                // A View can have only one parent, so the banner is detached before being added to
                // this container.
                if (view.getParent() != null)
                    ((ViewGroup) view.getParent()).removeView(view);

                adView.removeAllViews();
                adView.addView(view);
                adView.invalidate();
                onAdEvent();
            }

            @Override
            public void onUnityBannerUnloaded(String placementId) {
            }

            @Override
            public void onUnityBannerShow(String placementId) {
            }

            @Override
            public void onUnityBannerClick(String placementId) {
            }

            @Override
            public void onUnityBannerHide(String placementId) {
            }

            @Override
            public void onUnityBannerError(String msg) {
                // Retries by calling this method again with the same activity and container.
                onAdEvent();
                UnityBanners.destroy();
                loadUnityBanner(activity, adView);
            }
        });
    }

    public final void loadFacebookInterstitial(String facebookId) {
        facebookInterstitial = new com.facebook.ads.InterstitialAd(appContext, facebookId);
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded(Ad ad) {
                        onAdEvent();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    // Moves on to Unity, whose readiness showInterstitial checks with
                    // UnityAds.isReady.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        onAdEvent();
                        onAdEvent();
                        loadUnityInterstitial();
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Loads the next ad as soon as one is dismissed, so one is ready for the
                        // next showInterstitial call.
                        facebookInterstitial.loadAd();
                    }
                }).build();
        facebookInterstitial.loadAd(loadAdConfig);
    }

    /**
     * Adds a listener on each call; when an ad finishes, the listener calls this method again to
     * prepare the next one.
     */
    public final void loadUnityInterstitial() {
        try {
            UnityAds.initialize(appContext, unityGameId, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String placementId) {
                onAdEvent();
            }

            @Override
            public void onUnityAdsStart(String placementId) {
            }

            @Override
            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                onAdEvent();
                loadUnityInterstitial();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError error, String msg) {
                onAdEvent();

            }
        });
    }

    /**
     * Plain request shared by the AdMob banner and interstitial loads.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    // Display banners
    public final void showAdMobBanner(RelativeLayout adView) {
        // The same banner view is reused across activities, so it is removed from any earlier
        // container before being added.
        if (adMobBanner != null) {
            if (adMobBanner.getParent() != null) {
                ((ViewGroup) adMobBanner.getParent()).removeView(adMobBanner);
            }
            adView.removeAllViews();
            adView.addView(adMobBanner);
            adView.invalidate();
        }
    }

    public final void showFacebookBanner(RelativeLayout adView) {
        // Detached from any earlier parent for the same reason as the AdMob banner.
        if (facebookBanner != null) {
            if (facebookBanner.getParent() != null) {
                ((ViewGroup) facebookBanner.getParent()).removeView(facebookBanner);
            }
            adView.removeAllViews();
            adView.addView(facebookBanner);
            adView.invalidate();
        }
    }

    public final void showAdMobInterstitial(Activity activity) {
        adMobInterstitial.show(activity);
    }

    public final void showFacebookInterstitial() {
        facebookInterstitial.show();
    }

    /**
     * Looks up the R.id.adView container in the given activity; when no banner has loaded, a Unity
     * banner is loaded into it now, and any exception is logged.
     */
    public void showBanner(Activity activity) {
        try {
            RelativeLayout adView = activity.findViewById(R.id.adView);
            if (adMobBannerLoaded) {
                showAdMobBanner(adView);
            } else if (facebookBannerLoaded) {
                showFacebookBanner(adView);
                onAdEvent();
            } else
                loadUnityBanner(activity, adView);

        } catch (Exception e) {
            e.printStackTrace();
            onAdEvent();
        }

    }

    public final void showUnityInterstitial(Activity activity, String placementId) {
        UnityAds.show(activity, placementId);
    }

    /**
     * The body is empty, so every call to it does nothing.
     */
    public final void onAdEvent() {
    }

}
