package unnamed

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad with its network and the time it was loaded (milliseconds), from which its
 * age in AdMob's native cache is counted.
 */
data class AdResult(
    val platform: AdPlatform,
    val nativeAd: NativeAd,
    val loadedAt: Long = System.currentTimeMillis()
)
