/*
 * After the user accepts the redirect dialog, opens AdManager.qurekalink in a custom tab, using
 * the click listener's manager and activity.
 */
package ads;

public class PrimaryClickCallback implements AdManager.RedirectListener {
    public final PrimaryClickListener listener;

    public PrimaryClickCallback(PrimaryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccepted() {
        listener.adManager.openCustomTab(listener.activity, AdManager.qurekalink);
    }
}
