package unnamed

/**
 * Both status and url must be given, and neither may be null.
 */
data class ParseData(
    val status: String,
    val url: String,
)
