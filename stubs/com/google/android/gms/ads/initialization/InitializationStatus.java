// Stand-in for the Google Mobile Ads SDK (not served): never fills.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
