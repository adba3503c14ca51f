// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import standin.StandIn;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private int pending;

    private AdLoader(Builder builder) {
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The context and ad unit ID are ignored in this stub.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped, so they have no effect on the ads this stub delivers.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * The request is ignored, and each success gives a blank NativeAd whose headline is fixed.
     */
    public void loadAds(AdRequest request, int n) {
        if (StandIn.adMobNoFill) {
            pending = Math.max(n, 1);
            StandIn.post(() -> {
                pending = 0;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
                }
            });
            return;
        }
        pending += n;
        for (int i = 0; i < n; i++) {
            StandIn.post(() -> {
                pending = Math.max(pending - 1, 0);
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new NativeAd());
                }
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }
}
