// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }
}
