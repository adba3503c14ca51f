// Stand-in for the IronSource SDK 7.x (com.ironsource.mediationsdk), which no registry here serves.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import standin.StandIn;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private static InterstitialListener interstitialListener;
    private static boolean interstitialReady;

    private IronSource() {
    }

    // Used by StandIn.reset() only.
    public static void standInReset() {
        interstitialListener = null;
        interstitialReady = false;
    }

    /**
     * Does nothing in this stub.
     */
    public static void setUserId(String userId) {
    }

    /**
     * Returns the device's ANDROID_ID rather than the Google advertising ID that the SDK reports.
     */
    public static String getAdvertiserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Does nothing here, so the app key and ad units are ignored and loads work without it.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        StandIn.post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (StandIn.ironSourceNoFill) {
                if (listener != null) {
                    listener.onBannerAdLoadFailed(new IronSourceError(606, "No fill"));
                }
                return;
            }
            banner.removeAllViews();
            banner.addView(StandIn.placeholder(banner.getContext(), "IronSource ad", Color.parseColor("#FF7043"), Color.BLACK));
            if (listener != null) {
                listener.onBannerAdLoaded();
            }
        });
    }

    public static void loadInterstitial() {
        StandIn.post(() -> {
            interstitialReady = !StandIn.ironSourceNoFill;
            if (interstitialListener == null) {
                return;
            }
            if (interstitialReady) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(606, "No fill"));
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Nothing is displayed. The opened, show-succeeded and closed callbacks are posted one after
     * another at once.
     */
    public static void showInterstitial() {
        if (!interstitialReady) {
            StandIn.post(() -> {
                if (interstitialListener != null) {
                    interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                }
            });
            return;
        }
        interstitialReady = false;
        StandIn.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdOpened();
            }
        });
        StandIn.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdShowSucceeded();
            }
        });
        StandIn.post(() -> {
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdClosed();
            }
        });
    }
}
