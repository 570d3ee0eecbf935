package unnamed

/** Readies page text for the pattern matching of DoubanDetailLoader: the page is matched as it was read. */
object TextHelper {
    fun prepare(text: String): String = text
}
