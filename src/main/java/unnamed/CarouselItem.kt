package unnamed

/**
 * Plain value holder; equality and copy come from the data class.
 */
data class Lunbo(
    val fanye: String,
    val name: String,
    val qianzhui: String
)
