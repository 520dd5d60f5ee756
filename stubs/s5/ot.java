// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class ot {
    public final nt a;

    public ot(nt a) {
        this.a = a;
    }
}
