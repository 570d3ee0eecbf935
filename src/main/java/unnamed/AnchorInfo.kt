/*
 * Holds one anchor's profile: identity, display fields and follower count.
 */
package unnamed

data class AnchorInfo(
    val anchor_id: String,
    val code_img: String,
    val follow_num: Int,
    val group_name: String,
    val nickname: String,
    val portrait: String
)
