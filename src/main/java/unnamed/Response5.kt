/*
 * Holds a response code, message and data; toString labels it Response.
 */
package unnamed

data class Response5(
    val code: Int,
    val data: ResponseData2,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
