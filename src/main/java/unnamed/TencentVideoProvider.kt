package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import org.jsoup.Jsoup

/**
 * Source 18: the v.qq.com web pages. Channels are the themes; a channel's list page gives both
 * its filters and its videos (videoFilterFlow); a video's cover page gives its episodes; an
 * episode page is played through WebSpider, which finds the stream the page loads.
 */
class TencentVideoProvider : BaseSiteProvider() {

    override val id: Long = 18L
    override val name: String get() = "腾讯视频"

    private val host = "https://v.qq.com"

    private val channels = linkedMapOf(
        "tv" to "电视剧", "movie" to "电影", "variety" to "综艺", "cartoon" to "动漫", "doco" to "纪录片"
    )

    /** The page text of url; POSTs body when one is given. */
    fun fetchHtml(url: String, body: RequestBody?): String? = fetchWithUrl(url, body)

    /** A video of a list page: the link element of one list item (its href is the cover page). */
    fun parseVideo(link: HtmlElement): Video {
        val url = link.href().normalize()
        val img = link.selectFirst("img")
        val cover = img?.attr("src")?.ifEmpty { img.attr("data-src") }?.normalize()
        val title = link.attr("title").ifEmpty { img?.attr("alt") ?: link.text() }
        return Video(
            id = url.substringAfterLast('/').substringBefore('.'),
            title = title,
            cover = if (cover.isNullOrEmpty()) null else listOf(cover),
            url = url,
            source = id,
        )
    }

    override fun fetchList(page: Int, options: Option?): Flow<Theme> = flow {
        for ((key, title) in channels) emit(Theme(key, title, source = id))
    }

    /** The filter rows of a channel's list page; each value keeps its query key as type. */
    override fun catalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = flow {
        val channel = theme?.id ?: throw ErrorCodes.PARAMS_MISSING
        val html = fetchHtml("$host/x/bu/pagesheet/list?_all=1&append=0&channel=$channel&listpage=1", null)
            ?: return@flow
        val doc = Jsoup.parse(html)
        for (row in doc.select("div.filter_line")) {
            val label = row.selectFirst(".filter_label")?.text() ?: ""
            val values = row.select("a[data-key]").map {
                Catalog(it.attr("data-value"), it.text(), it.attr("data-key"), ext = channel)
            }
            if (values.isNotEmpty()) emit(Catalog(channel, label, values.first().type, childs = values))
        }
    }

    override fun videos(page: Int, extra: Any?, options: Option?): Flow<Video?> = flow<Video> {
        when (extra) {
            is Theme -> videoFilterFlow(extra.id, page, extra.filter ?: emptyList(), this@TencentVideoProvider)
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val filters = extra as List<Catalog>
                val channel = filters.firstOrNull()?.ext ?: throw ErrorCodes.PARAMS_MISSING
                videoFilterFlow(channel, page, filters, this@TencentVideoProvider)
            }
            else -> throw ErrorCodes.NOT_SUPPORTED
        }
    }

    override fun fetchVideo(page: Int, name: String, options: Option?): Flow<Video?> = flow {
        val html = fetchHtml("$host/x/search/?q=${IdParser.encode(name)}&cur=$page", null) ?: return@flow
        for (a in Jsoup.parse(html).select("div.result_item h2.result_title > a")) {
            emit(parseVideo(HtmlElement(a)))
        }
    }

    /** Episodes from the cover page: each episode link becomes a media to resolve later. */
    override fun fetchVideoDetail(video: Video, options: Option?): Flow<Video?>? = flow {
        if (!video.medias.isNullOrEmpty() || video.url.isEmpty()) {
            emit(video)
            return@flow
        }
        val html = fetchHtml(video.url, null)
        if (html != null) {
            val doc = Jsoup.parse(html)
            val medias = doc.select("div.episode-list a[href], div.mod_episode a[href]").mapIndexed { i, a ->
                val url = a.attr("href").normalize()
                Media(id = url.hashId, title = a.text(), ext = url, episode = i + 1)
            }
            video.medias = if (medias.isEmpty()) listOf(Media(id = video.url.hashId, title = video.title, ext = video.url)) else medias
            doc.selectFirst("meta[name=description]")?.attr("content")?.let { if (video.summary.isEmpty()) video.summary = it }
        }
        emit(video)
    }

    /** An episode page is loaded in the spider; the first stream it finds is played. */
    override fun fetchMedia(media: Media, options: Option?): Flow<Media?>? = flow {
        if (media.url.isEmpty() && media.ext.startsWith("http")) {
            val spider = WebSpider().fetch(media.ext)
            spider.awaitLatch(15)
            media.addUrls(spider.resultUrls)
            spider.destroyWebView()
        }
        emit(media)
    }
}
