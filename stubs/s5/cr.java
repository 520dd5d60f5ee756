// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package s5;

public class cr {
    public static cr a = new cr();
    public ar c = new ar();
}
