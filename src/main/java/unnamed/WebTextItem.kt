/*
 * Immutable pair of a display title and its URL string.
 */
package unnamed

data class WebTextItem(
    val title: String,
    val url: String
)
