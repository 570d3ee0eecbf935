/*
 * Carries suggestion data, a message of any type and a return code, printed under the label
 * SuggestResponse.
 */
package unnamed

data class SuggestResponse2(
    val data: SggData,
    val msg: Any,
    val ret: Int
) {
    override fun toString(): String = "SuggestResponse(data=$data, msg=$msg, ret=$ret)"
}
