/*
 * Holds a response's data payload, an untyped message and an integer return code.
 */
package unnamed

data class ApiResponse4(
    val data: ResponseData,
    val msg: Any,
    val ret: Int
) {
    override fun toString(): String = "Response(data=$data, msg=$msg, ret=$ret)"
}
