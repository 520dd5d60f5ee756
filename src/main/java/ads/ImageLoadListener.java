package ads;

import android.view.ViewGroup;

public class ImageLoadListener implements d4.e_2 {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String placementId;
    public final String adUnitId;

    public ImageLoadListener(AdManager adManager, ViewGroup container, String placementId, String adUnitId) {
        this.adManager = adManager;
        this.container = container;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    @Override
    public boolean a(Object resource, Object model, e4.i_2 target, k3.a_2 dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean b(n3.r_2 e, Object model, e4.i_2 target, boolean isFirstResource) {
        container.removeAllViews();
        adManager.showNextNative(container, placementId, adUnitId);
        return false;
    }
}
