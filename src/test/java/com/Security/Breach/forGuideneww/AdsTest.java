/*
 * Runs Robolectric tests on how MyApplication and MainActivity set up ads from the guide data.
 * They cover parsed and cached settings, the consent dialog, banners with fallback, interstitials
 * on the Start button, and IronSource when AdStatus is on. Failures are forced with the StandIn
 * flags adMobNoFill and facebookNoFill. The served data is switched through the guide.data.url
 * system property that StringUtil.convert reads.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.Applications.MyApplication;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.PrefsHelper;
import standin.StandIn;

/** Ad settings, consent, banners and interstitials as the home screen starts them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /**
     * Runs the work posted to the main thread, such as load callbacks, before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds MainActivity and clicks Accept if the consent dialog appears, so ads are set up when
     * it returns.
     */
    private ActivityController<MainActivity> home() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        if (c.get().consentForm != null) c.get().consentForm.findViewById(R.id.btn_accept).performClick();
        idle();
        return c;
    }

    /**
     * Pausing and resuming makes onResume place the banner again. The result is the first child of
     * the adView container.
     */
    private static View banner(ActivityController<MainActivity> c) {
        c.pause().resume();
        idle();
        return ((ViewGroup) c.get().findViewById(R.id.adView)).getChildAt(0);
    }

    private void assertSettings() {
        assertEquals("admob", app.nativeNetwork);
        assertEquals("pub-0000000000000000", app.consentPublisherId);
        assertEquals("admob-native", app.nativeAdmobId);
        assertEquals("facebook-native", app.nativeFacebookId);
        assertEquals("unity-game", app.unityGameId);
        PrefsHelper p = new PrefsHelper(app);
        assertFalse(p.isAdEnabled());
        assertEquals("iron-app-key", p.getAdKey());
    }

    private void refetchAndCheck(String url) {
        // Blanks the fields and preferences first, so the assertions pass only if loadConfig fills
        // them again.
        app.nativeNetwork = app.consentPublisherId = app.nativeAdmobId = app.nativeFacebookId = app.unityGameId = "";
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        System.setProperty("guide.data.url", url);
        app.loadConfig();
        idle();
        assertSettings();
    }

    @Test
    public void settingsComeFromServerThenFromCache() {
        idle();
        assertSettings();
        // Covers a missing file, then a refused connection on port 1, then no active network. In
        // each case the same values must still come back, from the copy kept by the earlier load.
        refetchAndCheck(TestApp.guideUrl.replace("guide.json", "none.json"));
        refetchAndCheck("http://127.0.0.1:1/guide.json");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        refetchAndCheck("http://127.0.0.1:1/guide.json");
    }

    @Test
    public void consentDialogOnFirstStartThenStraightToAds() {
        // While consent is unknown, the dialog shows and adConfig stays null until Accept. Accept
        // stores PERSONALIZED and sets up ads, so a second activity skips the dialog.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(first.consentForm.isShowing());
        assertNull(first.adConfig);
        first.consentForm.findViewById(R.id.btn_accept).performClick();
        assertFalse(first.consentForm.isShowing());
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertNotNull(first.adConfig);

        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(later.consentForm);
        assertNotNull(later.adConfig);
    }

    @Test
    public void adMobBannerShowsOnResume() {
        View shown = banner(home());
        assertSame(app.adMobBanner, shown);
    }

    @Test
    public void bannerFallsBackToUnityThenFacebook() {
        // With AdMob and Facebook both unfilled, the Unity banner shows. After Facebook is allowed
        // again and the config reloads, the Facebook banner takes its place.
        StandIn.adMobNoFill = StandIn.facebookNoFill = true;
        ActivityController<MainActivity> c = home();
        assertEquals("Unity ad", ((TextView) banner(c)).getText().toString());
        StandIn.facebookNoFill = false;
        app.loadConfig();
        idle();
        assertSame(app.facebookBanner, banner(c));
    }

    @Test
    public void startButtonShowsAdMobThenFacebookInterstitial() {
        MainActivity a = home().get();
        InterstitialAd shown = app.adMobInterstitial;
        a.btnStart.performClick();
        idle();
        assertNotNull(app.adMobInterstitial);
        assertNotSame(shown, app.adMobInterstitial);
        StandIn.adMobNoFill = true;
        a.btnStart.performClick();
        idle();
        assertNull(app.adMobInterstitial);
        assertTrue(app.facebookInterstitial.isAdLoaded());
        a.btnStart.performClick();
        assertFalse(app.facebookInterstitial.isAdLoaded());
        idle();
        assertTrue(app.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void ironSourceBannerAndInterstitialWhenSwitchedOn() {
        idle();
        // Setting AdStatus to true makes PrefsHelper report ads enabled, so IronSourceAds provides
        // both the banner and the interstitial.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("AdStatus", true).commit();
        ActivityController<MainActivity> c = home();
        MainActivity a = c.get();
        assertSame(a.adController.bannerLayout, banner(c));
        assertTrue(IronSource.isInterstitialReady());
        a.btnStart.performClick();
        assertFalse(IronSource.isInterstitialReady());
        idle();
        assertTrue(IronSource.isInterstitialReady());
    }
}
