/*
 * Holds a page's HTML content together with its list of video plays.
 */
package unnamed

data class VideoPlays(
    val html_content: String,
    val video_plays: List<VideoPlay>,
)
