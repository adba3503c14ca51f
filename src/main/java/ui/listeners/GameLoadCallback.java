/*
 * Connects a content config task to the content screen. Loading is flagged when the task starts.
 * When parsing finishes, the parsed list is handed to the screen only if the status is "done"; any
 * other status counts as a failure.
 */
package ui.listeners;

import android.content.Context;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;
import app.ads.ContentConfigTask;

import java.util.List;

/**
 * <h1>Handle the callback of the config task</h1>
 */

public class GameLoadCallback extends ContentConfigTask {
    public final ActivityContent content;

    public GameLoadCallback(ActivityContent content, Context appContext, String payloadUrl, String contentKey) {
        super(appContext, payloadUrl, contentKey);
        this.content = content;
    }

    @Override
    public void onContentParsed(String result, List<Object> contents, String status) {

        // The comparison ignores case, so "DONE" also counts as success.
        if (status.equalsIgnoreCase("done")) {
            ActivityContent.setContents(content, contents);
            // Loading is cleared here only on success; the failure branch calls onLoadFailed
            // instead.
            ActivityContent.setLoading(content, false);
            return;
        }
        ActivityContent.onLoadFailed(content);
    }

    @Override
    public void onLoadStart() {
        ActivityContent.setLoading(content, true);
    }
}
