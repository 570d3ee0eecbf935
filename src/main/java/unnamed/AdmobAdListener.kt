/*
 * Receives load, failure and click callbacks from the AdMob loader built by AdmobNewNativeManager
 * and writes the results back into that manager's shared state: failCount, retryTime and the
 * loading flag. Both a failed load and a successful load clear loading.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class AdmobAdListener(val manager:AdmobNewNativeManager) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        val eventValue = "ad error" + "${manager.failCount}" + " domain: ${adError.domain}, code: ${adError.code}, " + "message: ${adError.message}"
        Timber.d(eventValue)
        // failCount is incremented before the check below, so the third failure is the first one
        // sent to AdEventTracker, and every later one is sent too; retryTime is pushed 5*60*1000 =
        // 300000 ms ahead.
        manager.failCount++
        manager.retryTime = System.currentTimeMillis() + 5 * 60 * 1000
        if (manager.failCount >= 3) {
            AdEventTracker.logAdLoadFailMore(manager.platform, manager.platformName, "原生", eventValue)
        }
        Timber.d("onAdFailedToLoad, failCount:${manager.failCount}")
        manager.loading.set(false)
    }

    override fun onAdLoaded() {
        Timber.d("onAdLoaded")
        manager.listener?.onEvent(AdPlatform.ADMOB.value)
        Timber.d("onAdLoaded, listener notified")
        manager.loading.set(false)
    }

    override fun onAdClicked() {
        Timber.d("onAdClicked, ${manager.platformName}")
        AdEventTracker.logAdClick(manager.platform, manager.platformName, "原生")
        AdCache.clickListener?.onAdClicked()
    }
}
