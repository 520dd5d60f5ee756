// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package o4;

public abstract class c_2 {
    public void c(m_2 error) {
    }

    public void f() {
    }
}
