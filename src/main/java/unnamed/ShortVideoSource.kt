/*
 * Supplies short videos from one web source to the app's feed, search, detail and playback paths,
 * each as a Kotlin flow. Search results are paged through per-keyword SearchCursor objects. Feed
 * calls drain a shared companion cache five videos at a time and fall back to a random keyword
 * search when the cache is empty. Detail and playback calls scrape a share page's embedded
 * ROUTER_DATA JSON for play addresses. As side effects, they and the feed launch background loads
 * of a channel feed and a series page that refill the same cache, so the cache, cursor list and
 * series-id set are mutable state reached from several coroutines.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.LinkedList
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import okhttp3.Request
import org.jsoup.Jsoup

class DhProvider : SourceProvider() {

    override val id: Long = 15L
    /**
     * Decoded once per instance and used as the host and referer for the search, home and series
     * requests.
     */
    private val baseUrl: String = CryptoUtil.decode(byteArrayOf())
    /**
     * Not sent as a header here; it becomes the user agent of the web spider in loadChannelFeed.
     */
    private val region: String = ConfigReader.publicEnv.desktopUserAgent

    companion object {
        /**
         * Read once when the class loads; it alone decides whether loadShareMedia may fall back to
         * FallbackSource.
         */
        private val configEnabled: Boolean = ConfigReader.resolveValue("", "") == "yes"
        /**
         * Lives in the companion, so every instance shares it; addVideo and addVideos fill it and
         * fetchHomeVideos drains it.
         */
        private val cachedVideos = ArrayList<Video>()
        private val userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Safari/537.36"
        private val keywords = listOf("", "", "", "", "", "", "", "", "", "", "")
        /**
         * One cursor per keyword, shared by all instances; searchPage removes a cursor once the
         * server reports no more results, and searchRandom returns null when none are left.
         */
        private val searchCursors = keywords.map { SearchCursor(it) }.toMutableList()
    }

    /**
     * Seeded with the current time; only used to pick insertion positions in the cache.
     */
    private val rng = Random(System.currentTimeMillis())
    /**
     * Insertion-ordered, so loadSeriesPage sees ids in the order search results first produced
     * them; filled from pseries results in searchPage.
     */
    private val seriesIds = LinkedHashSet<String>()
    private val shareHost: String = CryptoUtil.decode(byteArrayOf())

    /**
     * Once the cache holds 12 or more videos, the whole batch goes in at one random index short of
     * the last slot; inserting each video at that same index leaves the batch reversed there. A
     * smaller cache gets the batch appended in shuffled order.
     */
    private fun addVideos(list: List<Video>) {
        if (list.isNotEmpty()) {
            val cache = cachedVideos
            val size = cache.size - 1
            if (size > 10) {
                val index = rng.nextInt(0, size)
                for (video in list) {
                    cache.add(index, video)
                }
            } else {
                cache.addAll(list.toMutableList().apply { shuffle() })
            }
        }
    }

    /**
     * Same threshold as addVideos. With 12 cached videos, size is 11 and the index falls in 0
     * until 11, so the new video never lands after the last element; with 11 or fewer it is
     * appended.
     */
    private fun addVideo(video: Video?) {
        if (video == null) return
        val cache = cachedVideos
        val size = cache.size - 1
        if (size > 10) {
            val index = rng.nextInt(0, size)
            cache.add(index, video)
        } else {
            cache.add(video)
        }
    }

    /**
     * Picks any remaining cursor at random, converts its next page with toShortVideo, drops videos
     * that fail conversion and shuffles the rest; null means no cursors or a failed page.
     */
    private fun searchRandom(): List<Video>? {
        if (searchCursors.isEmpty()) return null
        val cursor = searchCursors.random()
        val parsedPage = searchPage(cursor) ?: return null
        return parsedPage.map { it.toShortVideo() }.filterNotNull().toMutableList().apply { shuffle() }
    }

    private fun searchPage(cursor: SearchCursor): List<VideoData>? {
        val keyword = IdParser.encode(cursor.name)
        val sb = StringBuilder("$baseUrl/api/searchv2/complex/$keyword/")
        var currentPage: Int
        // Locking the cursor keeps two concurrent callers from reading the same offset or popping
        // the queue at the same time.
        synchronized(cursor) {
            // Offsets for a fresh cursor run like this: page 0 with an empty queue gives offset 0,
            // page becomes 1 and 10..100 are queued; the next ten calls pop 10 through 100; then
            // 1*110 gives 110 and 120..210 are queued.
            currentPage = cursor.page * 110
            // Once the queued offsets run out, fetch the offset after the last queued one and queue the ten after it.
            if (cursor.hasMore && cursor.pendingPages.isEmpty()) {
                cursor.page++
                val list = IntRange(1, 10).map { currentPage + it * 10 }
                cursor.pendingPages.addAll(list)
            } else {
                // hasMore is a val fixed at true, so this branch runs only while the queue still
                // holds offsets.
                currentPage = cursor.pendingPages.removeAt(0)
            }
        }
        sb.append(currentPage)
        sb.append("?search_id=")
        // Empty on a cursor's first request, then carries the search_id from the previous
        // response.
        sb.append(cursor.searchId)
        sb.append("&debug_model=false")
        val url = sb.toString()

        val builder = Request.Builder()
        builder.url(url)
        builder.header("", "1")
        builder.header("pragma", "no-cache")
        builder.header("referer", "$baseUrl/search/$keyword/")
        builder.header("sec-ch-ua-mobile", "?0")
        builder.header("sec-ch-ua-platform", "\"macOS\"")
        builder.header("sec-fetch-dest", "empty")
        builder.header("sec-fetch-mode", "cors")
        builder.header("sec-fetch-site", "same-origin")
        builder.header("user-agent", userAgent)
        builder.get()

        // A failed request ends the page with null, the same result as a parse failure below.
        val responseBody = executeWithFallback(builder.build()) ?: return null

        return try {
            val data = IdParser.json.parse(SearchResp::class.java, responseBody)?.data ?: return null

            // Saved so the next page request for this cursor sends the server's search_id.
            cursor.searchId = data.search_id

            // Removing a cursor that is not in the shared list, such as the one searchOnce
            // creates, changes nothing.
            if (!data.has_more) {
                searchCursors.remove(cursor)
            }

            // Only "pseries" and "video" entries survive; each pseries group id is also recorded
            // for loadSeriesPage.
            data.data
                .filter {
                    var isValid = false
                    val type = it.type
                    if (type == "pseries") {
                        seriesIds.add(it.data.group_id)
                        isValid = true
                    } else if (type == "video") {
                        isValid = true
                    }
                    isValid
                }
                .map { it.data }
        } catch (e: Exception) {
            // Any exception while parsing or filtering is swallowed and reported as a missing
            // page.
            null
        }
    }

    /**
     * Runs up to four rounds and stops after the first round that pushes the running total past 6;
     * with rounds of 3, 3 and 2 videos the totals are 3, 6 and 8, so the fourth round never runs.
     */
    override fun videos(column: Int, obj: Any?, ds: Option?): Flow<Video> {
        return flow {
            var totalVideos = 0

            for (i in 0 until 4) {
                val videos = if (obj is VideoColumn) {
                    val slug = obj.channelId
                    val url = "$baseUrl/home/$slug"
                    val builder = Request.Builder()
                    builder.url(url)
                    builder.header("", "1")
                    builder.header("pragma", "no-cache")
                    builder.header("referer", "$baseUrl/?series_flow=1")
                    builder.header("sec-ch-ua-mobile", "?0")
                    builder.header("sec-ch-ua-platform", "\"macOS\"")
                    builder.header("sec-fetch-dest", "empty")
                    builder.header("sec-fetch-mode", "cors")
                    builder.header("user-agent", userAgent)
                    builder.get()
                    val results = ArrayList<Video>()
                    val body = executeWithFallback(builder.build())
                    if (body != null) {
                        val images = LinkedList<HtmlElement>()
                        // Every img inside a HorizontalFeedCard becomes one video candidate.
                        for (element in Jsoup.parse(body).body().select("div.HorizontalFeedCard img")) {
                            images.add(HtmlElement(element))
                        }
                        for (image in images) {
                            val alt = image.attr("")
                            val path = image.find("").href()
                            // Drops the first character of the link path, so a path like "/abc"
                            // gives the id "abc".
                            val videoId = path.substring(1)
                            // Only a tag taken from the alt text sets the tags and type 6;
                            // otherwise the video keeps its defaults.
                            val author = StringUtils.tagFromTitle(alt, false)
                            val thumbs = listOfNotNull(StringUtils.normalizeUrl(image.attr("src")))
                            val video = Video(id = videoId, title = alt, cover = thumbs, source = id)
                            if (author != null) {
                                video.tags = listOf(author)
                                video.type = 6
                            }
                            results.add(video)
                        }
                    }
                    results
                } else if (obj is CatalogItem) {
                    // A CatalogItem and any other object take the same cache-or-search path.
                    fetchHomeVideos(this@DhProvider)
                } else {
                    fetchHomeVideos(this@DhProvider)
                }

                val count = videos?.size ?: 0
                totalVideos += count
                videos?.forEach { emit(it) }
                if (totalVideos <= 6) continue
                break
            }
        }
    }

    override fun fetchVideo(column: Int, name: String, ds: Option?): Flow<Video> {
        return flow {
            // A single search request; no results emit nothing.
            searchOnce(name)?.forEach { emit(it) }
        }
    }

    private fun searchOnce(keyword: String): List<Video>? {
        // This cursor is not in searchCursors, so it always asks for offset 0 and its paging state
        // is thrown away afterwards.
        val cursor = SearchCursor("" + keyword)
        return searchPage(cursor)
            ?.map { it.toShortVideo() }
            ?.filterNotNull()
            ?.sortedWith(TitleRelevanceComparator(keyword))
    }

    /**
     * Already loaded medias are returned untouched; otherwise the share page is scraped, and the
     * video is emitted even when nothing was found.
     */
    override fun fetchVideoDetail(video: Video, ds: Option?): Flow<Video> {
        return flow {
            val medias = video.medias
            if (!medias.isNullOrEmpty()) {
                emit(video)
                return@flow
            }

            val mediaList = loadShareMedia(this@DhProvider, video.id)
            if (!mediaList.isNullOrEmpty()) {
                video.medias = mediaList
            }
            emit(video)
        }
    }

    override fun fetchMedia(media: MediaItem, ds: Option?): Flow<MediaItem> {
        return flow {
            if (media.header.isNullOrEmpty()) {
                // A default referer is set only when the media carries no headers at all.
                media.header = hashMapOf("referer" to baseUrl)
            }

            var needsDirectUrl = false
            // Option type 12 forces a fresh lookup even when the media already has a url.
            if (ds?.type == 12) {
                needsDirectUrl = true
            }
            if (!media.url.isNullOrEmpty() && !needsDirectUrl) {
                emit(media)
                return@flow
            }

            // ext is used as the video id; the first scraped address becomes the url and the whole
            // list becomes the backup.
            loadShareMedia(this@DhProvider, media.ext)?.let { mediaList ->
                if (mediaList.isNotEmpty()) {
                    media.url = mediaList[0].url
                    media.backup = mediaList
                }
            }
            emit(media)
        }
    }

    /**
     * Fetches the share page, reads the player JSON from its ROUTER_DATA script and turns every
     * play address into a MediaItem, then may fall back to FallbackSource.
     */
    private suspend fun loadShareMedia(source: DhProvider, id: String?): List<MediaItem>? {
        val sb = StringBuilder("${source.shareHost}/share/video/$id?aweme_type=107&schema_type=1&utm_source=copy&utm_campaign=client_share&utm_medium=android&app=aweme")
        val url = sb.toString()
        val builder = Request.Builder()
        builder.url(url)
        builder.header("", "1")
        builder.header("referer", source.baseUrl)
        builder.header("sec-ch-ua-mobile", "?0")
        builder.header("sec-ch-ua-platform", "\"macOS\"")
        builder.header("sec-fetch-dest", "empty")
        builder.header("sec-fetch-mode", "cors")
        builder.header("user-agent", userAgent)
        builder.get()

        var mediaList: List<MediaItem>? = null
        val html = source.executeWithFallback(builder.build())
        if (html != null) {
            val scripts = LinkedList<HtmlElement>()
            for (element in Jsoup.parse(html).body().select("script")) {
                scripts.add(HtmlElement(element))
            }

            // Try the last script first, otherwise the first one carrying ROUTER_DATA.
            var scriptText: String? = scripts.lastOrNull()?.element?.data()
            if (scriptText.isNullOrEmpty() || !scriptText.contains("ROUTER_DATA")) {
                for (script in scripts) {
                    val scriptContent = script.element.data()
                    if (scriptContent.contains("ROUTER_DATA")) {
                        scriptText = scriptContent
                        break
                    }
                }
            }

            if (!scriptText.isNullOrEmpty() && scriptText.contains("ROUTER_DATA")) {
                // The JSON is taken from the first brace in the script through the end of its
                // text.
                val startIndex = scriptText.indexOf("{", 0)
                val json = scriptText.substring(startIndex)

                val loaderData = IdParser.json.parse(PlayerData::class.java, json)!!.loaderData
                if (loaderData != null) {
                    // Only the last non-null loader entry is read.
                    val entry = loaderData.values.findLast { it != null }
                    val mediaInfo = entry
                    val list = ArrayList<MediaItem>()

                    if (mediaInfo != null) {
                        // All items from this page share one header map: the share url as referer
                        // and the user agent reported in the page data.
                        val headerMap = hashMapOf(
                            "referer" to url,
                            "user-agent" to mediaInfo.ua
                        )
                        // Each url in each item's play_addr becomes its own MediaItem, so one
                        // video with three urls yields three entries.
                        mediaInfo.videoInfoRes.item_list.forEach { video ->
                            video.video.play_addr.url_list.forEach { mediaUrl ->
                                list.add(
                                    MediaItem(
                                        header = headerMap,
                                        url = mediaUrl
                                    )
                                )
                            }
                        }
                    }

                    // Started without waiting; the returned list does not depend on the channel
                    // feed.
                    IdParser.scope.launch { source.loadChannelFeed(id) }
                    mediaList = list
                }
            }
        }

        // The fallback runs only when the config flag is on and scraping produced nothing.
        if (configEnabled && mediaList.isNullOrEmpty()) {
            val fallback = FallbackSource()
            fallback.id = 15L
            mediaList = fallback.fullMedia(MediaItem(ext = id ?: ""), null).toList()
        }
        return mediaList
    }

    /**
     * Loads the page in a WebSpiderCallback that records every outgoing request, keeping only the
     * last one seen. It then replays that request and adds each channel-feed item to the shared
     * cache.
     */
    private suspend fun loadChannelFeed(id: String?) {
        val url = "$baseUrl/$id"
        var captured: Request? = null
        val spider: WebSpiderCallback = object : WebSpiderCallback() {
            override fun onRequest(request: Request) {
                captured = request
            }
        }
        spider.userAgent = region
        val loaded = spider.load(url)
        loaded.close(60, true)

        val request = captured
        if (request != null) {
            val body = executeWithFallback(request)
            if (body != null) {
                val feed = IdParser.json.parse(ChannelFeedResp::class.java, body)?.data?.channelFeed?.data
                feed?.forEach { item ->
                    addVideo(item.data.toShortVideo())
                }
            }
        }
    }

    override fun catalog(column: Int, filter: Theme?, ds: Option?): Flow<CatalogItem> {
        return flow {
            // Exposes one fixed catalog entry.
            emit(CatalogItem("1", ""))
        }
    }

    override fun feature(category: Int, ds: Option?): Flow<FeatureItem> {
        // No feature items are emitted.
        return flow {
        }
    }

    private fun fetchHomeVideos(dh: DhProvider): List<Video>? {
        // Removes up to five videos from the front of the cache, so each feed round consumes what
        // it returns.
        val initialVideos = cachedVideos.take(5).also { cachedVideos.subList(0, it.size).clear() }
        val result = if (initialVideos.isEmpty()) {
            dh.searchRandom()
        } else {
            initialVideos
        }
        // Every feed round also starts a background series load, whether the videos came from the
        // cache or a search.
        IdParser.scope.launch { dh.loadSeriesPage() }
        return result
    }

    private fun loadSeriesPage() {
        if (seriesIds.isEmpty()) return
        // Uses the second recorded id, so with ids a, b, c it loads b, and with a single id it
        // does nothing; the set is never trimmed, so later calls pick the same id.
        val seriesId = seriesIds.drop(1).firstOrNull() ?: return
        val sb = StringBuilder("$baseUrl/api/videov2/pseries_more_v2?pSeriesId=${seriesId}&rank=0&tailCount=30")
        val url = sb.toString()

        val builder = Request.Builder()
        builder.url(url)
        builder.header("", "1")
        builder.header("pragma", "no-cache")
        builder.header("referer", "$baseUrl/$seriesId?series_flow=1")
        builder.header("sec-ch-ua-mobile", "?0")
        builder.header("sec-ch-ua-platform", "\"macOS\"")
        builder.header("sec-fetch-dest", "empty")
        builder.header("sec-fetch-mode", "cors")
        builder.header("user-agent", userAgent)
        builder.get()

        val responseStr = executeWithFallback(builder.build()) ?: return
        try {
            val videos = IdParser.json.parse(SeriesResponse::class.java, responseStr)?.data
            videos?.forEach { video ->
                addVideo(video.toShortVideo())
            }
        } catch (e: Exception) {
        }
    }

    /**
     * page counts blocks of 110 result offsets, pendingPages queues the offsets inside the current
     * block, and searchId carries the server's value between requests.
     */
    class SearchCursor(val name: String) {
        var page = 0
        var searchId = ""
        val pendingPages: ArrayList<Int> = ArrayList()
        val hasMore: Boolean = true
    }

    // Orders titles by relevance to the keyword, best match first.
    class TitleRelevanceComparator(private val keyword: String) : Comparator<Video> {
        /**
         * Right is scored against left, so higher scores sort first.
         */
        override fun compare(left: Video, right: Video): Int {
            val scoreB = calculateRelevance(right)
            val scoreA = calculateRelevance(left)
            return scoreB.compareTo(scoreA)
        }

        /**
         * The first check sets a base of 4 or 1, containing the keyword adds 2, and the last two
         * checks add 1 each.
         */
        private fun calculateRelevance(video: Video): Int {
            var score = 0
            if (video.title.contains("")) {
                score = if (video.title.contains("" + keyword + "")) 4 else 1
            }
            if (video.title.contains(keyword)) {
                score += 2
            }
            if (video.title.contains("")) {
                score++
            }
            if (video.title.contains("")) {
                score++
            }
            return score
        }
    }
}
