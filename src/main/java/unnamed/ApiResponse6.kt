/*
 * Holds an API reply: status code, KkysHome payload and message text.
 */
package unnamed

data class ApiResponse6(
    val code: Int,
    val data: KkysHome,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
