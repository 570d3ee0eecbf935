package unnamed

/** Retry on the downloaded list's status layout: reloads the list with the refresh spinner on. */
class DownloadStatusClickListener(private val fragment: DownloadedVideoFragment) : RetryListener {
    override fun onRetry() {
        fragment.binding.refreshLayout.isRefreshing = true
        fragment.loadDownloadedVideos(true)
    }
}
