// Stand-in for the com.personal.adsdk ad SDK (not served): never fills.
package com.personal.adsdk;

public class AppOpenManager {
    public static boolean isAdShowing;
    public static boolean loadFailed;
    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd;
    public long loadTime;

    /** Shows a loaded app-open ad; none is ever loaded. */
    public void show() {
    }

    public void showAdIfAvailable(AppOpenCallback callback) {
        loadFailed = true;
        callback.onFailed("no fill");
    }

    public interface AppOpenCallback {
        void onShown();

        void onFailed(String reason);
    }
}
