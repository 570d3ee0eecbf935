/*
 * Holds one page of video items with an optional next string, defaulting to null.
 */
package unnamed

data class RLData(
    val items: List<VideoItem5>,
    val next: String? = null,
)
