/*
 * Groups live room info, match info, the math_order list and room info.
 */
package unnamed

data class MediaData(
    val info: LiveRoomInfo,
    val match_info: MatchInfo,
    val math_order: List<Any>,
    val room_info: RoomInfo
)
