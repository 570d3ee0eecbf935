package unnamed

/**
 * One watch-history record as sent to the history API and queued by WorkScheduler.enqueueAddHistory:
 * the video's title, id and source key, its first cover, and (when short enough) the video and
 * first-media JSON.
 */
data class HistoryItem(
    val title: String? = null,
    val id: String? = null,
    val key: Int = 0,
    val img: String? = null,
    val video: String? = null,
    val header: String? = null
)
