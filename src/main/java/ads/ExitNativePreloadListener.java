/*
 * Stores each loaded ad in AdManager.nativeAdAdmobBig, replacing any earlier one. The ad unit id
 * given to the constructor is not kept.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps a preloaded native ad in its slot until a screen shows it.
 */
public class ExitNativePreloadListener implements NativeAd.OnNativeAdLoadedListener {
    public ExitNativePreloadListener(String adUnitId) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobBig = loadedNativeAd;
    }
}
