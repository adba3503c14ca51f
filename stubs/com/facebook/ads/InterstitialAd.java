// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import standin.StandIn;

public class InterstitialAd implements Ad {
    private InterstitialLoadAdConfig lastConfig;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }

    private InterstitialAdListener listener() {
        return lastConfig == null ? null : lastConfig.listener;
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        lastConfig = config;
        loadAd();
    }

    public void loadAd() {
        AdError.answer(this, listener(), filled -> loaded = filled);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * This stub posts onInterstitialDisplayed and then onInterstitialDismissed with nothing shown;
     * the real ad is dismissed only when the user closes it.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        StandIn.post(() -> {
            if (listener() != null) {
                listener().onInterstitialDisplayed(this);
            }
        });
        StandIn.post(() -> {
            if (listener() != null) {
                listener().onInterstitialDismissed(this);
            }
        });
        return true;
    }
}
