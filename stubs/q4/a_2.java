// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package q4;

public abstract class a_2 {
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(o4.m_2 error);
    }
}
