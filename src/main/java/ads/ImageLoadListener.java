/*
 * Watches a Glide image load for a native ad view. A successful load is left to Glide, while a
 * failed load clears the container and asks AdManager to fill it with the next native ad of the
 * same type and color.
 */
package ads;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final AdManager adManager;
    public final ViewGroup container;
    public final String nativeType;
    public final String nativeColor;

    public ImageLoadListener(AdManager adManager, ViewGroup container, String nativeType, String nativeColor) {
        this.adManager = adManager;
        this.container = container;
        this.nativeType = nativeType;
        this.nativeColor = nativeColor;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The views of the ad whose image failed are removed first, so showNextNative starts from
        // an empty container.
        container.removeAllViews();
        adManager.showNextNative(container, nativeType, nativeColor);
        // Returning false leaves Glide's own error handling for the target in place.
        return false;
    }
}
