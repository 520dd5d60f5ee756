package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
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
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        adManager.showNextNative(container, placementId, adUnitId);
    }
}
