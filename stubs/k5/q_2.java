// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package k5;

public class q_2 {
    public static <T> T h(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
