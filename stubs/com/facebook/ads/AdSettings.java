// Stand-in for the Facebook Audience Network SDK (not served): never fills.
package com.facebook.ads;

public class AdSettings {
    /** Test devices only matter for served ads; none are. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
