/*
 * Wraps a single DouyinVideo, which toString prints as Item(video=...).
 */
package unnamed

data class VideoInfo(
        val video: DouyinVideo,
) {
    override fun toString(): String = "Item(video=$video)"
}
