/*
 * Builds the splash activity and waits in real time until it finishes, then checks that it started
 * MainActivity with its bar and label at 100.
 */
package com.Security.Breach.forGuideneww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.Security.Breach.forGuideneww.Activities.ActivitySplash;
import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.Applications.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the application from the manifest, the launcher's splash counting to 100, then the
 * home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashCountsToHundredThenOpensHome() throws Exception {
        ActivityController<ActivitySplash> controller = Robolectric.buildActivity(ActivitySplash.class).setup();
        ActivitySplash splash = controller.get();
        assertTrue(splash.getApplication() instanceof MyApplication);
        assertTrue(MyApplication.bgMusic.isPlaying());

        // Polls up to 200 times every 50 ms, 10 s in all, and stops once finishing; idling the
        // main looper afterwards runs queued tasks before the intent and progress are read.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, splash.progressBar.getProgress());
        // The expected label has two spaces before the number.
        assertEquals("Loading  100", splash.progressText.getText().toString());
        System.out.println("Splash showed \"" + splash.progressText.getText() + "\", then started " + next.getComponent().getShortClassName());
    }
}
