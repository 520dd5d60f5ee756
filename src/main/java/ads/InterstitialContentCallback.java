/*
 * Full-screen callbacks for an Admob interstitial. Showing the ad clears the loader's held ad.
 * Dismissal loads the next ad for the same activity and then tells the loader.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialContentCallback extends FullScreenContentCallback {
    public final LoaderBinding owner;

    public InterstitialContentCallback(LoaderBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        owner.loader.admobInterstitialAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // When loadAdIdsAdmob is 2, the ad id is read again from storage before the reload. Any
        // other value reuses the current id.
        if (AdManager.loadAdIdsAdmob == 2) {
            AdManager loader = owner.loader;
            loader.adidInterstitialAdMob = loader.getStoredAdId("Admob", "I", "First");
        }

        owner.loader.loadAdmobInterstitial(owner.activity, owner.loader.adidInterstitialAdMob);
        owner.loader.dismissInterstitialCallback();
    }
}
