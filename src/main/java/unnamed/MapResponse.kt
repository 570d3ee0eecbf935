/*
 * Response envelope whose payload maps each string key to a list of strings, printed under the
 * Response label.
 */
package unnamed

import java.util.HashMap

data class MapResponse(
    val code: Int,
    val `data`: HashMap<String, List<String>>,
    val msg: String
) {
    override fun toString(): String = "Response(code=$code, data=${`data`}, msg=$msg)"
}
