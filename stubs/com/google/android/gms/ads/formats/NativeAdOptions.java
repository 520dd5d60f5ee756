// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public VideoOptions e;
    }
}
