/*
 * Holds one page of PageItems plus limit and total; prints as Data.
 */
package unnamed

data class PagedList(
    val limit: Int,
    val list: List<PageItem>,
    val page: Int,
    val total: Any
) {
    override fun toString(): String =
        "Data(limit=$limit, list=$list, page=$page, total=$total)"
}
