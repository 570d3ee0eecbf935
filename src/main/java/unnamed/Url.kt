/*
 * Holds a playable URL together with its display title.
 */
package unnamed

data class Url(
    val play_url: String,
    val title: String
)
