/*
 * Page of list content with paging fields; its toString prints under the shorter VLData label.
 */
package unnamed

data class VideoListData(
    val content: List<VContent>,
    val currentPage: Int,
    val end: Boolean,
    val isEnd: Boolean,
    val total: Int,
) {
    override fun toString(): String {
        return "VLData(content=$content, currentPage=$currentPage, end=$end, isEnd=$isEnd, total=$total)"
    }
}
