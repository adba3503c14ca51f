// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import standin.StandIn;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final Context context;
    private final String placementId;
    private final int numAdsRequested;
    private final List<NativeAd> ads = new ArrayList<>();
    private Listener listener;
    private int next;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.context = context;
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    /**
     * This stub fills every requested ad without a network request unless StandIn.facebookNoFill
     * is set; the real manager fetches ads for the placement.
     */
    public void loadAds() {
        StandIn.post(() -> {
            if (StandIn.facebookNoFill) {
                if (listener != null) {
                    listener.onAdError(AdError.NO_FILL);
                }
                return;
            }
            ads.clear();
            next = 0;
            for (int i = 0; i < numAdsRequested; i++) {
                NativeAd ad = new NativeAd(context, placementId);
                ad.loaded = true;
                ads.add(ad);
            }
            if (listener != null) {
                listener.onAdsLoaded();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return !ads.isEmpty();
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        NativeAd ad = ads.get(next % ads.size());
        next = (next + 1) % ads.size();
        return ad;
    }
}
