package ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.Security.Breach.forGuideneww.Activities.ActivityContent;
import model.ContentItem;

/**
 * <h1>Item link listener</h1><p>
 * <b>
 * Open the link of the current item in the browser or the installed app depending on the link address
 * </b>
 */

public class GameLinkListener implements View.OnClickListener {
    public final ActivityContent content;
    public final ContentItem data;

    /**
     * Constructor
     */
    public GameLinkListener(ActivityContent content, ContentItem data) {
        this.content = content;
        this.data = data;
    }

    /**
     * Open the link of the current item in the browser or the installed app depending on the link address
     *
     * @param view {@code View} The clicked view
     */
    @Override
    public void onClick(View view) {

        // Compared as the exact string "true". Any other value, including "True", makes the click
        // do nothing.
        if (data.linkEnabled.equals("true")) {
            String link = data.link;

            //A link that is not a web address is taken as a package name
            if (!link.startsWith("http") && !link.startsWith("www")) {
                PackageManager packageManager = content.getPackageManager();
                boolean isInstalled = true;
                try {
                    // Used only as an installed check. NameNotFoundException means the package is
                    // absent.
                    packageManager.getPackageInfo(link, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isInstalled = false;
                }

                if (isInstalled) {
                    Intent launchIntent = content.getPackageManager().getLaunchIntentForPackage(link);
                    // The launch intent also carries a market URI as its data; a package with no
                    // launcher activity gets the market URI alone. If no activity resolves, the
                    // store page opens in the browser instead.
                    if (launchIntent == null) {
                        launchIntent = new Intent(Intent.ACTION_VIEW);
                    }
                    launchIntent.setData(Uri.parse("market://details?id=" + link));
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        content.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
                    }
                } else {
                    // When the package is not installed, an interstitial shows along with the
                    // toast and no store page is opened.
                    content.showInterstitial();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                // A "www" address has no scheme, so http is put before it.
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.startsWith("www") ? "http://" + link : link));
                // Checked before starting, so a link no app can open shows an ad and a toast
                // instead of throwing.
                if (content.getPackageManager().queryIntentActivities(webIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(webIntent);
                } else {
                    content.showInterstitial();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
