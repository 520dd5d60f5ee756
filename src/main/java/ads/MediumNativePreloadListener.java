/*
 * Stores each loaded ad in AdManager.nativeAdAdmobMedium, replacing any earlier one. The ad unit
 * id given to the constructor is not kept.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a preloaded native ad in its slot until a screen shows it.
 */
public class MediumNativePreloadListener implements NativeAd.OnNativeAdLoadedListener {
    public MediumNativePreloadListener(String adUnitId) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobMedium = loadedNativeAd;
    }
}
