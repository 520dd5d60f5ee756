/*
 * Takes the result of an app-open ad load and records it on the AppOpenManager. On success it
 * stores the ad, clears the shared failure flag and stamps the load time, then reports success. On
 * failure it sets the flag and passes the error message on.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.personal.adsdk.AppOpenManager;

import java.util.Date;

public class AppOpenLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback listener;

    public AppOpenLoadListener(AppOpenManager manager, AppOpenManager.AppOpenCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Object loaded) {
        AppOpenAd ad = (AppOpenAd) loaded;
        AppOpenManager mgr = manager;
        mgr.appOpenAd = ad;
        AppOpenManager.loadFailed = false;
        // The load moment is stored as epoch milliseconds.
        mgr.loadTime = (new Date()).getTime();
        // Success is reported through onShown, although at this point the ad has only loaded.
        listener.onShown();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AppOpenManager.loadFailed = true;
        listener.onFailed(error.getMessage());
    }
}
