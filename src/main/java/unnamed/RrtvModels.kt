package unnamed

/** One drama of the rr.tv API (dramaList, dramaByIds): a short video and its play link. */
data class DramaItem(
    val id: String = "",
    val title: String? = null,
    val cover: String? = null,
    val playLink: String = "",
    val brief: String? = null,
    val duration: Int = 0,
) {
    fun toVideo(): Video = Video(
        id = id,
        title = title ?: "",
        cover = if (cover.isNullOrEmpty()) null else listOf(cover),
        medias = if (playLink.isEmpty()) null else listOf(Media(url = playLink)),
        summary = brief ?: "",
        duration = if (duration > 0) duration.toString() else "",
        source = 14L,
    )
}

/** rr.tv uper/videosList: a page of one uploader's videos. */
data class UserVideosResponse(
    val code: String? = null,
    val msg: String? = null,
    val data: UserVideosPage? = null,
)

data class UserVideosPage(val content: List<UserVideoItem>? = null)

/** One uploader video; its id is the paging cursor of the next page. */
data class UserVideoItem(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    val playLink: String? = null,
    val duration: Int = 0,
) {
    fun toVideo(channel: ChannelInfo): Video = Video(
        id = id.toString(),
        title = title ?: "",
        cover = if (cover.isNullOrEmpty()) null else listOf(cover),
        medias = if (playLink.isNullOrEmpty()) null else listOf(Media(url = playLink)),
        duration = if (duration > 0) duration.toString() else "",
        channel = channel,
        source = 14L,
    )
}

/**
 * Makes the rr.tv device id (umid) of a RrtvProvider: 32 random hex digits from its HEX_DIGITS,
 * made once on the first request.
 */
class UmidLazyInitializer(private val provider: RrtvProvider, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val random = java.security.SecureRandom()
        val digits = provider.HEX_DIGITS
        return String(CharArray(32) { digits[random.nextInt(digits.size)] })
    }
}
