package app.remote.settings;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;

import javax.annotation.ParametersAreNonnullByDefault;

import s5.la0;
import s5.yc0;

import w4.r1_2;

@ParametersAreNonnullByDefault
public final class NavigationTracker {
    public final Context context;
    public boolean flagged;
    public final yc0 eventSender;
    public final la0 config;

    public NavigationTracker(Context context, yc0 eventSender) {
        this.context = context;
        this.eventSender = eventSender;
        config = new la0(false, Collections.emptyList());
    }

    public final void reportNavigation(String url) {
        // Nothing is reported while disabled.
        if (!isEnabled()) return;

        // A null URL is treated as empty so encoding and sending always get a string.
        if (url == null) url = "";

        // The event sender takes precedence; configured URLs are used only without one.
        if (eventSender != null) {
            eventSender.a(url, null, 3);
        } else if (config.c) {
            if (config.d != null) {
                // Fill each configured URL template with the navigation URL and send it.
                for (String urlPattern : config.d) {
                    // Empty patterns are skipped.
                    if (!TextUtils.isEmpty(urlPattern)) {
                        // Pattern "p={NAVIGATION_URL}" with URL "a b" becomes "p=a%20b".
                        String trackingUrl = urlPattern.replace("{NAVIGATION_URL}", Uri.encode(url));
                        r1_2 han = ServiceRegistry.instance.utils;
                        r1_2.l(context, "", trackingUrl);
                    }
                }
            }
        }
    }

    /**
     * Also true once flagged is set, even while enabled.
     */
    public final boolean isDisabled() {
        return !isEnabled() || flagged;
    }

    public final boolean isEnabled() {
        return (eventSender != null && eventSender.zza().h)
                || config.c;
    }
}
