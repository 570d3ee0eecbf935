/*
 * Holds an API reply whose payload is a list of ListItem4 entries.
 */
package unnamed

data class ListResponse3(
    val code: Int,
    val data: List<ListItem4>,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=$data, msg=$msg)"
}
