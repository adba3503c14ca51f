package ui.listeners;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * <h1>Failed ad listener</h1><p>
 * <b>
 * Ignores failed ad loads
 * </b>
 */

public class AdFailedListener extends AdListener {

    /**
     * Create a new instance of the {@link AdFailedListener}
     */
    public AdFailedListener(ActivityContent content) {
    }

    /**
     * Failures are dropped with no retry. The content argument of the constructor is not kept.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
