/*
 * Pairs the loader with the activity, so InterstitialContentCallback can reload for that same
 * activity after a dismissal.
 */
package ads;

import android.app.Activity;

/**
 * The interstitial loader and the activity an Admob interstitial was loaded for.
 */
public class LoaderBinding {
    public final AdManager loader;
    public final Activity activity;

    public LoaderBinding(AdManager loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }
}
