/*
 * Ad listener for a native request. On a failed load it passes the same container, type and colour
 * back to AdManager.showNextNative. Opening the ad does nothing.
 */
package ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeFallbackListener extends AdListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String nativeType;
    public final String nativeColor;

    public NativeFallbackListener(AdManager adManager, ViewGroup container, String nativeType, String nativeColor) {
        this.adManager = adManager;
        this.container = container;
        this.nativeType = nativeType;
        this.nativeColor = nativeColor;
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The LoadAdError is not inspected, so every failure takes the same path.
        adManager.showNextNative(container, nativeType, nativeColor);
    }
}
