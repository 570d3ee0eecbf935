/*
 * Holds one page of PageItem entries with limit, page and total, and toString prints them as
 * "Data".
 */
package unnamed

data class PageData2(
    val limit: Any,
    val list: List<PageItem>,
    val page: Any,
    val total: Int
) {
    override fun toString(): String = "Data(limit=$limit, list=$list, page=$page, total=$total)"
}
