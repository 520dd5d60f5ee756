// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class yu<T> {
    public final T a;

    public yu(T a) {
        this.a = a;
    }
}
