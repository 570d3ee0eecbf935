/*
 * Describes a playback source and its episode list, and builds Media lists either from its own
 * episodes or by relabelling a given list.
 */
package unnamed

data class PlayFrom(
    val code: String,
    val list: List<EpisodeSource>,
    val name: String,
    val need_to_parse: Boolean,
    val player_headers: List<Any>,
    val player_user_agent: String? = null,
    val tips: String,
    val total: Int
) {
    fun toLineMedias(
        video: Video,
        tmpMedias: List<Media>
    ): List<Media> {
        val sourceName = name
        // For example, video id 7 and code m3 give the ids 1@7@m3@0 and 1@7@m3@1. The url is
        // blanked, and sort follows the position in the list.
        val sourceId = "1@${video.id}@${code}"
        return tmpMedias.mapIndexed { i, media ->
            media.copy(
                sourceName = sourceName, url = "", id = "$sourceId@${i}", sort = i
            )
        }
    }

    fun toMedias(): List<Media> {
        if (list.isEmpty()) return listOf()
        val sourceName = name
        // A User-Agent header map is built only when player_user_agent is non-empty; otherwise
        // toMedia receives null.
        val map = if (player_user_agent.isNullOrEmpty()) null else
            hashMapOf("User-Agent" to player_user_agent)
        return list.mapIndexed { i, cn ->
            cn.toMedia(i, map).apply {
                this.sourceName = sourceName
            }
        }
    }
}
