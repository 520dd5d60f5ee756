// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package q5;

public class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}
