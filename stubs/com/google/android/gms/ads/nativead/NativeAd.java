// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /**
     * Fixed headline here; real ads give their own.
     */
    public String getHeadline() {
        return "AdMob ad";
    }
}
