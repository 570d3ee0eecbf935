package unnamed

/**
 * One hot-search entry of a list response (ResponseList, ListResponse); SearchSuggestionCollector2
 * turns tag, keyword and content into a MovieSummary.
 */
data class ResponseItem(
    val tag: String? = null,
    val keyword: String? = null,
    val content: String? = null
)
