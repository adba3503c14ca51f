package app.ads;

import android.content.Context;

import java.util.List;

/**
 * The tips task: reads GuideData.content (content key "") and hands on the parsed tips with their
 * count.
 */
public abstract class AdConfigTask extends ContentConfigTask {

    public AdConfigTask(Context context, String sourceUrl) {
        super(context, sourceUrl, "");
    }

    @Override
    public void onContentParsed(String result, List<Object> items, String status) {
        // Passes the item count along; an empty list gives a count of 0.
        onContentParsed(result, items, status, items.size());
    }

    public abstract void onContentParsed(String result, List<Object> items, String status, int count);
}
