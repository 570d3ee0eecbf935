package unnamed

/**
 * data has no default here and must be present and non-null.
 */
data class ResponseList(
    val code: Int,
    val data: PageData,
    val msg: String,
)
