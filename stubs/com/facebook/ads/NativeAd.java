// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public class NativeLoadAdConfig {
        private NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }

    public void loadAd(NativeLoadAdConfig config) {
        AdError.answer(this, config == null ? null : config.listener, filled -> loaded = filled);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void unregisterView() {
    }

    /**
     * The headline is a fixed text in this stub; the real NativeAd returns the loaded ad's
     * headline.
     */
    public String getAdHeadline() {
        return "Facebook ad";
    }
}
