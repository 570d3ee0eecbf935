package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request

// Models and helpers of DhProvider (source 15), a short-video site scraped through its web API
// and share pages. Its hosts are hidden in the app (CryptoUtil) and come from config instead.

/** A search hit of the site's complex search: the item list entries hold VideoItem data. */
typealias VideoData = VideoItem

/**
 * The "data" of a search answer (search_id, has_more, data) and, in a share page's router data,
 * the entry of a video (ua, videoInfoRes): one model for both.
 */
data class SrData(
    val search_id: String = "",
    val has_more: Boolean = false,
    val data: List<SrEntry> = emptyList(),
    val ua: String = "",
    val videoInfoRes: VideoInfoRes = VideoInfoRes(),
)

/** A search entry: its type ("video", "pseries") and its video. */
data class SrEntry(val type: String = "", val data: VideoItem)

data class VideoInfoRes(val item_list: List<ShareItem> = emptyList())

data class ShareItem(val video: ShareVideo = ShareVideo())

data class ShareVideo(val play_addr: PlayAddr = PlayAddr())

data class PlayAddr(val url_list: List<String> = emptyList())

/** A share page's router data: entries by route name. */
typealias PlayerData = DYPlayer

/** A channel feed: data.channelFeed.data holds entries of VideoItem data. */
data class ChannelFeedResp(val data: ChannelFeedData? = null)

data class ChannelFeedData(val channelFeed: ChannelFeed? = null)

data class ChannelFeed(val data: List<ChannelFeedEntry>? = null)

data class ChannelFeedEntry(val data: VideoItem)

/** pseries_more: the next videos of a series. */
data class SeriesResponse(val data: List<VideoItem>? = null)

/** A source that returns a media as it is; DhProvider asks it when it finds no stream itself. */
class FallbackSource : BaseSiteProvider() {
    override var id: Long = 0L

    override fun fetchMedia(media: Media, options: Option?): Flow<Media> = flow { emit(media) }

    override fun fullMedia(media: Media, options: Option?): Flow<Media> = fetchMedia(media, options)
}

/** A WebSpider that hands each request the page makes to onRequest. */
abstract class WebSpiderCallback : WebSpider() {
    open fun onRequest(request: Request) {}

    init {
        onRequestListener = { _, result ->
            val builder = Request.Builder().url(result.url)
            result.headers?.forEach { (k, v) -> builder.header(k, v) }
            onRequest(builder.build())
        }
    }
}

/** Loads url in the spider (see WebSpider.fetch). */
suspend fun WebSpider.load(url: String): WebSpider = fetch(url)

/** Stops the spider after seconds, optionally stopping its WebView (see WebSpider.pause). */
fun WebSpider.close(seconds: Int, stopWebView: Boolean) = pause(seconds, stopWebView)

/** The hidden strings of the app: the decode step is not part of this build, so it yields no text. */
object CryptoUtil {
    @JvmStatic
    fun decode(data: ByteArray?): String = ""
}

/** Title helpers of the short-video sources. */
object StringUtils {
    private val tag = Regex("#\\s*([^#\\s]+)")

    /** The first "#tag" of a title (with its '#' when withHash), or null when it has none. */
    fun tagFromTitle(title: String?, withHash: Boolean): String? {
        val m = tag.find(title ?: return null) ?: return null
        return if (withHash) "#" + m.groupValues[1] else m.groupValues[1]
    }

    /** An absolute url ("//host/x" gets "https:"), or null for an empty one. */
    fun normalizeUrl(url: String?): String? = if (url.isNullOrEmpty()) null else IdParser.normalizeUrl(url)

    /** A name cut for a toast: its first 12 characters and "..." when longer. */
    fun shorten(text: String): String = if (text.length > 12) text.take(12) + "..." else text
}

/** The title without its "#tags", or null when nothing else is left. */
fun trimTitle(title: String?, keepTags: Boolean): String? {
    val text = if (keepTags) title else title?.replace(Regex("#\\s*[^#\\s]+"), "")
    return text?.trim()?.ifEmpty { null }
}

/** The comma-separated parts of a text, blanks dropped. */
fun splitList(text: String?): List<String> = text.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
