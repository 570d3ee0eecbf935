/*
 * Holds one page of DataItem2 results with paging counters; toString labels it DataList.
 */
package unnamed

data class PageData(
    val current_page: Int,
    val data: List<DataItem2>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
) {
    override fun toString(): String =
        "DataList(current_page=$current_page, data=$data, last_page=$last_page, per_page=$per_page, total=$total)"
}
