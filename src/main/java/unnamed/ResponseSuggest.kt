package unnamed

/**
 * data defaults to null, so callers must handle a missing suggestion list.
 */
data class ResponseSuggest(
    val code: Int,
    val data: List<SearchRecItem>? = null,
    val msg: String,
)
