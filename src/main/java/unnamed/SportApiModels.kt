package unnamed

/** /v181/cate: the sports the API lists. */
data class HorizonResponse(val code: Int = 0, val data: List<SportCategory>? = null, val msg: String? = null)

data class SportCategory(val sport_id: String = "", val name: String = "")

/** /v181/matchs: matches grouped by day. */
data class MatchListResponse(val code: Int = 0, val data: List<MatchDay>? = null, val msg: String? = null)

data class MatchDay(val date: String? = null, val match_list: List<SportMatch> = emptyList())

/**
 * One match. match_sort is the paging cursor; live_status 1 means a live stream is on. Its video
 * keeps "sportId@matchId" in ext, which the detail and media calls split again.
 */
data class SportMatch(
    val match_id: String = "",
    val sport_id: String = "",
    val match_sort: Long = 0L,
    val match_time: Long = 0L,
    val league_name: String? = null,
    val home_team_name: String? = null,
    val home_team_logo: String? = null,
    val away_team_name: String? = null,
    val away_team_logo: String? = null,
    val live_status: Int = 0,
) {
    val isVideoLive: Boolean get() = live_status == 1

    fun toVideo(): Video = Video(
        id = match_id,
        title = "${league_name ?: ""} ${home_team_name ?: ""} vs ${away_team_name ?: ""}".trim(),
        cover = listOfNotNull(home_team_logo, away_team_logo),
        sport = Sport(
            title = league_name ?: "",
            player1 = TeamInfo(home_team_logo ?: "", home_team_name ?: ""),
            player2 = TeamInfo(away_team_logo ?: "", away_team_name ?: ""),
            day = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(match_time * 1000)),
            time = match_time,
            status = if (isVideoLive) StreamStatus.LIVE else StreamStatus.OFFLINE,
        ),
        ext = "$sport_id@$match_id",
        source = 2002L,
        type = 6,
    )
}

/** /v171/matchs_live: the live rooms of one match. */
data class LiveMatchResponse(val code: Int = 0, val data: List<LiveData>? = null, val msg: String? = null)

/** /v131/room: one room's stream urls. */
data class VideoResolver(val code: Int = 0, val data: RoomData? = null, val msg: String? = null)

/** The match a room shows, with its stream urls in the original, Chinese and English commentary. */
data class MatchInfo2(
    val match_id: String? = null,
    val pull_url: String? = null,
    val pull_url_zh: String? = null,
    val pull_url_en: String? = null,
)
