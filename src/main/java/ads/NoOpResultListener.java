package ads;

public class NoOpResultListener implements u4.c_2 {
    @Override
    public void a(u4.b_2 status) {}
}
