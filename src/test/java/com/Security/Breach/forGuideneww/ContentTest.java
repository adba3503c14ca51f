/*
 * Runs Robolectric tests on ActivityContent against the served guide data. They cover stepping
 * with back and forward, the interstitial on every fourth step click, and the link button for web
 * links and a game package. They also cover native ads on native steps and the failed state with
 * Try again. Each step text contains "step N.", so assertStep can check the step on screen
 * together with both button states.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;
import com.Security.Breach.forGuideneww.Activities.ActivityTips;
import com.Security.Breach.forGuideneww.Applications.MyApplication;

import java.io.File;

import model.ContentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** A tip's steps: stepping and its buttons, the 4th-click interstitial, links, native ads, failed loads. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Settles pending work first, then builds the screen for tip id through resume.
     */
    private ActivityContent open(int id) {
        idle();
        Intent i = new Intent(app, ActivityContent.class).putExtra("id", id);
        return Robolectric.buildActivity(ActivityContent.class, i).setup().get();
    }

    private static void assertStep(ActivityContent c, int n, boolean back, boolean forward) {
        assertTrue(c.stepText.getText().toString().contains("step " + n + "."));
        assertEquals(back, c.backButton.isEnabled());
        assertEquals(forward, c.forwardButton.isEnabled());
    }

    @Test
    public void tipFromListStepsForwardAndBack() {
        idle();
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        TipsTest.rows(tips);
        // Taps adapter position 2 and builds ActivityContent from the intent that tap started. It
        // stops after create, so the loading view can be checked before the load finishes.
        tips.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        ActivityController<ActivityContent> ctl =
                Robolectric.buildActivity(ActivityContent.class, shadowOf(tips).getNextStartedActivity()).create();
        ActivityContent c = ctl.get();
        assertEquals(View.VISIBLE, c.loadingLayout.getVisibility());
        // This tip has four steps: forward turns off on step 4 and back turns off on step 1.
        ctl.start().postCreate(null).resume().visible();
        assertEquals(View.GONE, c.loadingLayout.getVisibility());
        assertTrue(c.stepText.getText().toString().startsWith("Moving around: step 1."));
        assertStep(c, 1, false, true);
        for (int n = 2; n <= 4; n++) {
            c.forwardButton.performClick();
            assertStep(c, n, true, n < 4);
        }
        for (int n = 3; n >= 1; n--) {
            c.backButton.performClick();
            assertStep(c, n, n > 1, true);
        }
        // The text is cleared first, so the assertion shows that refresh really redraws step 1.
        c.stepText.setText("");
        c.refreshButton.performClick();
        assertStep(c, 1, false, true);
    }

    @Test
    public void everyFourthStepClickShowsInterstitial() {
        ActivityContent c = open(0);
        View f = c.forwardButton, b = c.backButton;
        // Clicks 4 and 8 (i % 4 == 3) must replace the interstitial whatever their direction.
        // Three forward, three back and two forward end on step 3.
        View[] clicks = {f, f, f, b, b, b, f, f};
        for (int i = 0; i < clicks.length; i++) {
            Object ad = app.adMobInterstitial;
            clicks[i].performClick();
            idle();
            assertEquals("click " + (i + 1), i % 4 == 3, ad != app.adMobInterstitial);
        }
        assertStep(c, 3, true, true);
    }

    @Test
    public void linkButtonOpensWebLinkOrGameElseAdAndToast() {
        ActivityContent c = open(0);
        // Step 1 has no link and step 2 has one. With nothing to handle the link, the click shows
        // a toast and an interstitial instead of starting an activity.
        assertEquals(View.GONE, c.linkButton.getVisibility());
        c.forwardButton.performClick();
        assertEquals(View.VISIBLE, c.linkButton.getVisibility());
        Object ad = app.adMobInterstitial;
        c.linkButton.performClick();
        idle();
        assertEquals("Failed to open the link", ShadowToast.getTextOfLatestToast());
        assertNotSame(ad, app.adMobInterstitial);
        assertNull(shadowOf(c).getNextStartedActivity());
        Uri web = Uri.parse("https://site.example/startseite");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        c.linkButton.performClick();
        assertEquals(web, shadowOf(c).getNextStartedActivity().getData());
        ((ContentItem) c.contents.get(1)).link = "www.site.example/startseite";
        Uri www = Uri.parse("http://www.site.example/startseite");
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, www), new ResolveInfo());
        c.linkButton.performClick();
        assertEquals(www, shadowOf(c).getNextStartedActivity().getData());

        // Step 4's button opens a game. It shows a toast when the game is missing, the store page
        // when the game has no launcher entry, and the launcher activity otherwise.
        c.forwardButton.performClick();
        c.forwardButton.performClick();
        assertEquals("Get the app", c.linkButton.getText().toString());
        ad = app.adMobInterstitial;
        c.linkButton.performClick();
        idle();
        assertEquals("The Game not installed", ShadowToast.getTextOfLatestToast());
        assertNotSame(ad, app.adMobInterstitial);
        ComponentName game = new ComponentName("com.example.companion", "com.example.companion.Main");
        pm.addActivityIfNotPresent(game);
        c.linkButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.example.companion"),
                shadowOf(c).getNextStartedActivity().getData());
        IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
        f.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(game, f);
        c.linkButton.performClick();
        assertEquals(game, shadowOf(c).getNextStartedActivity().getComponent());
    }

    @Test
    public void nativeStepShowsAdMobOrFacebookAd() {
        ActivityContent c = open(0);
        // Step 2 isn't native, while step 3 is and shows the AdMob headline. Refresh re-shows the
        // step: with no AdMob fill the frame stays empty, and with nativeNetwork set to facebook
        // the Facebook ad appears.
        c.forwardButton.performClick();
        assertEquals(View.GONE, c.nativeAdFrame.getVisibility());
        c.forwardButton.performClick();
        idle();
        assertEquals(View.VISIBLE, c.nativeAdFrame.getVisibility());
        assertEquals("AdMob ad", TipsTest.text(c.nativeAdFrame));
        StandIn.adMobNoFill = true;
        c.refreshButton.performClick();
        idle();
        assertEquals(0, c.nativeAdFrame.getChildCount());
        app.nativeNetwork = "facebook";
        c.refreshButton.performClick();
        idle();
        assertEquals("Facebook ad", TipsTest.text(c.nativeAdFrame));
    }

    @Test
    public void failedLoadShowsFailedStateAndTryAgainReloads() {
        // No content is found for tip 99, so only the failed view shows.
        ActivityContent c = open(99);
        assertEquals(View.VISIBLE, c.failedLayout.getVisibility());
        assertEquals(View.GONE, c.stepLayout.getVisibility());

        // Deleting the stored motyaData.json and pointing at a refused port leaves no data to
        // load. Restoring the URL and tapping Try again then brings up step 1.
        new File(app.getFilesDir(), "motyaData.json").delete();
        System.setProperty("guide.data.url", "http://127.0.0.1:1/guide.json");
        c = open(0);
        assertEquals(View.VISIBLE, c.failedLayout.getVisibility());
        System.setProperty("guide.data.url", TestApp.guideUrl);
        c.findViewById(R.id.tryAgain).performClick();
        idle();
        assertEquals(View.GONE, c.failedLayout.getVisibility());
        assertStep(c, 1, false, true);
    }
}
