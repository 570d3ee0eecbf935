/*
 * Wraps API data with a message and return code, printed under the Response label.
 */
package unnamed

data class ApiResponse2(
    val data: ApiData,
    val msg: String,
    val ret: Int
) {
    override fun toString() = "Response(data=$data, msg=$msg, ret=$ret)"
}
