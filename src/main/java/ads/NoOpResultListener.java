/*
 * A Mobile Ads SDK initialization callback that ignores the status, for callers that must pass a
 * listener but need no result.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class NoOpResultListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {}
}
