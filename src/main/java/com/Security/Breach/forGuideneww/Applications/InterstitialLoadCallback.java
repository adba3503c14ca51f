/*
 * Receives the result of an AdMob interstitial load started by MyApplication and records it on the
 * application object. On success it stores the ad and sets the ready flag that showInterstitial
 * checks first, then attaches a FullScreenCallback built from this callback. On failure it clears
 * both and starts the Facebook interstitial with the id it was given.
 */
package com.Security.Breach.forGuideneww.Applications;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callbacks.FullScreenCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final MyApplication myApplication;
    public final String adUnitId;
    public final String facebookId;

    public InterstitialLoadCallback(MyApplication myApplication, String adUnitId, String facebookId) {
        this.myApplication = myApplication;
        this.adUnitId = adUnitId;
        this.facebookId = facebookId;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // With the ad and flag cleared, showInterstitial skips AdMob and tries Facebook next.
        myApplication.adMobInterstitial = null;
        myApplication.adMobInterstitialReady = false;
        myApplication.onAdEvent();
        myApplication.onAdEvent();
        myApplication.loadFacebookInterstitial(facebookId);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        myApplication.adMobInterstitial = interstitialAd;
        myApplication.adMobInterstitialReady = true;
        myApplication.onAdEvent();
        myApplication.adMobInterstitial.setFullScreenContentCallback(new FullScreenCallback(this));
    }
}
