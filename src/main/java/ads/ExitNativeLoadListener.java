package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class ExitNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;

    public ExitNativeLoadListener(AdManager adManager, ViewGroup container, String placementId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobBig = loadedNativeAd;
        adManager.populateExitNativeAd(loadedNativeAd, container, placementId);
        AdManager.nativeAdAdmobBig = null;
        AdManager.preloadExitNative();
    }
}
