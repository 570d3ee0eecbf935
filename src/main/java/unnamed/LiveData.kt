/*
 * Live room record with chat room, title, screenshot, host nickname, heat and an untyped status.
 */
package unnamed

data class LiveData(
    val chatroom_id: String,
    val heat_number: String,
    val room_screen: String,
    val room_title: String,
    val screenshot_url: String,
    val status: Any,
    val user_nickname: String
)
