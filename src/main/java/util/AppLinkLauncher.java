/*
 * Builds a store page link from a package name and starts an ACTION_VIEW intent for a link; the
 * system picks the app that opens it.
 */
package util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store pages and web links.
 */
public class AppLinkLauncher {

    public static String getAppLink(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    public static void openWebLink(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** A link with "http" opens as a web page, anything else as a package's store page. */
    public static void open(Activity activity, String link) {
        // The test is a substring check: a package name such as "org.sample.app" becomes a store
        // link, while text that holds "http" anywhere opens as given.
        openWebLink(activity, link.contains("http") ? link : getAppLink(link));
    }
}
