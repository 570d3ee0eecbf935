/*
 * Holds a response code, item list and message; toString prints it as Response.
 */
package unnamed

data class ApiResponse5(
val code: Int,
val data: List<ApiItem>,
val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
