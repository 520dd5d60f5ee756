package app.remote.settings;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

public abstract class ConnectedServiceClient<T extends IInterface> extends k5.b_2<T> {
    public ConnectedServiceClient(Context context, Looper looper, int i, k5.b_2.a_2 callbacks, k5.b_2.b_3 listener) {
        // Both callback arguments are checked before the superclass runs; a null one throws
        // NullPointerException "null reference".
        super(context, looper, k5.k_2.a(context), h5.f_2.b, i,
                Objects.requireNonNull(callbacks, "null reference"),
                Objects.requireNonNull(listener, "null reference"), null);
    }
}
