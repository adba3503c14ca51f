// Stand-in for the Unity Ads SDK 3.x (com.unity3d.ads), which no registry here serves.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import standin.StandIn;

public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR, INTERNAL_ERROR }

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    // Used by StandIn.reset() only.
    public static void standInReset() {
        listeners.clear();
        initialized = false;
    }

    /**
     * The game ID and test mode are ignored. Listeners added after this call get no ready or error
     * event.
     */
    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
        StandIn.post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                if (StandIn.unityNoFill) {
                    l.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No fill");
                } else {
                    // Readiness is always reported for this fixed placement name, whatever
                    // placements the app uses.
                    l.onUnityAdsReady("Interstitial_Android");
                }
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The placement ID is ignored, so every placement counts as ready once initialized.
     */
    public static boolean isReady(String placementId) {
        return initialized && !StandIn.unityNoFill;
    }

    /**
     * The ad finishes at once with COMPLETED, and nothing is displayed.
     */
    public static void show(Activity activity, String placementId) {
        if (!isReady(placementId)) {
            StandIn.post(() -> {
                for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                    l.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement " + placementId + " is not ready");
                }
            });
            return;
        }
        StandIn.post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                l.onUnityAdsStart(placementId);
            }
        });
        StandIn.post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
