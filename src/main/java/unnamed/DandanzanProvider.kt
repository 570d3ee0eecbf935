/*
 * Scrapes a video site into the app's provider interface. The home page is parsed into shared
 * theme and featured-column lists, category pages into cached filter trees, and list and search
 * pages into Video items built by parseVideo. Every page load goes through fetchWithUrl, which
 * adds fixed browser-style headers and a referer before calling executeWithFallback. Playback
 * links come from a WebView: fetchVideoDetail runs a script that outputs the page's urls variable
 * as JSON and turns each group into numbered episodes, while fetchMedia resolves a single entry
 * either by WebView or by posting to url.php.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.Serializable
import java.io.StringReader
import java.net.URLEncoder
import java.util.LinkedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.RequestBody

class TkProvider : BaseSiteProvider() {
    override val id: Long = 12L
    override val name: String get() = "Dandanzan"
    private val baseUrl = "https://www.dandanzan10.top"
    /**
     * Empty until the first request, which sets it to the site root; it is then sent as the
     * referer header on every request, and nothing in this class changes it afterwards.
     */
    private var referer4 = ""

    /**
     * These collections are shared by every instance. loadHome clears and refills themes and
     * features and also empties catalogCache, so a home reload discards filters that were already
     * built.
     */
    companion object {
        private val themes = ArrayList<Theme>()
        private val features = ArrayList<VideoColumn>()
        private val similarVideos = ArrayList<Video>()
        private val catalogCache = HashMap<String, List<Catalog>>()
    }

    private suspend fun loadHome(tk: TkProvider) {
        val host = tk.baseUrl
        val html = tk.fetchWithUrl("$host/", null)
        val doc = HtmlElement(html)

        themes.clear()
        features.clear()
        catalogCache.clear()

        // 解析分类导航
        val navLinks = doc.select("div.nav > ul > li > a")
        var idx = 0

        for (el: HtmlElement in navLinks) {
            val catUrl = el.href()

            // 跳过外部链接
            if (catUrl.startsWith("http")) continue
            // Drops hrefs of fewer than two characters, such as a bare "/" home link.
            if (catUrl.length < 2) continue

            idx++
            val catName = el.text()
            themes.add(
                Theme(
                    (idx).toString(), catName, ext = catUrl, source = 12L
                )
            )
        }

        // 解析首页推荐区块
        val sections = doc.select("div.lists-thumb-top > header")
        for (section in sections) {
            val sectionTitle = section.child(0).text()
            // Searches from the header's parent, so the column gathers the thumbnails of the whole
            // section block rather than those inside the header only.
            val videoLinks = section.parent().select("li > a.thumbnail > img")

            val videos = videoLinks.map { img ->
                tk.parseVideo(img)
            }
            features.add(VideoColumn(title = sectionTitle, videos = videos))
        }
    }

    /**
     * Runs the script enabled on the spider as soon as the page requests a URL containing
     * /url.php, that is, once the page starts its own player lookup. The request itself is still
     * passed to the default handling.
     */
    class UrlInterceptClient : WebSpider() {
        private val path = "/url.php"

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val requestUrl = "${request.url}"

            // 拦截到 url.php 请求时执行脚本
            if (requestUrl.contains(path)) {
                runScript()
            }

            // 继续处理请求
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * 使用 WebView 获取媒体信息
     */
    private suspend fun fetchMediaWebView(tk: TkProvider, url: String): Serializable? {
        // Loads the page in a plain spider, waits on its latch with a limit of 10 and returns the
        // URLs it collected. fetchMedia casts the result to a collection of strings.
        val spider = WebSpider().fetch(url)
        spider.awaitLatch(10, true)
        return spider.resultUrls
    }

    /**
     * 使用 WebView 获取媒体信息
     */
    private suspend fun fetchMediaV2(url: String): UrlGroups? {
        val spider = UrlInterceptClient().fetch(url)
        // The script serialises the page's urls variable and hands it to output. That text is read
        // back through html after a wait with a limit of 60. Empty or missing output yields null;
        // otherwise it is parsed as groups of URLs.
        spider.enableScript(700, "var jsus = JSON.stringify(urls);output(jsus);")
        spider.awaitLatch(60, true)
        val result = spider.html
        if (result.isNullOrEmpty()) {
            return null
        }
        return JsonParser2.fromJson(UrlGroups::class.java, result)
    }

    private fun absoluteUrl(relativePath: String): String {
        // A path such as "/v/1.html" gets baseUrl prefixed. Anything starting with "http",
        // including https, is kept as it is.
        return if (relativePath.startsWith("http")) relativePath else "$baseUrl$relativePath"
    }

    /**
     * Expects an img nested in its link anchor. The title comes from alt, the cover from src, and
     * the id comes from IdParser applied to the anchor's relative href before it is made absolute.
     */
    private fun parseVideo(img: HtmlElement): Video {
        val link = img.parent()

        val title = img.attr("alt")
        val src = img.attr("src")
        val path = link.href()
        val id = IdParser.parse(path)
        return Video(
            url = absoluteUrl(path), id = id.toString(), title = title, cover = listOf(
                absoluteUrl(src)
            ), source = 12L
        )
    }

    // 解析HTML文档并返回body元素
    private fun parseBody(
        html: String
    ): org.jsoup.nodes.Element {
        // jsoup's HTML parser; the body always exists (a missing html or body is added).
        return org.jsoup.Jsoup.parse(html).body()
    }

    override fun fetchVideo(
        page: Int, word: String, options: Option?
    ): Flow<Video> {
        return FlowWrapper(flow {
            if (word.isEmpty()) {
                return@flow
            }
            // Callers count pages from 1 and the site counts from 0, so page 1 requests "0".
            val currentPage = (page - 1).toString()
            // Spaces become %20 instead of +, and the term fills two path slots. For example, "a
            // b" on page 2 requests /so/a%20b-a%20b-1-.html.
            val key = URLEncoder.encode(word, "UTF-8").replace("+", "%20")
            val html = fetchWithUrl(
                "$baseUrl/so/$key-$key-$currentPage-.html", null
            )
            val body = parseBody(html)
            val imgElements: MutableList<HtmlElement> = LinkedList()
            body.select("li > a.thumbnail > img").forEach {
                imgElements.add(HtmlElement(it))
            }

            imgElements.forEach { el ->
                val parsed = parseVideo(el)
                emit(parsed)
            }


        })

    }

    override fun fetchEpisode(v: Video?, page: Int, coptions: Option?): Flow<Video>? {
        return FlowWrapper(flow {
            // Emits the shared list whatever video or page is asked for.
            similarVideos.forEach { k ->
                emit(k)
            }
        })
    }

    /**
     * 获取分类筛选
     */
    override fun catalog(
        page: Int, catalog: Theme?, options: Option?
    ): Flow<Catalog> {
        // Filters are built once per theme id and served from the cache afterwards. Each dl
        // becomes a group whose id and type are its 0-based position. Each child gets that same
        // position as its type, which is the key videos uses to fill URL slots 0 to 2. An empty
        // catalog argument emits nothing.
        return FlowWrapper(flow {
            if (catalog == null) {
                return@flow
            }

            if (!catalogCache.containsKey(catalog.id)) {
                // 获取分类页面
                val pageUrl = baseUrl + catalog.ext
                val html = fetchWithUrl(pageUrl, null)
                val doc = HtmlElement(html)

                // 解析筛选选项
                val filterElements = doc.select("div.filter > dl")
                val catalogs = ArrayList<Catalog>()

                var catalogIndex = 0

                for (el: HtmlElement in filterElements) {
                    val catType = el.child(0).text()
                        .replace(":", "")
                    // The label is the first child's text with colons removed. An empty label is
                    // skipped without using up an index, so group positions stay contiguous.
                    if (catType.isEmpty()) continue

                    val items = el.select("dd > a").map { item ->
                        val itemName = item.text()

                        Catalog(
                            id = itemName, title = itemName, type = catalogIndex.toString(),
                            ext = catalog.ext.orEmpty()
                        )
                    }

                    catalogs.add(Catalog(
                        id = catalogIndex.toString(), title = catType,
                        type = catalogIndex.toString(), childs = items
                    ))
                    catalogIndex++
                }

                // 解析排序选项
                val sortItems = doc.select("header > dl > dt > a").map { el ->
                    val name = el.text()
                    // Takes the last dash-separated segment up to its first dot. For example,
                    // "/show/1-----hits.html" gives the sort id "hits".
                    val path =
                        el.href().split("-").last().split(".").first()
                    Catalog(
                        id = path, title = name, type = "order", ext = catalog.ext.orEmpty()
                    )
                }

                if (sortItems.isNotEmpty()) {
                    catalogs.add(
                        Catalog(
                            id = "order", title = "排序", type = "order", childs = sortItems
                        )
                    )
                }
                catalogCache[catalog.id] = catalogs
            }

            catalogCache[catalog.id]?.forEach {
                emit(it)
            }
        })

    }

    /**
     * 获取媒体播放地址
     */
    override fun fetchMedia(media: Media, options: Option?): Flow<Media> {
        // A media entry that already has a url is emitted unchanged. If ext holds an http link, it
        // is resolved by WebView. Any other ext is posted to url.php.
        return FlowWrapper(flow {
            val url = media.url
            if (!url.isNullOrEmpty()) {
                emit(media)
                return@flow
            }
            if (media.ext.startsWith("http")) {
                val urls = fetchMediaWebView(this@TkProvider, media.ext)
                media.addUrls((urls as Collection<String>).toList())
            } else {
                // 通过 url.php 接口换取播放地址
                val ext = media.ext
                // The sign is the length of ext plus a fixed constant, so a 12-character ext sends
                // the constant plus 12.
                val sign = ext.length + 1655391177
                val signUrl = "$baseUrl/url.php"
                val formBuilder = okhttp3.FormBody.Builder()
                formBuilder.add("url", ext)
                formBuilder.add("sign", sign.toString())
                val result = fetchWithUrl(signUrl, formBuilder.build())
                // Only a reply starting with "http" is kept. Otherwise the media is emitted with
                // its url still unset.
                if (result.startsWith("http")) {
                    media.url = result
                }
            }
            emit(media)
        })
    }

    override fun fetchWithUrl(url: String, body: RequestBody?): String {
        val builder = Request.Builder().apply {
            url(url)
            // A null body makes the request a GET; a form body is passed to config instead.
            if (body == null) {
                get()
            } else config(body)
            if (referer4.isEmpty()) {
                referer4 = "$baseUrl/"
            }
            addHeader("origin", baseUrl)
            addHeader("sec-fetch-mode", "cors")
            addHeader("accept-language", "en-US,en;q=0.9,th;q=0.8,zh-CN;q=0.7,zh;q=0.6")
            addHeader("sec-ch-ua-platform", "\"Windows\"")
            addHeader("sec-fetch-site", "same-origin")
            addHeader("sec-ch-ua-mobile", "?0")
            addHeader("authority", "www.dandanzan10.top")
            addHeader(
                "user-agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36"
            )
            addHeader("dnt", "1")
            addHeader("referer", referer4)
            addHeader("accept", "*/*")
            addHeader("pragma", "no-cache")
            addHeader("cache-control", "no-cache")
            addHeader("x-requested-with", "XMLHttpRequest")
            addHeader("content-type", "application/x-www-form-urlencoded; charset=UTF-8")
            addHeader(
                "sec-ch-ua",
                "\"Chromium\";v=\"106\", \"Google Chrome\";v=\"106\", \"Not;A=Brand\";v=\"99\""
            )
            addHeader("sec-fetch-dest", "empty")
        }

        // Throws when executeWithFallback returns null, so callers never receive a null page.
        return executeWithFallback(builder.build()) ?: throw Exception("Empty body")
    }


    override fun videos(
        page: Int, catalog: Any?, options: Option?
    ): Flow<Video> {
        return FlowWrapper(flow {

            var referer = ""
            // A List is taken as the user's chosen filters. A Theme supplies the referer from its
            // ext, plus either its filter list or its single catalog. Any other type throws
            // NOT_SUPPORTED.
            val catalogList: List<Catalog>? = when (catalog) {
                is List<*> -> {
                    catalog as List<Catalog>
                }

                is Theme -> {
                    referer = catalog.ext.orEmpty()
                    catalog.filter ?: catalog.catalog?.let { listOf(it) }
                }

                else -> throw ErrorCodes.NOT_SUPPORTED
            }
            if (catalogList == null) {
                return@flow
            }

            val currentPage = (page - 1).toString()

            val filterMap = LinkedHashMap<String, String>()
            catalogList.forEach {
                // Keys are catalog types, so a later selection of the same type replaces an
                // earlier one. An entry whose id is 全部 (all) leaves its slot empty.
                filterMap[it.type] = if (it.id == "全部") "" else it.id
                // With no Theme referer, the first catalog's ext, which is the category path
                // stored when filters were built, becomes the path prefix.
                if (referer.isEmpty()) {
                    referer = it.ext
                }
            }
            // For example, referer "/dianying/", slot 0 = "x", order = "hits" and page 1 give
            // baseUrl + "/dianying/x---0-hits.html". Missing slots stay empty between the dashes.
            val url =
                "$baseUrl${referer}" + "${
                    resolveFilterValue(
                        0, filterMap
                    )
                }-${
                    resolveFilterValue(
                        1, filterMap
                    )
                }-${
                    resolveFilterValue(
                        2, filterMap
                    )
                }-${currentPage}-${
                    resolveFilterValue(
                        "order", filterMap
                    )
                }.html"

            val html = fetchWithUrl(url, null)
            val body = parseBody(html)
            val imgElements: MutableList<HtmlElement> = LinkedList()
            body.select("li > a.thumbnail > img").forEach {
                imgElements.add(HtmlElement(it))
            }

            imgElements.forEach { el ->
                val parsed = parseVideo(el)
                emit(parsed)
            }
        })

    }


    /**
     * Int positions are looked up as strings to match the types assigned in catalog. An absent key
     * gives an empty string.
     */
    private fun resolveFilterValue(id: Any, filterMap: LinkedHashMap<String, String>): String {
        val key = when (id) {
            is Int -> id.toString()
            else -> id as String
        }

        return filterMap[key] ?: ""
    }

    /**
     * 获取视频详情
     */
    override fun fetchVideoDetail(
        v: Video, options: Option?
    ): Flow<Video> {
        // Each URL group becomes source 来源N, with N counting groups from 1, and its episodes are
        // named 第M集, with M restarting at 1 for each group. Two groups of 3 and 2 URLs give 来源1
        // with episodes 1 to 3 and 来源2 with episodes 1 to 2.
        return FlowWrapper(flow {
            val num: IndexHolder = IndexHolder()
            val from: IndexHolder = IndexHolder()
            val groups = MediaGroupBuilder()


            fetchMediaV2(v.url)?.forEach { urls ->
                num.value++
                from.value = 0
                groups.add(urls.map { u ->
                    val file = "来源${num.value}"
                    val ji = "第${++from.value}集"
                    return@map Media(
                        id = u, url = u, title = ji, sourceName = file
                    )
                })
            }
            // When the WebView yields nothing, a single Media pointing at the page URL, keyed by
            // IdParser.toKey, is used instead.
            if (!groups.isEmpty()) {
                v.medias = groups.build()
            } else {
                val url = v.url
                val id = IdParser.toKey(url)
                v.medias =
                    listOf(Media(id = id, url = url))
            }
            emit(v)
        })
    }

    /**
     * 获取精选列表
     */
    override fun feature(page: Int, options: Option?): Flow<VideoColumn> {


        return FlowWrapper(flow {
            // The home page is loaded only while features is empty, so a page with no sections is
            // fetched again on every call.
            if (features.isEmpty()) {
                loadHome(this@TkProvider)
            }
            features.forEach { i ->
                emit(i)
            }
        })
    }

    /**
     * 获取全部主题列表
     */
    override fun fetchList(page: Int, options: Option?): Flow<Theme> {


        return FlowWrapper(flow {

            // 确保已加载首页数据
            if (themes.isEmpty()) {
                // Themes are filled by the same loadHome as features, so whichever of feature or
                // fetchList runs first populates both lists.
                loadHome(this@TkProvider)
            }
            themes.forEach { theme ->
                emit(theme)
            }

        })
    }

}
