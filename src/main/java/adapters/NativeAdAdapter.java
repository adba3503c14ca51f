package adapters;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tips with the manager's Facebook native ads between them: one ad after every
 * AD_INTERVAL tips, while the manager has ads.
 */
public class NativeAdAdapter extends TipsAdapter {
    public static final int AD_INTERVAL = 3;

    public NativeAdAdapter(Context context, List<Object> items, NativeAdsManager manager) {
        // Starts from a new empty list and fills this.items, so the caller's list is never
        // changed.
        super(context, new ArrayList<>());
        for (int i = 0; i < items.size(); i++) {
            this.items.add(items.get(i));
            // An ad follows every AD_INTERVAL-th tip: with 3, after tips 2, 5 and 8 (0-based). A
            // null from the manager adds nothing there.
            NativeAd ad = (i + 1) % AD_INTERVAL == 0 ? manager.nextNativeAd() : null;
            if (ad != null) this.items.add(ad);
        }
    }

    @Override
    public void bindAd(View row, Object ad) {
        FrameLayout frame = (FrameLayout) row;
        frame.removeAllViews();
        // Clears the recycled row first so it holds only the one rendered ad.
        frame.addView(NativeAdView.render(context, (NativeAd) ad));
    }
}
