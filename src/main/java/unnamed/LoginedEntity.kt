/*
 * Mutable login result with a token, user, optional system info and a type defaulting to zero.
 */
package unnamed

data class LoginedEntity(
    var token: String,
    var user: AppUser,
    var sysUser: UserSysInfo?=null,
    var type:Int=0,
)
