/*
 * When an ad loads, it is placed in AdManager's static big-native slot. The manager then fills the
 * container with it using nativeColor. The slot is cleared and a preload for the next exit screen
 * begins.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class ExitNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String nativeColor;

    public ExitNativeLoadListener(AdManager adManager, ViewGroup container, String nativeColor) {
        this.adManager = adManager;
        this.container = container;
        this.nativeColor = nativeColor;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobBig = loadedNativeAd;
        adManager.populateExitNativeAd(loadedNativeAd, container, nativeColor);
        // Clearing the slot after populating keeps the ad just shown out of it. The preload that
        // follows puts a new ad there.
        AdManager.nativeAdAdmobBig = null;
        AdManager.preloadExitNative();
    }
}
