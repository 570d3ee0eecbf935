package unnamed

/** Told when a downloaded video's merge or copy (DownloadedVideoFragment) has finished. */
interface DownloadCallback {
    fun onSuccess()
}
