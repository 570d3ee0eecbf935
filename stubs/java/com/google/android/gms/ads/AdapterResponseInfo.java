// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), whose API part
// (play-services-ads-api) is not served here: no ad network is reachable, so initialization
// completes and every ad load reports "No fill." (on the main thread, as the SDK answers).
package com.google.android.gms.ads;

/** Which adapter served an ad. */
public class AdapterResponseInfo {
    /** No ad source answers here, so each name and id is empty. */
    public String getAdSourceName() {
        return "";
    }

    public String getAdSourceId() {
        return "";
    }

    public String getAdSourceInstanceName() {
        return "";
    }

    public String getAdSourceInstanceId() {
        return "";
    }
}
