package unnamed

/**
 * 影视源分组实体
 */
data class MovieSiteGroupEntity(
    var groupName: String,
    var num: Int,
    var memberString: String,//分组成员拼接的字符串
)
