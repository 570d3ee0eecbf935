/*
 * Wraps an ItemList response with its code and message; toString prints it under the label
 * Response.
 */
package unnamed

data class Response3(
    val code: Int,
    val `data`: ItemList,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
