package ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * <h1>Render the loaded native ads provided by facebook</h1>
 */

public class NativeAdRenderer implements NativeAdListener {
    public final ActivityContent content;
    public final FrameLayout layout;
    /**
     * The ad this listener was registered on. onAdLoaded renders this field, not the Ad passed to
     * the callback.
     */
    public final NativeAd ad;

    public NativeAdRenderer(ActivityContent content, FrameLayout layout, NativeAd ad) {
        this.content = content;
        this.layout = layout;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Any failure while rendering is swallowed, so a bad ad leaves the slot empty instead of
        // crashing the activity.
        try {

            // Make sure the old registered view was unregistered
            this.ad.unregisterView();

            // Create the NativeAdLayout
            NativeAdLayout adLayout = new NativeAdLayout(content.getApplicationContext());

            // Add the NativeAdLayout to the layout
            layout.addView(adLayout);

            // Render the ad view
            View adView = NativeAdView.render(content.getApplicationContext(), this.ad);

            // Add the rendered view to the NativeAdLayout
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500);
            // Full width and a fixed height of 500 pixels. Each load adds another NativeAdLayout
            // to the frame.
            adLayout.addView(adView, layoutParams);

        } catch (Exception e) {

        }

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * Load errors are ignored: no view is added and the frame stays as it was.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
