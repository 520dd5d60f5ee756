// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public ObjectWrapper(T a) {
    }
}
