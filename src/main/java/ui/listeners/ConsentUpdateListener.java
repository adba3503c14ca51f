package ui.listeners;

import android.app.Dialog;

import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.Security.Breach.forGuideneww.R;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * <h1>Listener of the consent information update</h1><p>
 * <b>
 * Shows the consent form while the user has not chosen, otherwise initializes the ads
 * </b>
 */

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    /**
     * Constructor
     */
    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Show the consent form when the status is unknown in the EEA (or an unknown location),
     * otherwise initialize the ads
     *
     * @param consentStatus {@code ConsentStatus} The stored consent status
     */
    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        // The form shows only for an UNKNOWN status when the request is in the EEA or its location
        // is unknown. Every other case goes straight to initAds.
        if (consentStatus == ConsentStatus.UNKNOWN
                && ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {
            activity.consentForm = new Dialog(activity);
            activity.consentForm.setContentView(R.layout.dialog_consent);
            activity.consentForm.findViewById(R.id.btn_accept).setOnClickListener(new ConsentAcceptListener(activity));
            activity.consentForm.show();
        } else
            MainActivity.initAds(activity);
    }

    /**
     * Initialize the ads without a consent form
     *
     * @param reason {@code String} Why the update failed
     */
    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed update does not hold back the ads; they start without the form.
        MainActivity.initAds(activity);
    }
}
