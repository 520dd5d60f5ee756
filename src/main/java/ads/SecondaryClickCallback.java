/*
 * After the user accepts the redirect dialog, opens AdManager.preadChampLink in a custom tab,
 * using the click listener's manager and activity.
 */
package ads;

public class SecondaryClickCallback implements AdManager.RedirectListener {
    public final SecondaryClickListener listener;

    public SecondaryClickCallback(SecondaryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccepted() {
        listener.adManager.openCustomTab(listener.activity, AdManager.preadChampLink);
    }
}
