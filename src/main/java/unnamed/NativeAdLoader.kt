package unnamed

import android.content.Context
import android.view.ViewGroup
import timber.log.Timber

class NativeAdLoader(
	private val manager: AdmobNewNativeManager,
	private val adHolder: NativeAdType,
	private val context: Context,
	private val container: ViewGroup
) {
	suspend fun load() {
		// A null ad renders nothing. Exceptions are only logged, so load never throws to its
		// caller.
		try {
			val ad = manager.awaitNativeAd(
				holder = adHolder
			)
			if (ad != null)
				manager.renderNativeAd(
					container = container,
					holder = adHolder,
					nativeAd = ad)

		}catch (e: Exception) {
			Timber.e(e.toString())
		}
	}
}
