// Stand-in helper shared by the ad SDK stand-ins: no-fill switches, placeholder view, main-thread posting.
package standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StandIn {
    public static boolean adMobNoFill, facebookNoFill, unityNoFill, ironSourceNoFill;

    private StandIn() {
    }

    public static void reset() {
        adMobNoFill = false;
        facebookNoFill = false;
        unityNoFill = false;
        ironSourceNoFill = false;
        com.unity3d.ads.UnityAds.standInReset();
        com.unity3d.services.banners.UnityBanners.standInReset();
        com.ironsource.mediationsdk.IronSource.standInReset();
    }

    public static TextView placeholder(Context c, String name, int background, int textColor) {
        TextView view = new TextView(c);
        view.setText(name);
        view.setBackgroundColor(background);
        view.setTextColor(textColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
