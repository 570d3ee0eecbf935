// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), whose API part
// (play-services-ads-api) is not served here: no ad network is reachable, so initialization
// completes and every ad load reports "No fill." (on the main thread, as the SDK answers).
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }";
    }
}
