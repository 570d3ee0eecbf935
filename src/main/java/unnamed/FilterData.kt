/*
 * Holds one page of filter results with a paging flag, parameters and session.
 */
package unnamed

data class FilterData(
    val hasMore: Boolean,
    val listData: List<VDataX>,
    val param: Param,
    val session: Session2
)
