/*
 * Robolectric tests for ActivitySetting, opened through the intent that the home screen's settings
 * button starts. Music and sound are each a pair of on and off views; the activated view is the
 * one that acts, and tapping it flips the pair and writes musicPref or soundPref to the default
 * shared preferences. A missing pref reads as enabled, and a second open() in the same test shows
 * that the stored values are read back. The music test uses the static MyApplication.bgMusic
 * player, and the link test also checks the press animation on the link buttons.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.Security.Breach.forGuideneww.Activities.*;
import com.Security.Breach.forGuideneww.Applications.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings screen: music and sound toggles, their prefs, the music, links and close. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Builds a fresh home each time and hands its started intent to the settings activity, so
     * settings gets whatever extras home sends.
     */
    private ActivityController<ActivitySetting> open() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_setting).performClick();
        return Robolectric.buildActivity(ActivitySetting.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private SharedPreferences prefs(ActivitySetting s) {
        return PreferenceManager.getDefaultSharedPreferences(s);
    }

    /**
     * Enabled means the off view is activated and the on view is not; disabled is the reverse.
     */
    private void assertPair(ActivitySetting s, int on, int off, boolean enabled) {
        assertEquals(!enabled, s.findViewById(on).isActivated());
        assertEquals(enabled, s.findViewById(off).isActivated());
    }

    @Test
    public void togglesFlipPairsAndStorePrefs() {
        ActivitySetting s = open().get();
        // Both pairs start enabled because no pref has been written yet.
        assertPair(s, R.id.musicOn, R.id.musicOff, true);
        assertPair(s, R.id.soundOn, R.id.soundOff, true);
        s.findViewById(R.id.musicOff).performClick();
        s.findViewById(R.id.soundOff).performClick();
        assertPair(s, R.id.musicOn, R.id.musicOff, false);
        assertPair(s, R.id.soundOn, R.id.soundOff, false);
        assertFalse(prefs(s).getBoolean("musicPref", true));
        assertFalse(prefs(s).getBoolean("soundPref", true));
        s.findViewById(R.id.musicOn).performClick();
        assertPair(s, R.id.musicOn, R.id.musicOff, true);
        assertTrue(prefs(s).getBoolean("musicPref", false));
        // Reopening after music off then on, and sound off, gives music enabled and sound
        // disabled, read back from the prefs.
        s = open().get();
        assertPair(s, R.id.musicOn, R.id.musicOff, true);
        assertPair(s, R.id.soundOn, R.id.soundOff, false);
        s.findViewById(R.id.soundOn).performClick();
        assertPair(s, R.id.soundOn, R.id.soundOff, true);
        assertTrue(prefs(s).getBoolean("soundPref", false));
    }

    @Test
    public void tapOnInactiveButtonChangesNothing() {
        ActivitySetting s = open().get();
        // Both taps hit views that are not activated, and contains() being false shows no pref was
        // even written.
        s.findViewById(R.id.musicOn).performClick();
        s.findViewById(R.id.soundOn).performClick();
        assertPair(s, R.id.musicOn, R.id.musicOff, true);
        assertPair(s, R.id.soundOn, R.id.soundOff, true);
        assertFalse(prefs(s).contains("musicPref"));
        assertFalse(prefs(s).contains("soundPref"));
    }

    @Test
    public void musicFollowsPrefWhenScreenCloses() {
        MyApplication.bgMusic.start();
        ActivityController<ActivitySetting> c = open();
        c.get().findViewById(R.id.musicOff).performClick();
        // Playback is checked only after pause, so the player is made to follow the stored choice
        // by the time the screen pauses.
        c.pause();
        assertFalse(MyApplication.bgMusic.isPlaying());
        c.resume();
        c.get().findViewById(R.id.musicOn).performClick();
        c.pause();
        assertTrue(MyApplication.bgMusic.isPlaying());
    }

    @Test
    public void linksOpenBrowserOrToastAndCloseFinishes() {
        ActivitySetting s = open().get();
        String[] urls = {"https://site.example/startseite",
                "https://play.google.com/store/apps/developer?id=Example-Developer"};
        int[] ids = {R.id.website, R.id.developer};
        // Each link is first clicked with no handler registered: nothing starts, a toast shows,
        // and the button shrinks below scale 1, back to 1 within 100 ms. The second click, with a
        // handler registered, must open the URL.
        for (int i = 0; i < 2; i++) {
            View b = s.findViewById(ids[i]);
            b.performClick();
            assertNull(shadowOf(s).getNextStartedActivity());
            assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());
            assertTrue(b.getScaleX() < 1 && b.getScaleY() < 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Both scales are at most 1, so a product of exactly 1 means both are back to full
            // size.
            assertEquals(1f, b.getScaleX() * b.getScaleY(), 0);
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(urls[i]));
            shadowOf(s.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
            b.performClick();
            assertEquals(web.getData(), shadowOf(s).getNextStartedActivity().getData());
        }
        s.findViewById(R.id.close).performClick();
        assertTrue(s.isFinishing());
    }
}
