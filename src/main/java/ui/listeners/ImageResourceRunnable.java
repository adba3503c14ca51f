/*
 * Wraps one setImageResource call so it can run later, for example on the UI thread, against a
 * fixed view and drawable id.
 */
package ui.listeners;

import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {

    public final ImageViews view;
    public final int resource;

    /**
     * The activity argument is not stored.
     */
    public ImageResourceRunnable(MainActivity activity, ImageViews view, int resource) {
        this.view = view;
        this.resource = resource;
    }

    @Override
    public void run() {
        view.setImageResource(resource);
    }
}
