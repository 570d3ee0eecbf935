/*
 * Pairs a list of video items with a total count.
 */
package unnamed

data class SearchResult(
    val list: List<VideoListItem>,
    val total: Int
) {
    override fun toString(): String = "SeaerchData(list=$list, total=$total)"
}
