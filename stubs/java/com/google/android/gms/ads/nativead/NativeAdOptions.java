// Stand-in for Google AdMob (com.google.android.gms:play-services-ads), whose API part
// (play-services-ads-api) is not served here: no ad network is reachable, so initialization
// completes and every ad load reports "No fill." (on the main thread, as the SDK answers).
package com.google.android.gms.ads.nativead;

/** Options of a native ad request. */
public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;

    private final int mediaAspectRatio;

    private NativeAdOptions(Builder builder) {
        this.mediaAspectRatio = builder.mediaAspectRatio;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public static final class Builder {
        int mediaAspectRatio;

        public Builder setMediaAspectRatio(int ratio) {
            this.mediaAspectRatio = ratio;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
