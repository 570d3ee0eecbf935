/*
 * Carries a code, a ResponseItem list and msg, and toString labels it Response.
 */
package unnamed

data class ResponseList (
    val code: Int,
    val data: List<ResponseItem>,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
