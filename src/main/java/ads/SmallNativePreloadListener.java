/*
 * Stores each loaded ad in AdManager.nativeAdAdmobSmall, replacing any earlier one. The ad unit id
 * given to the constructor is not kept.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a preloaded native ad in its slot until a screen shows it.
 */
public class SmallNativePreloadListener implements NativeAd.OnNativeAdLoadedListener {
    public SmallNativePreloadListener(String adUnitId) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobSmall = loadedNativeAd;
    }
}
