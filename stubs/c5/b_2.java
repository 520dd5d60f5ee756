// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package c5;

public abstract class b_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Object e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public interface b_3 {
        void a(b_2 nativeAd);
    }
}
