/*
 * Chains two animations on one view: when the first animation starts, the view is made visible,
 * and when it ends, a zoom_out animation loaded from the activity's resources starts on the same
 * view.
 */
package ads;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.oblalix.bralerex.coolstylishfont.chatstyle.R;
import com.personal.adsdk.CustomIntAds_Activity;

public class AdAnimationListener implements Animation.AnimationListener {
    public final CustomIntAds_Activity activity;
    public final View view;

    public AdAnimationListener(CustomIntAds_Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation zoomOut = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
        // Fill-after keeps the view in the zoom-out's final state once it finishes, instead of
        // snapping back to its layout state.
        zoomOut.setFillAfter(true);
        view.startAnimation(zoomOut);
    }

    /**
     * Repeats are ignored, so a repeating first animation starts the zoom-out only when it finally
     * ends.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
