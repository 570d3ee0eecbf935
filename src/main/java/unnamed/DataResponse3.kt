/*
 * Pairs WfListData with msg and ret, and its toString prints the label Response.
 */
package unnamed

data class DataResponse3(
    val `data`: WfListData,
    val msg: Any,
    val ret: Int
) {
    override fun toString(): String = "Response(data=$data, msg=$msg, ret=$ret)"
}
