package ads;

import android.view.ViewGroup;

public class SmallNativeLoadListener implements c5.b_2.b_3 {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;

    public SmallNativeLoadListener(AdManager adManager, ViewGroup container, String placementId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
    }

    @Override
    public void a(c5.b_2 loadedNativeAd) {
        AdManager.nativeAdAdmobSmall = loadedNativeAd;
        adManager.populateSmallNativeAd(loadedNativeAd, container, placementId);
        AdManager.nativeAdAdmobSmall = null;
        AdManager.preloadSmallNative();
    }
}
