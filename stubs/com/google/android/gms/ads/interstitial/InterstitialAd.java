// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import standin.StandIn;

public class InterstitialAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        StandIn.post(() -> {
            if (loadCallback == null) {
                return;
            }
            if (StandIn.adMobNoFill) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Nothing appears on screen. The showed and dismissed callbacks are posted back to back,
     * whereas a real interstitial stays open until the user closes it.
     */
    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
        StandIn.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
