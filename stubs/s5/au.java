// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.os.RemoteException;

public class au {
    public rp d;

    public au(bu a) {
    }

    /** Sends the request: no ad is ever served, so the held listener gets "no fill" at once. */
    public void e0(Object request) throws RemoteException {
        if (d != null && d.a != null) {
            d.a.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL, "No fill"));
        }
    }
}
