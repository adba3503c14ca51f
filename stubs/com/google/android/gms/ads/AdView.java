// Stand-in for the AdMob SDK (com.google.android.gms.ads), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import standin.StandIn;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * This stub does not check that a size and ad unit ID were set. It shows a yellow text
     * placeholder rather than a real ad.
     */
    public void loadAd(AdRequest request) {
        StandIn.post(() -> {
            if (StandIn.adMobNoFill) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill"));
                }
                return;
            }
            removeAllViews();
            addView(StandIn.placeholder(getContext(), "AdMob ad", Color.parseColor("#FFD54F"), Color.BLACK));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
