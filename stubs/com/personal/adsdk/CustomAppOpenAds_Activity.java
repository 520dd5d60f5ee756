// Stand-in for the com.personal.adsdk ad SDK (not served): never fills.
package com.personal.adsdk;

import android.app.Activity;
import android.os.Bundle;

import ads.ActionListener;
import ads.AdItem;

public class CustomAppOpenAds_Activity extends Activity {
    public static Activity activity;
    public static AdItem adItem;
    public static ActionListener adCallback;

    /** The stand-in shows no ad: it hands control back and closes. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionListener callback = adCallback;
        adCallback = null;
        if (callback != null) {
            callback.onAction();
        }
        finish();
    }
}
