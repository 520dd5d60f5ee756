package ads;

import android.view.ViewGroup;

public class ExitNativeLoadListener implements c5.b_2.b_3 {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;

    public ExitNativeLoadListener(AdManager adManager, ViewGroup container, String placementId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
    }

    @Override
    public void a(c5.b_2 loadedNativeAd) {
        AdManager.nativeAdAdmobBig = loadedNativeAd;
        adManager.populateExitNativeAd(loadedNativeAd, container, placementId);
        AdManager.nativeAdAdmobBig = null;
        AdManager.preloadExitNative();
    }
}
