// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * The code is dropped here, unlike the SDK's AdError, which keeps it for getCode.
     */
    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
