// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package q5;

public class b_2<T> {
    public b_2(T a) {
    }
}
