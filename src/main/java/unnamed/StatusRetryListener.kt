package unnamed

/** The retry control of SmallVideoListFragment's status layout reloads the list from page 1. */
class StatusRetryListener(private val fragment: SmallVideoListFragment) : RetryListener {
    override fun onRetry() {
        fragment.refresh()
    }
}
