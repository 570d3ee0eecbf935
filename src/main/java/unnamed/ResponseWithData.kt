/*
 * Carries a code, one ResponseData and msg, and toString also labels it Response.
 */
package unnamed

data class ResponseWithData (
    val code: Int,
    val data: ResponseData,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
