/*
 * One page of HyaItem results with paging counts and totals.
 */
package unnamed

data class HYaData(
    val datas: List<HyaItem>,
    val page: Int,
    val pageSize: Int,
    val time: Int,
    val totalCount: Int,
    val totalPage: Int
)
