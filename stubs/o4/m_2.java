// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package o4;

public class m_2 extends a_2 {
    public final String b;

    public m_2(int a, String b) {
        this.b = b;
    }
}
