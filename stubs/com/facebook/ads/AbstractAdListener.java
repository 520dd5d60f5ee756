// Stand-in for the Facebook Audience Network SDK (not served): never fills.
package com.facebook.ads;

public class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
