/*
 * A click handler that shows AdManager's redirect dialog for the stored activity. The link opens
 * only if the dialog calls back through SecondaryClickCallback, which reads this listener's
 * fields.
 */
package ads;

import android.app.Activity;
import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {
    public final AdManager adManager;
    public final Activity activity;

    public SecondaryClickListener(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        adManager.showRedirectDialog(activity, new SecondaryClickCallback(this));
    }
}
