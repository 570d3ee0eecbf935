package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Models of the API that KkysSource (source 8) reads, and the small helpers it calls.

/** One title of the home rows, lists, rankings, search and detail. */
data class KkysItem(
    val vod_id: Int = 0,
    val vod_name: String? = null,
    val vod_pic: String? = null,
    val vod_remarks: String? = null,
    val vod_blurb: String? = null,
) {
    /** The video, or null when the item has no id or name. */
    fun ToVideo(): Video? {
        val title = vod_name
        if (vod_id == 0 || title.isNullOrEmpty()) return null
        return Video(
            id = vod_id.toString(),
            title = title,
            cover = if (vod_pic.isNullOrEmpty()) null else listOf(vod_pic),
            state = vod_remarks ?: "",
            summary = vod_blurb ?: "",
            source = 8L,
        )
    }
}

/** Index/getHomePage: the rows of one home page type. */
data class KkysHome(val video: List<KkysColumn>? = null)

data class KkysColumn(val title: KkysTitle = KkysTitle(), val list: List<KkysItem> = emptyList())

data class KkysTitle(val title: String = "")

/** Index/getTopVideoCategory: the top categories. */
data class NavResponse(val code: Int = 0, val data: List<NavItem>? = null, val msg: String? = null)

/** Index/getRankingList: the ranking of one category. */
data class RankResponse(val code: Int = 0, val data: KkysList? = null, val msg: String? = null)

data class KkysList(val list: List<KkysItem>? = null)

/** Index/getFilterVideo and Search/getSearch: a page of titles. */
data class KkysListResponse(val code: Int = 0, val data: KkysPage? = null, val msg: String? = null)

data class KkysPage(val data: List<KkysItem>? = null)

/** Video/getVideoInfo: a title and the titles recommended with it. */
data class PlayInfoResponse(val code: Int = 0, val data: KkysPlayInfo? = null, val msg: String? = null)

data class KkysPlayInfo(val video: KkysItem = KkysItem(), val recommend: List<KkysItem>? = null)

/** The drama detail of the "jqq" episodes: its play url. */
data class PlayResponse(val data: JqqDrama? = null)

data class JqqDrama(val playInfo: JqqPlayInfo? = null)

data class JqqPlayInfo(val url: String? = null)

/** video.php: the play url of a media. */
data class MediaPlayData(val url: String? = null)

/** A url that plays as it is (m3u8, mp4 and the like; see ListUtilsKt.isMediaUrl). */
fun String?.isPlayUrl(): Boolean = ListUtilsKt.isMediaUrl(this)

fun String?.isHttpUrl(): Boolean = this != null && startsWith("http")

/** Takes the resolution from the url when it is not known yet. */
fun Media.updateMediaDetail() {
    if (resolution == Resolution.UNKNOW) resolution = Resolution.fromDefinition(url)
}

/** Gives the media the default request headers when it has none (see Media.withHeader). */
fun Media.updateMediaHeaders() {
    withHeader()
}

/**
 * A property kept in the config store under key (an Int or a String): read through ConfigReader
 * (memory, then disk, then default), written to both.
 */
class Storage<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val text = ConfigReader.resolveValue(default.toString(), key).toString()
        return if (default is Int) (text.toIntOrNull() ?: default) as T else text as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        ConfigReader.putConfig(key, value.toString())
        ConfigReader.putCached(key, value.toString())
    }
}

/** Play urls that a web page of a media loads, found by a WebSpider. */
object StreamExtractor {
    fun isSupported(ext: String?): Boolean = ext.isHttpUrl()

    suspend fun extractUrls(ext: String): List<String>? {
        val spider = WebSpider().fetch(ext)
        spider.awaitLatch(15)
        spider.pause(1, true)
        spider.finish()
        return spider.resultUrls
    }
}
