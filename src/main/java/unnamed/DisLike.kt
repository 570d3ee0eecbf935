/*
 * Holds a count alongside a selected flag, and neither has a default.
 */
package unnamed

data class DisLike(
    val count: Int,
    val selected: Boolean
)
