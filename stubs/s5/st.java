// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class st {
    public st(ut a) {
    }
}
