// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class ut {
    public static ut instance;
    public List<u4.c_2> b = new ArrayList<>();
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
        for (u4.c_2 listener : new ArrayList<>(b)) {
            listener.a(new u4.b_2());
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

        public void g2(Object id, q5.b_2<?> wrapper) throws RemoteException {
        }
    }
}
