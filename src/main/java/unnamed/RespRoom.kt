package unnamed

/**
 * Wraps the room data with a status code and message.
 */
data class RespRoom(
    val code: Int,
    val data: RoomData,
    val message: String
)
