package unnamed

/**
 * Rss源
 */
data class RSSite(
    val name: String,
    val url: String
)
