/*
 * One page of search results with its page, limit and total counts.
 */
package unnamed

data class SearchDataV1(
    val limit: Int,
    val list: List<SearchItem>,
    val page: Int,
    val total: Int
)
