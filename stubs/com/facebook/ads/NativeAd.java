// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import standin.StandIn;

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
        StandIn.post(() -> {
            NativeAdListener listener = config == null ? null : config.listener;
            if (StandIn.facebookNoFill) {
                loaded = false;
                if (listener != null) {
                    listener.onError(this, AdError.NO_FILL);
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void unregisterView() {
    }

    public String getAdHeadline() {
        return "Facebook ad";
    }
}
