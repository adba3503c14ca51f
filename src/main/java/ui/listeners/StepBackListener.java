package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;

/**
 * <h1>Move to the previous step</h1>
 */

public class StepBackListener implements View.OnClickListener {
    /**
     * The decrement always happens. At 0 or below, only the back button is disabled and showStep
     * is not called. Reaching step 1 disables back.
     */
    public final ActivityContent content;

    /**
     * Constructor
     */
    public StepBackListener(ActivityContent content) {
        this.content = content;
    }

    /**
     * Move one step back and update the state of the forward and back buttons.
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        /*
            Count the click; on every fourth click reset the counter and show the ad
         */
        if (content.clickCount < 3) content.clickCount++;
        else {
            // Shares clickCount with StepForwardListener, so forward and back clicks count
            // together toward the same interstitial cycle.
            content.clickCount = 0;
            content.showInterstitial();
        }


        /*
            Remove one step; if the current step is still bigger than zero update the views
        */
        if (--content.currentStep > 0) {
            //activate the forward button
            ActivityContent.setButtonEnabled(content, content.forwardButton, true);

            //Initialize the content of the views
            content.showStep(content.currentStep);

            /*
                if the current step now was exactly as 'one', then;
                deactivate the back button and activate the forward button
             */
            if (content.currentStep == 1) {

                //deactivate the back button
                ActivityContent.setButtonEnabled(content, content.backButton, false);

                //activate the forward button
                ActivityContent.setButtonEnabled(content, content.forwardButton, true);
            }

        } else {

            //deactivate the back button
            ActivityContent.setButtonEnabled(content, content.backButton, false);
        }
    }
}
