package unnamed

/** room/<id>.json of the live-sports API: the stream urls of one room. */
data class MediaResponse(val code: Int = 0, val data: MediaData? = null, val msg: String? = null)

/** MediaData.kt's room_info. */
typealias RoomInfo = RoomStreams

/** A room's stream urls by format and quality; any of them may be missing. */
data class RoomStreams(
    val m3u8_hd: String? = null,
    val flv_hd: String? = null,
    val m3u8_sd: String? = null,
    val flv_sd: String? = null,
)

/** index.json: the live anchors grouped by sport ("football", "basketball", "other"...). */
data class IndexResponse(val code: Int = 0, val data: IndexData? = null, val msg: String? = null)

data class IndexData(val anchor: Map<String, List<VideoMatch>?>? = null)

/** One day of match_all.json. */
data class MatchItem(val date: String? = null, val data: List<MatchData> = emptyList())

/** A room that streams a match; a_status 0 means it is on air. */
data class MatchRoom(val room_num: Int = 0, val a_status: Int = 0)
