/*
 * Immutable value holder for one live room's listing fields, with no behaviour of its own.
 */
package unnamed

data class LiveRoomInfo(
    val count: Int,
    val head_pic: String,
    val img: String,
    val live_type: String,
    val match: String,
    val nickname: String,
    val room_num: Int,
    val title: String
)
