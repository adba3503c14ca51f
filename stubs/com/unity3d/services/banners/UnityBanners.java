// Stand-in for the Unity Ads SDK 3.x banners (com.unity3d.services.banners), which no registry here serves.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import standin.StandIn;

public final class UnityBanners {
    private static IUnityBannerListener bannerListener;
    private static View bannerView;

    private UnityBanners() {
    }

    // Used by StandIn.reset() only.
    public static void standInReset() {
        bannerListener = null;
        bannerView = null;
    }

    /**
     * The placement is always filled with a grey text placeholder view, not a real banner.
     */
    public static void loadBanner(Activity activity, String placementId) {
        StandIn.post(() -> {
            if (StandIn.unityNoFill) {
                if (bannerListener != null) {
                    bannerListener.onUnityBannerError("No fill");
                }
                return;
            }
            View view = StandIn.placeholder(activity, "Unity ad", Color.parseColor("#333333"), Color.WHITE);
            bannerView = view;
            if (bannerListener != null) {
                bannerListener.onUnityBannerLoaded(placementId, view);
            }
        });
    }

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    public static void destroy() {
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
    }
}
