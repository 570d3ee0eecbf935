/*
 * Carries one video's detail fields; play sources and recommendations may be null, while tags are
 * required.
 */
package unnamed

data class DetailData(
    val area: String,
    val comments_count: String,
    val content: String,
    val cover: String,
    val dynamic: String,
    val has_related_topics: Boolean,
    val hot: String,
    val id: String,
    val is_collect: Boolean,
    val name: String,
    val play_from: List<PlayFrom>? = null,
    val popularity_score: Int,
    val recommendList: List<VideoListItem>? = null,
    val score: String,
    val tags: List<Tag>,
    val type_id: Int,
    val type_name: String,
    val year: String
) {
    /**
     * Joins tag names with commas and no spaces, so names A and B give "A,B"; no tags give an
     * empty string.
     */
    fun tags(): String {
        return tags.map { it.name }.joinToString(",")
    }
}
