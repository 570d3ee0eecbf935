package unnamed

/**
 * Matches the native ads that are too old to show: loaded more than
 * AdManager2.admobNativeCacheTime minutes ago.
 */
class NativeAdComparator : (AdResult) -> Boolean {
    override fun invoke(ad: AdResult): Boolean =
        System.currentTimeMillis() - ad.loadedAt > AdManager2.admobNativeCacheTime * 60_000L
}
