/*
 * When an ad loads, it is placed in AdManager's static small-native slot. The manager then fills
 * the container with it using nativeColor. The slot is cleared and a new small preload begins.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class SmallNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String nativeColor;

    public SmallNativeLoadListener(AdManager adManager, ViewGroup container, String nativeColor) {
        this.adManager = adManager;
        this.container = container;
        this.nativeColor = nativeColor;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobSmall = loadedNativeAd;
        adManager.populateSmallNativeAd(loadedNativeAd, container, nativeColor);
        // Clearing the slot after populating keeps the ad just shown out of it. preloadSmallNative
        // then puts a new ad there.
        AdManager.nativeAdAdmobSmall = null;
        AdManager.preloadSmallNative();
    }
}
