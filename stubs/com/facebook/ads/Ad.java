// Stand-in for the Facebook Audience Network SDK (not served): never fills.
package com.facebook.ads;

public interface Ad {
}
