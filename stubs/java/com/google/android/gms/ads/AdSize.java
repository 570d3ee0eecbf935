// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), whose API part
// (play-services-ads-api) is not served here: no ad network is reachable, so initialization
// completes and every ad load reports "No fill." (on the main thread, as the SDK answers).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
