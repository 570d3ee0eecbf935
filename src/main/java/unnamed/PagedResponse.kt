/*
 * Wraps one page of results together with a numeric code and a message.
 */
package unnamed

data class PagedResponse(
    val code: Int,
    val data: PagedList,
    val msg: String
)
