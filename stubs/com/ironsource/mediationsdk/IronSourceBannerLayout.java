// Stand-in for the IronSource SDK 7.x (com.ironsource.mediationsdk), which no registry here serves.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private BannerListener bannerListener;

    /**
     * Size is ignored, unlike the real SDK.
     */
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }
}
