package unnamed

/**
 * A command to the running DownloadVideoWorker on the EventBus: type 4 pauses every download
 * (DownloadedVideoFragment before clearing storage, PauseAllDownloadTask); key names a task, ""
 * for all.
 */
class DownloadEvent(@JvmField val type: Int, @JvmField val key: String) {
    companion object {
        const val PAUSE_ALL = 4
    }
}
