package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class BannerLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;

    public BannerLoadListener(AdManager adManager, ViewGroup container, String placementId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobMedium = loadedNativeAd;
        adManager.populateMediumNativeAd(loadedNativeAd, container, placementId);
        AdManager.nativeAdAdmobMedium = null;
        AdManager.preloadMedNative();
    }
}
