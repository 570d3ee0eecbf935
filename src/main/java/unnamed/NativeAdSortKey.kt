package unnamed

/**
 * Orders native ads by load time, so the highest is the newest.
 */
object NativeAdSortKey : Comparator<AdResult> {
    override fun compare(a: AdResult, b: AdResult): Int = a.loadedAt.compareTo(b.loadedAt)
}
