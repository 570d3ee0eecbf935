/*
 * Holds a code, a message and a HotItem list that is null when omitted.
 */
package unnamed

data class ResponseHot(
    val code: Int,
    val data: List<HotItem>? = null,
    val msg: String
)
