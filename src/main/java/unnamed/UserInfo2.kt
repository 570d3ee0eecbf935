/*
 * Holds a user's profile, follower count, VIP fields and extension; toString prints every field
 * under the label UserInfo.
 */
package unnamed

data class UserInfo2(
    val avatar: String,
    val bigV: Boolean,
    val fansCount: Int,
    val id: Int,
    val nickName: String,
    val userExtension: UserExtension,
    val userName: String,
    val vipLevel: Int,
    val vipStatus: String
) {
    override fun toString(): String =
        "UserInfo(avatar=$avatar, bigV=$bigV, fansCount=$fansCount, id=$id, nickName=$nickName, " +
            "userExtension=$userExtension, userName=$userName, vipLevel=$vipLevel, vipStatus=$vipStatus)"
}
