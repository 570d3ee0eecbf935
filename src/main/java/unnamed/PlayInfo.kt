/*
 * Wraps a single required url string, with no default value.
 */
package unnamed

data class PlayInfo(
    val url: String
)
