/*
 * Bundles a response's data list, message text and integer return code; toString labels it
 * Response.
 */
package unnamed

data class ApiResponse(
    val data: DataList,
    val msg: String,
    val ret: Int
) {
    override fun toString(): String = "Response(data=$data, msg=$msg, ret=$ret)"
}
