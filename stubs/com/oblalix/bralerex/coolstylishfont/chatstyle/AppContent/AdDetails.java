// Stand-in for the ad SDK's AdDetails singleton (not served): holds nothing.
package com.oblalix.bralerex.coolstylishfont.chatstyle.AppContent;

public class AdDetails {
    public static AdDetails instance;

    public static AdDetails getInstance() {
        if (instance == null) {
            instance = new AdDetails();
        }
        return instance;
    }
}
