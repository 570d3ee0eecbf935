package unnamed

import timber.log.Timber

/** Hears that a tip of [fragment]'s screen could not be shown (kind 4: the live screen's remove-ad tip); it is logged. */
class TipErrorCallback(private val fragment: LiveDetailFragment, val kind: Int) {
    fun onError(e: Exception) {
        Timber.w(e, "tip not shown on ${fragment.javaClass.simpleName} ($kind)")
    }
}
