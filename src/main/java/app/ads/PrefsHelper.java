/*
 * Reads ad settings from the app's default SharedPreferences: the ad key under "AdKey" ("0" when
 * absent) and the enabled flag under "AdStatus" (false when absent).
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefsHelper {
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    @SuppressLint("CommitPrefEdits")
    public PrefsHelper(final Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = prefs.edit();
    }

    public String getAdKey() {
        return prefs.getString("AdKey", "0");
    }

    public boolean isAdEnabled() {
        return prefs.getBoolean("AdStatus", false);
    }

}
