// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import standin.StandIn;

public class AdView extends RelativeLayout implements Ad {
    /**
     * The placement id and size are ignored in this stub; the real AdView uses them to request its
     * ad.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }

    public void loadAd(AdViewLoadConfig config) {
        AdError.answer(this, config == null ? null : config.listener, filled -> {
            if (filled) {
                removeAllViews();
                addView(StandIn.placeholder(getContext(), "Facebook ad", Color.parseColor("#1877F2"), Color.WHITE));
            }
        });
    }
}
