// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package o4;

public class a_2 {
}
