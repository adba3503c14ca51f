/*
 * Robolectric tests that click views on a set-up MainActivity and read the intent each click
 * started from the activity's shadow; null means the click started nothing. The rate and website
 * tests register a handler with the shadow package manager, so the app's own resolution checks
 * decide which intent is started or whether a toast is shown.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.Security.Breach.forGuideneww.Activities.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Home screen buttons, the web view, and the rate and website fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own created, started
     * and resumed MainActivity.
     */
    private MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the intent this click started, or null; reading it removes it from the shadow's
     * queue, so each click needs its own call.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Reads the image through the resource id its shadow drawable was built from, so the view must
     * show a drawable loaded from a resource.
     */
    private int image(int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * An empty ResolveInfo is enough for package-manager queries on this intent to find a handler.
     */
    private void resolve(Intent intent) {
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(intent, new ResolveInfo());
    }

    @Test
    public void buttonsOpenTheirTargets() {
        int[][] buttons = {{R.id.btn_start, R.drawable.btn_start_pressed, R.drawable.btn_start},
                {R.id.btn_setting, R.drawable.btn_setting_pressed, R.drawable.btn_setting}};
        Class<?>[] targets = {ActivityTips.class, ActivitySetting.class};
        // The 70 ms idle runs only tasks due by then, so the pressed image must be swapped back by
        // a delayed post of at most 70 ms.
        for (int i = 0; i < 2; i++) {
            assertEquals(targets[i].getName(), click(buttons[i][0]).getComponent().getClassName());
            assertEquals(buttons[i][1], image(buttons[i][0]));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
            assertEquals(buttons[i][2], image(buttons[i][0]));
        }
        // The share intent is wrapped in a chooser, and the subject sits on the inner intent under
        // EXTRA_INTENT.
        Intent share = click(R.id.ic_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent inner = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Guide", inner.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("market://details?id=" + home.getPackageName(), click(R.id.ic_rate).getDataString());
        home.onBackPressed();
        assertFalse(home.isFinishing());
    }

    @Test
    public void demandOpensWebView() {
        Intent intent = click(R.id.btn_demond);
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("https://site.example/startseite", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void rateFallsBackToBrowser() {
        // With checking on, starting an intent that nothing resolves throws, so the market link
        // fails and the click must fall back to the registered http store link.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent http = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + home.getPackageName()));
        resolve(http);
        assertEquals(http.getData(), click(R.id.ic_rate).getData());
    }

    @Test
    public void websiteOpensSiteOrToasts() {
        // Here checking is off, so the null start and the toast show that the website button
        // checks resolution itself.
        assertNull(click(R.id.ic_website));
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
        Intent site = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/startseite"));
        resolve(site);
        assertEquals(site.getData(), click(R.id.ic_website).getData());
    }
}
