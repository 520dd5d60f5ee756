// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class st {
    public final ut a;

    public st(ut a) {
        this.a = a;
    }
}
