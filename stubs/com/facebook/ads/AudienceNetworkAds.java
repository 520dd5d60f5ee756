// Stand-in for the Facebook Audience Network SDK (not served): never fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to start: no ad is ever served. */
    public static void initialize(Context context) {
    }
}
