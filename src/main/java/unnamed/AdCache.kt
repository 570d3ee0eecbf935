package unnamed

/**
 * The AdMob native cache's shared parts: the application's ad-click listener, and reset, which
 * clears the failure back-off of the native manager so the next request loads at once.
 */
object AdCache {

    val clickListener: AdClickListener?
        get() = AdManager2.callback

    fun reset() {
        val manager = AdManager3.nativeAdManager ?: return
        manager.failCount = 0
        manager.retryTime = 0L
    }
}
