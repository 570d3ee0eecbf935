/*
 * Implements a video source that reads a streaming site's pages and JSON endpoints and turns them
 * into Theme, Catalog, Video, VideoColumn and Media flows. Most requests go through fetchText,
 * which builds a plain GET and hands it to fetchBody. Pages too short to hold album data are
 * rendered in a WebSpider instead. fetchList must run before catalog can emit its sort and year
 * groups, because fetchList fills the shared cache and derives themes from it. fetchVideoDetail
 * expands a video into episodes, and fetchMedia resolves playable URLs through IUTParser.
 */
package unnamed

import com.google.gson.Gson
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request

class IqiyiProvider : BaseProvider() {

    override val id: Long = 16

    private val channelListKey = "channel-list"
    private val orderListKey = "order-list"
    private val yearKey = "my-year"
    /**
     * Holds the key/value pairs scraped in fetchList; once it is non-empty the list page is not
     * fetched again.
     */
    private val cache = HashMap<String, String>()

    private var themes: List<Theme> = emptyList()

    /**
     * Captures pairs written as :name='value', where the name holds no '=' and the value runs to
     * the next single quote, so :my-year='x' stores "x" under "my-year".
     */
    private val keyValuePattern = Regex(":([^=]+)='([^']+)'")


    val baseUrl = "https://pcw-api.iqiyi.com"

    private val albumIdPattern = Regex("\"albumId\":(\\d+)")
    /**
     * Matches the whole title element including its tags, so the first group value is the full
     * match, not just the text.
     */
    private val titlePattern = Regex("<title>[^<>]+</title>")
    private suspend fun fetchEpisodes(url: String): List<Media>? {
        var html = fetchText(url)
        // A short static page lacks the album data, so render it in the web spider instead
        if (html.isNullOrEmpty() || html.length < 5000) {
            html = fetchWebHtml(url)
        }
        if (html != null) {
            val title =
                titlePattern.find(html)?.groupValues?.firstOrNull()
            if (title?.contains("全集") == true) {
                // The last group value is capture group 1, the digits alone.
                val albumId = albumIdPattern.find(html)?.groupValues?.lastOrNull()
                if (albumId != null) {
                    val map = sortedMapOf<Int, Media>()
                    var total: Int = 0
                    var page = 1
                    // Tries at most 7 requests of 20 items, so at most 140 episodes. page only
                    // advances when a response has data, so a failed page is requested again on
                    // the next pass.
                    for (i in 1 until 8) {
                        val json =
                            fetchText("https://pub.m.iqiyi.com/h5/main/videoList/album/?albumId=$albumId&size=20&page=${page}")
                        val response =
                            JsonParser2.fromJson(WebAlbum3Response::class.java, json)
                        if (response != null) {
                            val data = response.data
                            if (data != null) {
                                // Takes the total from the first response that carries data and
                                // keeps it for the rest of the loop.
                                if (total < 1) {
                                    total = data.total;
                                }
                                for (videos in data.videos) {
                                    val pd = videos.pd
                                    val value = videos.pageUrl
                                    val url = if (value.startsWith("/")) {
                                        "http:${value}"
                                    } else {
                                        value
                                    }
                                    // Keyed by episode number, so an episode seen twice is
                                    // overwritten rather than duplicated, and the sorted map
                                    // returns episodes in ascending order.
                                    map[pd] = Media(
                                        id = pd.toString(),
                                        title = "第${pd}集",
                                        url = url,
                                    )
                                }
                                // Stops once every episode is collected. For example, a total of
                                // 45 ends after the third page (20 + 20 + 5).
                                if (total > 0 && map.size >= total) {
                                    break
                                }
                                page++
                            }

                        }
                    }
                    return map.values.toList();
                }
            }
        }
        return null
    }

    suspend fun fetchWebHtml(url: String): String? {
        val spider = WebSpider().apply {
            blockImages = true
            userAgent = ConfigReader.defaults.userAgent
        }
        val loaded = spider.fetch(url)
        // Because of the && short-circuit, the script outputs the rendered document only once
        // playerSDK is truthy.
        loaded.enableScript(500, "playerSDK && output(document.documentElement.outerHTML);")
        loaded.waitForResult(20)
        return loaded.html
    }

    fun fetchText(url: String): String? {
        val request = Request.Builder().url(url).get().build()
        return fetchBody(request)
    }

    override fun fetchVideo(page: Int, name: String, filters: Option?): Flow<Video> = flow {
        val apiUrl =
            "https://mpaas.iqiyi.com/rule_proxy/1.0/proxyApi/soResultListV2LeftSide?pageNum=$page&key=${URLEncoder.encode(name, "UTF-8")}"
        // A failed request or an unparsable body ends the flow without emitting anything.
        val text = fetchText(apiUrl) ?: return@flow
        val response = JsonParser2.fromJson(SearchResponse::class.java, text) ?: return@flow
        for (item in response.data?.formatData?.list ?: return@flow) {
            // Items that cannot be converted to a Video are skipped rather than ending the search.
            val video = item.toVideo() ?: continue
            emit(video)
        }
    }

    override fun catalog(page: Int, tid: Theme?, filters: Option?): Flow<Catalog?> = flow {
        // The throw happens when the flow is collected, not when catalog is called.
        val id = tid?.id ?: throw Exception("tid is empty")
        val url =
            "${baseUrl}/search/category/categoryinfo?brand=IQIYI&channel_id=$id&include_knowledge_content_type=&locale=zh"
        // The sort group is emitted only if fetchList has already cached the order list.
        cache[orderListKey]?.let {
            val list = JsonParser2.fromJson(IqiyiOrderList::class.java, it).orEmpty().map {
                it.toCatalog("mode")
            }
            val v = Catalog(
                "",
                "排序",
                childs = list,
            )
            emit(v)
        }

        fetchText(url)?.let { text ->
            JsonParser2.fromJson(CatalogResponse::class.java, text)?.data
        }?.let { data ->
            for (item in data) {
                // Gives each category its own key, "three-" followed by the category id.
                val v = item.toCatalog("three-" + item.id, true)
                emit(v)
            }
        }

        cache[yearKey]?.let {
            val yearList =
                JsonParser2.fromJson(YearList::class.java, it)?.list.orEmpty().map { it.toCatalog2("year") }
            val v = Catalog(
                "",
                "年份",
                childs = yearList,
            )
            emit(v)
        }
    }

    override fun fetchMedia(media: Media, filters: Option?): Flow<Media?> = flow {
        // Media is prepared again only when it has no backup and its ext is not valid.
        val resetMedia = media.backup.isNullOrEmpty() && !media.ext.isValid()
        if (resetMedia) {
            media.prepareMedia()
        }
        // ext is parsed only when preparation left no URL, and an empty result is not added.
        if (media.url.isNullOrEmpty()) {
            IUTParser.instance.parseUrl(media.ext)?.let {
                if (it.isNotEmpty()) {
                    media.addUrls(it)
                }
            }
        }
        emit(media)
    }

    override fun fetchList(page: Int, flags: Option?): Flow<Theme> = flow {
        // If the list page fails, the cache stays empty, so the next call retries and themes keeps
        // its earlier value.
        if (cache.isEmpty()) {
            fetchText("https://list.iqiyi.com/www/1/-------------${24}-1-1-iqiyi--.html")?.let {
                for (matchResult in keyValuePattern.findAll(it)) {
                    val (key, value) = matchResult.destructured
                    cache[key] = value
                }
            }

            cache[channelListKey]?.let {
                // Each channel becomes a Theme whose source is 16, the same as this provider's id.
                themes = Gson().fromJson(it, ThemeRespList::class.java).map {
                    Theme(it.cid.toString(), it.name, source = 16L)
                }
            }
        }

        for (category in themes) {
            emit(category)
        }
    }

    override fun videos(
        page: Int,
        category: Any?,
        filters: Option?
    ): Flow<Video?> = if (category is Theme) {
        IQiyiVideoListFlow(
            category.filter, this@IqiyiProvider,
            category.id, page
        )
    } else {
        flow {
            throw RuntimeException("not support")
        }
    }

    override fun fetchVideoDetail(video: Video, filters: Option?): Flow<Video?> = flow {
        val current = video ?: return@flow
        // A video that already has medias is emitted unchanged.
        if (current.medias.isNullOrEmpty()) {
            val episodes = fetchEpisodes(current.url)
            // When no episode list is found, the video's own URL becomes its single media.
            if (episodes.isNullOrEmpty()) {
                current.apply {
                    hasEpisode(false)
                    medias = createMedias(listOf(current.url))
                }
            } else {
                current.apply {
                    hasEpisode(true)
                    medias = episodes
                }
            }
        }
        emit(current)
    }

    override fun feature(page: Int, filters: Option?): Flow<VideoColumn> = flow {
        val text = fetchText("$baseUrl/strategy/pcw/data/indexBiTonglanData?page_id=$page&ret_num=10")
            ?: return@flow
        val response = JsonParser2.fromJson(FeatureResponse::class.java, text) ?: return@flow
        for (data in response.data?.formatData?.data ?: return@flow) {
            // Columns whose list is empty are dropped.
            val list = data.list.map { it.toVideo() }
            if (list.isNotEmpty()) {
                val video = VideoColumn(
                    videos = list,
                    title = data.title.name,
                )
                emit(video)
            }
        }
    }

}
