package callbacks;

import com.Security.Breach.forGuideneww.Applications.InterstitialLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Loads the next AdMob interstitial, with the same ids, once the shown one is dismissed.
 */
public class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loadCallback;

    public FullScreenCallback(InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reloads with the ids kept in the load callback, so a fresh ad is ready for the next
        // show.
        loadCallback.myApplication.loadAdMobInterstitial(loadCallback.adUnitId, loadCallback.facebookId);
    }
}
