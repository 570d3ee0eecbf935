package unnamed

/**
 * A video as sent to the like API (VideoConverter.convert) and listed by favList: its source, title,
 * first cover and id, with the video and first-media JSON when short enough. The first field is
 * left null by the converter.
 */
data class VideoDetail(
    val uid: String? = null,
    val source: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    val videoJson: String? = null,
    val mediasJson: String? = null,
    val id: String? = null
)
