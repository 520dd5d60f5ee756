// Stand-in for the com.personal.adsdk ad SDK (not served): never fills.
package com.personal.adsdk;

import android.app.Activity;

import ads.ActionListener;
import ads.AdItem;
import ads.AdManager;

public class CustomIntAds_Activity extends Activity {
    /** Shows a house interstitial for adItem; the stand-in shows none and closes at once. */
    public static void show(Activity activity, ActionListener listener, AdItem adItem) {
        AdManager.interstitialAdListener = null;
        if (listener != null) {
            listener.onAction();
        }
    }
}
