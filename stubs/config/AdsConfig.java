// Stand-in for the ad SDK's config.AdsConfig (not served): starts nothing.
package config;

import android.content.Context;

public class AdsConfig {
    public static Builder init(Context context) {
        return new Builder();
    }

    public interface Listener {
    }

    public static class Builder {
        public Builder setListener(Listener listener) {
            return this;
        }

        public Builder setLimit(int limit) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        /** No ad SDK is started, so there is nothing to apply the settings to. */
        public void build() {
        }
    }
}
