/*
 * When an ad loads, it is placed in AdManager's static medium-native slot. The manager then fills
 * the container with it using nativeColor. The slot is cleared and a new medium preload begins.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class MediumNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String nativeColor;

    public MediumNativeLoadListener(AdManager adManager, ViewGroup container, String nativeColor) {
        this.adManager = adManager;
        this.container = container;
        this.nativeColor = nativeColor;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobMedium = loadedNativeAd;
        adManager.populateMediumNativeAd(loadedNativeAd, container, nativeColor);
        // Clearing the slot after populating keeps the ad just shown out of it. preloadMedNative
        // then puts a new ad there.
        AdManager.nativeAdAdmobMedium = null;
        AdManager.preloadMedNative();
    }
}
