/*
 * Holds response data, a message and an integer ret; toString labels it Response.
 */
package unnamed

data class ApiResponse3(
    val data: ResponseData4,
    val msg: Any,
    val ret: Int
) {
    override fun toString(): String = "Response(data=$data, msg=$msg, ret=$ret)"
}
