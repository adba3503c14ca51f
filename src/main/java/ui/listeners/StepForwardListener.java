package ui.listeners;

import android.view.View;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;

/**
 * <h1>Move to the next step</h1>
 */

public class StepForwardListener implements View.OnClickListener {
    /**
     * Owner of the step state. Steps start at 1, stepCount is the last valid step, and showStep is
     * skipped once currentStep goes past it.
     */
    public final ActivityContent content;

    /**
     * Constructor
     */
    public StepForwardListener(ActivityContent content) {
        this.content = content;
    }

    /**
     * Move one step forward and update the state of the forward and back buttons.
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
            // clickCount cycles through 0 to 3. The fourth click resets it, so the interstitial
            // shows on clicks 4, 8, 12 and so on.
            content.clickCount = 0;
            // The ad is requested before the step changes, and the step still advances on that
            // same click.
            content.showInterstitial();
        }

        //Add one step
        content.currentStep++;

        /*
            if the current step is past the step count then;
            deactivate the forward button
         */
        if (content.stepCount < content.currentStep) {

            //deactivate the forward button
            ActivityContent.setButtonEnabled(content, content.forwardButton, false);

        } else {

            //activate the back button
            ActivityContent.setButtonEnabled(content, content.backButton, true);

            /*
                if the current step was exactly the same as the step count, then;
                activate the back button and deactivate the forward button
             */
            if (content.currentStep == content.stepCount) {

                //activate the back button
                ActivityContent.setButtonEnabled(content, content.backButton, true);

                //deactivate the forward button
                ActivityContent.setButtonEnabled(content, content.forwardButton, false);
            }

            //Initialize the content of the views
            content.showStep(content.currentStep);
        }
    }
}
