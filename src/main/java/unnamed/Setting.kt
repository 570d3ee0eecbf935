package unnamed

/**
 * Settings the live-TV list reads (TvListFragment.onResume). No screen of the tree turns incognito
 * browsing on or records a repository sync, so incognito is off and the sync time is 0 (never):
 * the list takes its first-load path (loadZhiboSources).
 */
object Setting {
    @JvmStatic
    fun isIncognito(): Boolean = false

    @JvmStatic
    fun getRepositorySyncTimestamp(): Long = 0L
}
