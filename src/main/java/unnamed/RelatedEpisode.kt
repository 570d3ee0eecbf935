/*
 * Immutable data for one related episode: media ids, cover, URL, title and flags.
 */
package unnamed

data class RelatedEpisode(
    val contentType: String,
    val coverImgUrl: String,
    val isHot: Boolean,
    val isVip: Boolean,
    val mediaId: String,
    val mediaUrl: String,
    val title: String,
    val videoType: Int
)
