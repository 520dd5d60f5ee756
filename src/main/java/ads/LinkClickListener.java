/*
 * Opens an ad item's link when its view is clicked, choosing between a web link and an app link
 * based on the item's packageName.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.AppLinkLauncher;

public class LinkClickListener implements View.OnClickListener {
    public final AdItem item;

    public LinkClickListener(AdManager adManager, AdItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String link = item.packageName;
        // Any value that contains "http" counts as a web link. Anything else is treated as a
        // package name and turned into an app link.
        if (link.contains("http")) {
            AppLinkLauncher.openWebLink(AdManager.currentActivity, link);
        } else {
            AdManager.currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinkLauncher.getAppLink(link))));
        }
    }
}
