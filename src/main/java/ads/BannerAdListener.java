package ads;

import android.view.ViewGroup;

public class BannerAdListener extends o4.c_2 {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;
    public final String adUnitId;

    public BannerAdListener(AdManager adManager, ViewGroup container, String placementId, String adUnitId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    @Override
    public void f() {
    }

    @Override
    public void c(o4.m_2 error) {
        adManager.showNextNative(container, placementId, adUnitId);
    }
}
