/*
 * Episode record that converts to a MediaItem, putting play_url either in url or, packed with
 * from_code, in ext.
 */
package unnamed

import java.util.HashMap

data class EpisodeSource(
    val episode_id: Int,
    val episode_name: String,
    val from_code: String,
    val headers: List<String>,
    val play_url: String,
    val user_agent: String
) {
    fun toMedia(
        index: Int = 0,
        extension: HashMap<String, String>? = null
    ): MediaItem {
        // Only a play_url that IdParser.isValid accepts becomes the url; otherwise uri stays
        // empty.
        val uri = if (IdParser.isValid(play_url)) play_url else ""
        // ext is filled exactly when uri ends up empty. For example, from_code "m3" and play_url
        // "abc" give "2@m3@abc".
        val code = if (uri.isEmpty()) "2@${from_code}@$play_url" else ""
        // headers and user_agent are dropped; header comes only from extension, which may be null.
        return MediaItem(
            id = episode_id.toString(),
            title = episode_name,
            url = uri,
            ext = code,
            header = extension,
            sort = index
        )
    }

    override fun toString(): String =
        "MediaItem(episode_id=$episode_id, episode_name=$episode_name, from_code=$from_code, " +
            "headers=$headers, play_url=$play_url, user_agent=$user_agent)"
}
