package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.MainActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * <h1>Listener of the consent form</h1><p>
 * <b>
 * Closes the form and accepts the personalized ads
 * </b>
 */

public class ConsentAcceptListener implements View.OnClickListener {
    /**
     * Owning activity. Its consentForm must already exist when the click arrives, because onClick
     * cancels it before storing the personalized status and reloading ads.
     */
    public final MainActivity activity;

    /**
     * Constructor
     */
    public ConsentAcceptListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Close the form, set the consent status to personalized and initialize the ads
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        //Close form
        activity.consentForm.cancel();

        //Accept personalized consent
        ConsentInformation.getInstance(activity.getApplicationContext()).setConsentStatus(ConsentStatus.PERSONALIZED);

        //Reload
        MainActivity.initAds(activity);
    }
}
