/*
 * Acts as a suspending function of a CoroutineScope that waits for a native ad of the held type
 * and renders it into the container only if one arrives, only logging any exception.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class NativeAdLoader(
	private val manager: AdmobNewNativeManager,
	private val adHolder: NativeAdType,
	private val context: Context,
	private val container: ViewGroup
) : suspend (CoroutineScope) -> kotlin.Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			val ad = manager.awaitNativeAd(
				adType = adHolder
			)
			if (ad != null)
				manager.renderNativeAd(
					viewGroup = container,
					adType = adHolder,
					nativeAd = ad)

		}catch (e: Exception) {
			Timber.e(e.toString())
		}
	}
}
