// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package y4;

public abstract class b_2 {
    public abstract void a(o4.m_2 error);

    public abstract void b(Object ad);
}
