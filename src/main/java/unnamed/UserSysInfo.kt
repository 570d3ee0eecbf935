/*
 * Holds a user id plus an optional, mutable name, avatar and creation time.
 */
package unnamed

data class UserSysInfo (
    val id: String,

    var realname: String? = null,

    var avatar: String? = null,

    var createTime: String? = null

)
