/*
 * Immutable value holding one episode's identifiers, titles, media details and flags.
 */
package unnamed

/**
 * Only mediaKey may be omitted; it defaults to null.
 */
data class Episode(
    val epSecond: Int,
    val episodeId: Int,
    val episodeKey: String,
    val episodeTitle: String,
    val groupName: String,
    val isLast: Boolean,
    val isVip: Boolean,
    val mediaKey: String? = null,
    val mediaId: String,
    val mediaUrl: String,
    val opSecond: Int,
    val resolution: String,
    val resolutionDes: String,
    val title: String,
    val videoType: Int
)
