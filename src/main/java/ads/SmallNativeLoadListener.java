package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

public class SmallNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;

    public SmallNativeLoadListener(AdManager adManager, ViewGroup container, String placementId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedNativeAd) {
        AdManager.nativeAdAdmobSmall = loadedNativeAd;
        adManager.populateSmallNativeAd(loadedNativeAd, container, placementId);
        AdManager.nativeAdAdmobSmall = null;
        AdManager.preloadSmallNative();
    }
}
