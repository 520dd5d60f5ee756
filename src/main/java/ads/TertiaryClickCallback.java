/*
 * After the user accepts the redirect dialog, opens AdManager.MGLLink in a custom tab, using the
 * click listener's manager and activity.
 */
package ads;

public class TertiaryClickCallback implements AdManager.RedirectListener {
    public final TertiaryClickListener listener;

    public TertiaryClickCallback(TertiaryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccepted() {
        listener.adManager.openCustomTab(listener.activity, AdManager.MGLLink);
    }
}
