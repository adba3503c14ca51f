/*
 * Wraps the IronSource SDK for one activity. The constructor initializes the interstitial, banner
 * and rewarded video units, and the other methods create, place and show ads. setupBanner must run
 * before refreshBanner, which moves the created banner into the layout with id adView.
 * loadInterstitialAd must run before showInterstitialAd has anything to show. Every method catches
 * any exception and ignores it, so failures are silent.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.Security.Breach.forGuideneww.R;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAds {
    public final Activity activity;
    public RelativeLayout bannerContainer;
    public IronSourceBannerLayout bannerLayout;

    public IronSourceAds(Activity activity, String ironSourceKey) {
        this.activity = activity;
        try {
            // The device's advertiser id becomes the IronSource user id.
            IronSource.setUserId(IronSource.getAdvertiserId(activity.getApplicationContext()));
            IronSource.init(activity, ironSourceKey, IronSource.AD_UNIT.INTERSTITIAL,  IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.REWARDED_VIDEO);
        } catch (Exception e) {
        }
    }

    public void setupBanner() {
        // The container is only looked up here; the banner is added to it later, in refreshBanner.
        bannerContainer = activity.findViewById(R.id.adView);
        try {
            bannerLayout = IronSource.createBanner(activity, ISBannerSize.SMART);
            bannerLayout.setBannerListener(new BannerAdListener(IronSourceAds.this));
            IronSource.loadBanner(bannerLayout);
        } catch (Exception e) {
        }
    }

    public void loadInterstitialAd() {
        try {
            IronSource.loadInterstitial();
            // The listener is set after the load request. On close it requests the next
            // interstitial, so a later showInterstitialAd can find one ready.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {

                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

                }

                @Override
                public void onInterstitialAdOpened() {

                }

                @Override
                public void onInterstitialAdClosed() {
                    IronSource.loadInterstitial();
                }

                @Override
                public void onInterstitialAdShowSucceeded() {

                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                }

                @Override
                public void onInterstitialAdClicked() {

                }
            });
        } catch (Exception e) {
        }
    }

    public void refreshBanner() {
        try {
            // Does nothing until setupBanner has created the layout. A view can have only one
            // parent, so the banner is detached from its current parent before being added to the
            // emptied container.
            if (null != bannerLayout) {
                if (bannerLayout.getParent() != null)
                    ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
                bannerContainer.removeAllViews();


                bannerContainer.addView(bannerLayout);
                bannerContainer.invalidate();
            }
        } catch (Exception e) {
        }
    }

    public void showInterstitialAd() {
        try {
            // When no interstitial is ready the call does nothing and nothing is queued.
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            }
        } catch (Exception e) {
        }
    }

}
