/*
 * Carries a single type string as an immutable value object.
 */
package unnamed

data class Param(
    val type: String
)
