/*
 * Bundles a ResponseData2 payload with an untyped message and an integer ret.
 */
package unnamed

data class Response(
    val data: ResponseData2,
    val msg: Any,
    val ret: Int
)
