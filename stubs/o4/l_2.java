// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package o4;

public abstract class l_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
