/*
 * Maps one match record, with its two teams and its rooms, into the app's Video and Sport models
 * for display.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date

data class MatchData(
    val home_logo: String,
    val home_name: String,
    val hot: Int,
    val id: Int,
    val list: List<MatchRoom>,
    val match_time: Long,
    val match_type: Int,
    val order: Int,
    val score_id: Int,
    val status: Int,
    val status_ch: String,
    val time: String,
    val title: String,
    val visiting_logo: String,
    val visiting_name: String
) {
    /**
     * Keeps only rooms whose a_status is below 1, so a room with a_status 0 becomes a media item
     * and one with 1 or more is dropped; the cover list holds the home logo, then the visiting
     * logo.
     */
    fun toVideo() = Video(
        id = this.id.toString(),
        title = "$title $home_name vs $visiting_name",
        cover = listOf(this.home_logo, this.visiting_logo),
        sport = toSport(),
        medias = this.list.filter { 1 > it.a_status }.map {
            MediaItem(
                id = it.room_num.toString(),
            )
        },
        source = 2001L,
        type = 6
    )
    fun toSport() = Sport(
        title = this.title,
        player1 = TeamInfo(this.home_logo, this.home_name),
        player2 = TeamInfo(this.visiting_logo, this.visiting_name),
        day = SimpleDateFormat("yyyy-MM-dd").format(Date(this.match_time * 1000)),
        time = this.match_time,
        status = if (this.status == 0) StreamStatus.LIVE else StreamStatus.OFFLINE,
    )

    override fun toString() =
        "MchDataX(home_logo=$home_logo, home_name=$home_name, hot=$hot, id=$id, list=$list, " +
            "match_time=$match_time, match_type=$match_type, order=$order, score_id=$score_id, " +
            "status=$status, status_ch=$status_ch, time=$time, title=$title, " +
            "visiting_logo=$visiting_logo, visiting_name=$visiting_name)"
}
