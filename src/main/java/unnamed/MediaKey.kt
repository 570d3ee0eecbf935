/*
 * Media identified by its uri, with an optional display name.
 */
package unnamed

data class MediaKey(
    val uri: String,
    val name: String? = null,
)
