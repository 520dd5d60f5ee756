/*
 * Handles the result of the splash screen's app-open ad load and decides whether to show the ad
 * right away. Either outcome marks the load as complete on the splash activity. If showPending is
 * already set, it calls showAdIfAvailable and continues the app flow when that show succeeds or
 * fails. If nothing is pending, it only records completion and leaves the flow alone.
 */
package ads;

import com.personal.adsdk.ADS_SplashActivity;
import com.personal.adsdk.AppOpenManager;

public class SplashAdListener implements AppOpenManager.AppOpenCallback {
    public final ADS_SplashActivity splashActivity;
    public final InitCallback flow;

    public SplashAdListener(ADS_SplashActivity splashActivity, InitCallback flow) {
        this.splashActivity = splashActivity;
        this.flow = flow;
    }

    @Override
    public void onShown() {
        // The load is marked complete on success and on failure alike, so completion means an
        // attempt finished, not that an ad is available.
        splashActivity.loadCompleted = true;
        if (splashActivity.showPending) {
            splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AppOpenCallback() {
                @Override
                public void onShown() {
                    flow.onFinished();
                }

                @Override
                public void onFailed(String reason) {
                    flow.onFinished();
                }
            });
        }
    }

    @Override
    public void onFailed(String reason) {
        splashActivity.loadCompleted = true;
        // The show is tried even after a failed load, and either show outcome leads to
        // flow.onFinished.
        if (splashActivity.showPending) {
            splashActivity.appOpenManager.showAdIfAvailable(new AppOpenManager.AppOpenCallback() {
                @Override
                public void onShown() {
                    flow.onFinished();
                }

                @Override
                public void onFailed(String reason) {
                    flow.onFinished();
                }
            });
        }
    }
}
