/*
 * Models one video's detail record: labels, counters, images, score, share text, year and play
 * sources. vnodes turns each PlaySource into the vnode for a given vid. toString is overridden so
 * that log output carries a shorter "DetailData" label.
 */
package unnamed

data class VideoDetailData(
    val bottomLabel: String,
    val channelId: Int,
    val channelName: String,
    val commentCount: Int,
    val favorCount: Int,
    val id: Int,
    val imageGroup: String,
    val imagePath: String,
    val isSelf: Boolean,
    val playSources: List<PlaySource>,
    val premiereDate: String,
    val score: String,
    val scoreText: String,
    val shareCount: Int,
    val shareText: String,
    val summary: String,
    val title: String,
    val topLeftLabel: String,
    val topRightLabel: String,
    val url: String,
    val year: VideoYear,
){

    /**
     * Maps one entry per play source, so the result keeps the size and order of playSources. An
     * empty playSources gives an empty list, and the same vid is passed to every source.
     */
    fun vnodes(vid: String) = playSources.map {
        it.vnode(vid)
    }

    /**
     * The "DetailData" prefix differs from the class name, so search logs for that label, not
     * VideoDetailData.
     */
    override fun toString(): String =
        "DetailData(bottomLabel=" + bottomLabel + ", channelId=" + channelId + ", channelName=" + channelName +
            ", commentCount=" + commentCount + ", favorCount=" + favorCount + ", id=" + id + ", imageGroup=" +
            imageGroup + ", imagePath=" + imagePath + ", isSelf=" + isSelf + ", playSources=" + playSources +
            ", premiereDate=" + premiereDate + ", score=" + score + ", scoreText=" + scoreText + ", shareCount=" +
            shareCount + ", shareText=" + shareText + ", summary=" + summary + ", title=" + title +
            ", topLeftLabel=" + topLeftLabel + ", topRightLabel=" + topRightLabel + ", url=" + url + ", year=" +
            year + ")"
}
