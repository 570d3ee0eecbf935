/*
 * Response wrapper holding a status code, a message and a DyPageData payload.
 */
package unnamed

data class DouyuLive(
    val code: Int,
    val data: DyPageData,
    val msg: String,
)
