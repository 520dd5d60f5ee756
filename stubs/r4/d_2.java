// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package r4;

public class d_2 {
    public d_2(a_2 builder) {
    }

    public static class a_2 {
        public o4.s_2 e;
    }
}
