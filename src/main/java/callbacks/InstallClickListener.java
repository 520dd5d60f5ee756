/*
 * Keeps the activity and link captured when the splash dialog is built, and on a click passes both
 * to AppLinkLauncher.open.
 */
package callbacks;

import android.app.Activity;
import android.view.View;

import util.AppLinkLauncher;

/**
 * Opens the update or install link (a web link or a package's store page) from the splash dialog.
 */
public class InstallClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String link;

    public InstallClickListener(Activity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        AppLinkLauncher.open(activity, link);
    }
}
