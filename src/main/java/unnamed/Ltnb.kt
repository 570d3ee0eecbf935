/*
 * Holds a titled URL with an integer jx value.
 */
package unnamed

data class Ltnb(
    val jx: Int,
    val title: String,
    val url: String
)
