// Stand-in for the ad SDK's config.AdsConfig (not served): keeps the settings, starts nothing.
package config;

import android.content.Context;

public class AdsConfig {
    public static Builder current;

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public interface Listener {
    }

    public static class Builder {
        public final Context context;
        public Listener listener;
        public int limit;
        public boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public void build() {
            current = this;
        }
    }
}
