// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class ut {
    public static ut instance;
    public List<OnInitializationCompleteListener> b = new ArrayList<>();
    public final Object c = new Object();
    public d_2 d;
    public boolean e;
    public boolean f;
    public st h;

    public static ut a() {
        if (instance == null) {
            instance = new ut();
        }
        return instance;
    }

    /** Reports start-up as complete to every waiting listener. */
    public void c() {
        for (OnInitializationCompleteListener listener : new ArrayList<>(b)) {
            listener.onInitializationComplete(new InitializationStatus());
        }
        b.clear();
    }

    public void d(Context context) {
        if (d == null) {
            d = new d_2();
        }
    }

    public String b() {
        return "";
    }

    public static class d_2 {
        public void v2(tt listener) throws RemoteException {
        }

        public void S3(p50 adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void g2(Object id, ObjectWrapper<?> wrapper) throws RemoteException {
        }
    }
}
