// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package o4;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
