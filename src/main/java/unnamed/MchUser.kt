/*
 * Immutable record of a user's status, head picture, nickname and room number.
 */
package unnamed

data class MchUser(
    val a_status: Int,
    val head_pic: String,
    val nickname: String,
    val room_num: Int
)
