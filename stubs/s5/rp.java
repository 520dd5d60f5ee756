// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class rp {
    public final o4.c_2 a;

    public rp(o4.c_2 a) {
        this.a = a;
    }
}
