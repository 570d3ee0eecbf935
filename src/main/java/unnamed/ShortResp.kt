/*
 * Response with DramaItem results, code, message, total and request id.
 */
package unnamed

data class ShortResp(
    val code: String,
    val data: List<DramaItem>,
    val msg: String,
    val recordsTotal: Any,
    val requestId: String
)
