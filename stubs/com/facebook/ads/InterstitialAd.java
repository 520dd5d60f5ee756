// Stand-in for the Facebook Audience Network SDK (not served): never fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Nothing is ever served: the listener gets NO_FILL at once. */
    public void loadAd(InterstitialLoadAdConfig config) {
        if (config.listener != null) {
            // Unlike Audience Network, which requests an ad and reports back later, this stub
            // calls onError synchronously, before loadAd returns.
            config.listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public static class InterstitialLoadAdConfig {
        public AbstractAdListener listener;
    }

    public static class InterstitialAdLoadConfigBuilder {
        public final InterstitialLoadAdConfig config = new InterstitialLoadAdConfig();

        public InterstitialAdLoadConfigBuilder withAdListener(AbstractAdListener listener) {
            config.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return config;
        }
    }
}
