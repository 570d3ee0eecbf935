/*
 * Immutable snapshot of one room's state: nested anchor and match objects, several stream and
 * video URL strings, integer status flags and counters, and lists. It holds no logic, and the data
 * class derives equality, copy and toString from every field.
 */
package unnamed

data class RoomData(
    val anchor_info: AnchorInfo,
    val desc_status: Int,
    val fans_grade: Int,
    val fans_name: String,
    val group_id: String,
    val heat_number: Int,
    val heed_num: Int,
    val heed_status: Int,
    val is_fans: Int,
    val is_open: Int,
    val is_single: Int,
    val match_info: MatchInfo2,
    val plan_name: String,
    val pull_rtmp_url: String,
    val pull_url: String,
    val room_desc: String,
    val room_id: Int,
    val room_manage: List<String>,
    val room_status: Int,
    val room_title: String,
    val screenshot_url: String,
    val silent: Int,
    val sound: List<Any>,
    val video_url: String,
    val wear_grade: Int,
    val welcome: String
)
