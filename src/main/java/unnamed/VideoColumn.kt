package unnamed

/** A titled row of videos, as a source's feature page or a category page shows it. */
data class VideoColumn(
    val id: Int = 0,
    var title: String = "",
    var videos: List<Video>? = null,
    var type: Int = ContainerType.NORMAL,
    var extra: String? = null,
    /** The channel (page slug) whose videos the row shows, for sources that list by channel. */
    var channelId: String? = null,
)

/** How a row of videos is laid out. */
object ContainerType {
    const val NORMAL = 0
    const val POSTER = 1
}
