// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class s80 {
    public s80(c5.b_2.b_3 a) {
    }
}
