package unnamed

/**
 * 用户信息数据类
 * @param avatar_url 用户头像URL
 * @param name 用户昵称
 * @param user_auth_info 用户认证信息
 * @param user_id 用户ID
 */
data class UserInfo(
    val avatar_url:String?=null,
    val name:String?=null,
    val user_auth_info:String?=null,
    val user_id:String?=null,

    )
