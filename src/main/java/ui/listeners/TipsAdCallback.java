package ui.listeners;

import android.content.Context;

import com.Security.Breach.forGuideneww.Activities.ActivityTips;
import app.ads.AdConfigTask;

import java.util.List;

/**
 * <h1>Handle the callback of the config task</h1>
 */

public class TipsAdCallback extends AdConfigTask {
    public final ActivityTips tips;

    public TipsAdCallback(ActivityTips tips, Context appContext, String payloadUrl) {
        super(appContext, payloadUrl);
        this.tips = tips;
    }

    @Override
    public void onContentParsed(String result, List<Object> contents, String status, int count) {

        if (status.equalsIgnoreCase("done")) {

            // nativeNetwork, in any case, selects admob, facebook or mix. Any other value loads no
            // ads and skips onLoadFailed. AdMob gets nativeAdmobId and facebook gets
            // nativeFacebookId.
            if (tips.app.nativeNetwork.equalsIgnoreCase("admob"))
                tips.loadAdMobNativeAds(tips.app.nativeAdmobId, contents, count);
            else if (tips.app.nativeNetwork.equalsIgnoreCase("facebook"))
                tips.loadFacebookNativeAds(tips.app.nativeFacebookId, contents, count);
            else if (tips.app.nativeNetwork.equalsIgnoreCase("mix"))
                ActivityTips.loadRandomAds(tips, tips.app.nativeAdmobId, tips.app.nativeFacebookId, contents, count);

        } else {

            ActivityTips.onLoadFailed(tips);
        }
    }

    @Override
    public void onLoadStart() {

        // Marks the views as loading before the task starts.
        tips.updateViewState(true);
    }
}
