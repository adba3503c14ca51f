// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import standin.StandIn;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        // A coloured placeholder, not the SDK's ad template.
        return StandIn.placeholder(context, ad.getAdHeadline(), Color.parseColor("#1877F2"), Color.WHITE);
    }
}
