// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package u4;

public class b_2 {
}
