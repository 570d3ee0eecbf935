package unnamed

import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Asks AdMob for AdManager2.admobNativeNumber native ads, unless a request of manager is still
 * running. AdmobAdListener clears the running flag when the request ends.
 */
class NativeAdRequestJob(private val manager: AdmobNewNativeManager) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.loading.compareAndSet(false, true)) {
            manager.lastAdTime = System.currentTimeMillis()
            manager.loader.loadAds(AdRequest.Builder().build(), AdManager2.admobNativeNumber)
        }
    }
}
