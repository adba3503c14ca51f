// Stand-in for the Google consent SDK (com.google.ads.consent), which no registry here serves.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import standin.StandIn;

public class ConsentInformation {
    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        String name = prefs.getString("status", null);
        if (name == null) {
            return ConsentStatus.UNKNOWN;
        }
        try {
            return ConsentStatus.valueOf(name);
        } catch (IllegalArgumentException e) {
            return ConsentStatus.UNKNOWN;
        }
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString("status", (status == null ? ConsentStatus.UNKNOWN : status).name()).apply();
    }

    /**
     * The publisher IDs are ignored and nothing is fetched; the listener only gets the stored
     * status back on the main thread.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        StandIn.post(() -> {
            if (listener != null) {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    /**
     * Always true here, whereas the real SDK sets this from the server's answer.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
