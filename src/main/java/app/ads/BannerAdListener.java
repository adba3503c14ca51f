/*
 * Gives an IronSource banner a listener whose callbacks all do nothing. The constructor takes the
 * owning IronSourceAds but keeps no reference to it, so banner events change nothing.
 */
package app.ads;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

//This Class Is All About Banner Listener (这个类是关于横幅监听器)
public class BannerAdListener implements BannerListener {

    public BannerAdListener(IronSourceAds ironSourceAds) {
    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdScreenPresented() {

    }

    @Override
    public void onBannerAdScreenDismissed() {

    }

    @Override
    public void onBannerAdLeftApplication() {

    }
}
