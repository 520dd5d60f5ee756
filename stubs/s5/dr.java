// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class dr {
    public static dr a = new dr();
    public d_2 d = new d_2();

    public static class d_2 {
        /** No remote flags: every flag keeps its default. */
        public <T> T a(yu<T> flag) {
            return flag.a;
        }
    }
}
