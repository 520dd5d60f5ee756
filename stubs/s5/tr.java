// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.os.RemoteException;

public class tr {
    public rp adListener;

    public void d4(s80 listener) throws RemoteException {
    }

    public void h1(mx options) throws RemoteException {
    }

    public void g1(rp listener) throws RemoteException {
        adListener = listener;
    }

    public au b() throws RemoteException {
        au loader = new au(new bu());
        loader.d = adListener;
        return loader;
    }
}
