/*
 * Holds one video's details as a single value object: credits, area, episode counts, flags, text
 * fields and a map from string keys to lists of LtnbItem. The data class supplies equality and
 * copying, and its overriding toString prints every field under the label Response.
 */
package unnamed

import java.util.HashMap

data class VideoDetailResponse(
    val about: AboutInfo,
    val actor: List<String>,
    val area: List<String>,
    val cur_episode: Int,
    val director: List<String>,
    val foreign_ip: String,
    val id: Int,
    val img_url: String,
    val intro: String,
    val is_finish: Int,
    val max_episode: Int,
    val play_filter: String,
    val pubtime: String,
    val raing: Int,
    val season_num: String,
    val title: String,
    val trunk: String,
    val type: List<String>,
    val videolist: HashMap<String, List<LtnbItem>>
) {
    /**
     * Names all nineteen fields by hand in declaration order, so a field added to the constructor
     * will not be printed unless it is also added here.
     */
    override fun toString(): String =
        "Response(about=$about, actor=$actor, area=$area, cur_episode=$cur_episode, director=$director, " +
            "foreign_ip=$foreign_ip, id=$id, img_url=$img_url, intro=$intro, is_finish=$is_finish, " +
            "max_episode=$max_episode, play_filter=$play_filter, pubtime=$pubtime, raing=$raing, " +
            "season_num=$season_num, title=$title, trunk=$trunk, type=$type, videolist=$videolist)"
}
