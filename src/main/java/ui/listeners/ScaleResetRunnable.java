/*
 * Sets a view's X and Y scale back to 1 when run, which returns it to normal size.
 */
package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivitySetting;

public class ScaleResetRunnable implements Runnable {
    public final View view;

    /**
     * The setting argument is ignored.
     */
    public ScaleResetRunnable(ActivitySetting setting, View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1f);
        view.setScaleY(1f);
    }
}
