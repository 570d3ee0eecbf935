/*
 * Suspend function object that loads a native ad. While the loader's retryTime back-off is still
 * running, it reports an AdMob failure to the callback. Otherwise it sets the callback as the
 * loader's listener and runs NativeAdRequestJob, blocking the thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import timber.log.Timber

internal class NativeAdLoadJob(
    private val loader: AdmobNewNativeManager,
    private val callback: AdEventListener
) : suspend (CoroutineScope) -> kotlin.Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Inside the back-off that a failed load sets (retryTime), no request is made.
            val unit = if (System.currentTimeMillis() < loader.retryTime) loader.retryTime else null
            if (unit != null) {
                callback.onAdFailedToLoad(AdPlatform.ADMOB.value)
            } else {
                loader.listener = callback
                runBlocking(block = NativeAdRequestJob(loader))
            }
        } catch (e: Exception) {
            // When an exception is logged here, the callback gets no result.
            Timber.e(e)
        }
    }
}
