// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which no registry here serves.
package com.facebook.ads;

import java.util.function.Consumer;
import standin.StandIn;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    // Answers a load on the main looper: no fill → onError, else filled → onAdLoaded.
    static void answer(Ad ad, AdListener listener, Consumer<Boolean> filled) {
        StandIn.post(() -> {
            filled.accept(!StandIn.facebookNoFill);
            if (listener == null) {
                return;
            }
            if (StandIn.facebookNoFill) {
                listener.onError(ad, NO_FILL);
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
