/*
 * Pairs a video with its download progress text, percent and URL, and treats two items as the same
 * download whenever their video keys match.
 */
package unnamed

data class DownloadItem(
    var video: DownloadVideo,
    var speedString: String,
    var percent: Int,
    var percentString: String,
    var downloadSizeString: String,
    var downloadUrl: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DownloadItem
        // Progress fields are ignored here, so an updated copy still matches the older entry in
        // hash-based collections.
        return video.key == other.video.key
    }

    override fun hashCode(): Int {
        return video.key.hashCode()
    }

    override fun toString(): String {
        return "DownloadEntity(video=$video, speedString='$speedString', percent=$percent, percentString='$percentString', downloadSizeString='$downloadSizeString', downloadUrl='$downloadUrl')"
    }
}
