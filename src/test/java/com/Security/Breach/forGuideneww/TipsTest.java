/*
 * Robolectric tests for ActivityTips, which shows either a searching layout, a failed layout or
 * the list. MyApplication.nativeNetwork picks the ads mixed into the rows ("admob", "facebook" or
 * "mix"). The guide data comes from the URL in the guide.data.url system property, served locally
 * by TestApp, with motyaData.json in the files dir as the cache. rows() lays out the list and
 * joins the first text of each row with '|', so each test compares whole row sequences.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;
import com.Security.Breach.forGuideneww.Activities.ActivityTips;
import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.Applications.MyApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The tips list: loading states, native ads among the tips, taps, back, failure and the cache when unreachable or offline. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs pending main-looper work first, then sets the network before the build so the new
     * activity sees it.
     */
    private ActivityTips start(String network) {
        idle();
        app.nativeNetwork = network;
        return Robolectric.buildActivity(ActivityTips.class).setup().get();
    }

    static String rows(ActivityTips tips) {
        // RecyclerView binds view holders only for laid-out rows, so every row must fit in the
        // exact 1080 by 1920 area, or findViewHolderForAdapterPosition gives null.
        tips.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tips.recyclerView.layout(0, 0, 1080, 1920);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tips.recyclerView.getAdapter().getItemCount(); i++) {
            s.append(text(tips.recyclerView.findViewHolderForAdapterPosition(i).itemView)).append('|');
        }
        return s.toString();
    }

    static String text(View v) {
        while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(0);
        return ((TextView) v).getText().toString();
    }

    private static void assertState(ActivityTips tips, int searching, int failed, int list) {
        assertEquals(searching, tips.searchingLayout.getVisibility());
        assertEquals(failed, tips.failedLayout.getVisibility());
        assertEquals(list, tips.recyclerView.getVisibility());
    }

    @Test
    public void homeStartShowsTipsWithAdMobAdsAndOpensTappedTip() {
        idle();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.btnStart.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Only create() runs here, so the searching state can be checked before start and resume
        // lead to the loaded list.
        ActivityController<ActivityTips> c = Robolectric.buildActivity(ActivityTips.class, open).create();
        ActivityTips tips = c.get();
        assertState(tips, View.VISIBLE, View.GONE, View.GONE);
        c.start().postCreate(null).resume().visible();
        assertState(tips, View.GONE, View.GONE, View.VISIBLE);
        assertEquals("Getting started|AdMob ad|Moving around|Finding items|AdMob ad|Staying safe|", rows(tips));
        // Position 3 is "Finding items"; the ad rows don't count, so it is the third tip and gets
        // id 2.
        tips.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent next = shadowOf(tips).getNextStartedActivity();
        assertEquals(ActivityContent.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", -1));
        tips.findViewById(R.id.ic_back).performClick();
        assertTrue(tips.isFinishing());
    }

    @Test
    public void noDataShowsFailedAndTryAgainFetchesAnew() {
        new File(app.getFilesDir(), "motyaData.json").delete();
        // Nothing is expected to listen on port 1, so the fetch fails. TestApp.onCreate sets the
        // property again for each new application, so the change doesn't reach the next test.
        System.setProperty("guide.data.url", "http://127.0.0.1:1/guide.json");
        ActivityTips tips = start("admob");
        assertState(tips, View.GONE, View.VISIBLE, View.GONE);
        tips.tryAgainButton.performClick();
        // Try again shows searching at once, and the failure only shows after the looper runs the
        // fetch.
        assertState(tips, View.VISIBLE, View.GONE, View.GONE);
        idle();
        assertState(tips, View.GONE, View.VISIBLE, View.GONE);
        System.setProperty("guide.data.url", TestApp.guideUrl);
        tips.tryAgainButton.performClick();
        idle();
        assertState(tips, View.GONE, View.GONE, View.VISIBLE);
        assertTrue(rows(tips).startsWith("Getting started|AdMob ad|Moving around|"));
    }

    @Test
    public void facebookAdsComeThroughNativeAdAdapterAndMixShowsAds() {
        ActivityTips tips = start("facebook");
        assertState(tips, View.GONE, View.GONE, View.VISIBLE);
        assertEquals("Getting started|Moving around|Finding items|Facebook ad|Staying safe|", rows(tips));
        // Position 4 is "Staying safe", the fourth tip after one ad, so its id is 3.
        tips.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(3, shadowOf(tips).getNextStartedActivity().getIntExtra("id", -1));

        tips = start("mix");
        String rows = rows(tips);
        // Mix is only checked for some ad row and the last tip, not for a fixed order.
        assertTrue(rows, rows.contains("Staying safe") && rows.contains(" ad|"));
    }

    @Test
    public void unreachableServerOrOfflineTipsLoadFromCache() {
        // The cache file is left in place here, so the list shows although the server can't be
        // reached.
        System.setProperty("guide.data.url", "http://127.0.0.1:1/guide.json");
        ActivityTips tips = start("admob");
        assertState(tips, View.GONE, View.GONE, View.VISIBLE);
        // No active network makes the app count as offline; the rows still come from the cache.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tips = start("admob");
        assertState(tips, View.GONE, View.GONE, View.VISIBLE);
        assertTrue(rows(tips).endsWith("|Staying safe|"));
    }
}
