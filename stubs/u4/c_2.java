// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package u4;

public interface c_2 {
    void a(b_2 status);
}
