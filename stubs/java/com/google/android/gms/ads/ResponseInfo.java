// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), whose API part
// (play-services-ads-api) is not served here: no ad network is reachable, so initialization
// completes and every ad load reports "No fill." (on the main thread, as the SDK answers).
package com.google.android.gms.ads;

/** How an ad request was answered. */
public class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo;

    public ResponseInfo(AdapterResponseInfo loadedAdapterResponseInfo) {
        this.loadedAdapterResponseInfo = loadedAdapterResponseInfo;
    }

    public String getResponseId() {
        return null;
    }

    /** Every adapter the request went through: here only the one that served, if any. */
    public java.util.List<AdapterResponseInfo> getAdapterResponses() {
        java.util.List<AdapterResponseInfo> list = new java.util.ArrayList<>();
        if (loadedAdapterResponseInfo != null) {
            list.add(loadedAdapterResponseInfo);
        }
        return list;
    }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return loadedAdapterResponseInfo;
    }
}
