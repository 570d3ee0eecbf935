package unnamed

/**
 * 用户指南
 */
data class MetaGuide (
    val icon: String,
    val title: String,
    val info: String
)
