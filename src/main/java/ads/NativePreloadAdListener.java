package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Preloads ignore load failures and clicks.
 */
public class NativePreloadAdListener extends AdListener {
}
