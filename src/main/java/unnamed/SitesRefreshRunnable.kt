package unnamed

/** Shows the sites AllMovieSiteFragment.initData loaded, on the main thread, and ends the loading. */
class SitesRefreshRunnable(private val fragment: AllMovieSiteFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.hideLoading()
        fragment.mAdapter.setList(fragment.sites)
    }
}
