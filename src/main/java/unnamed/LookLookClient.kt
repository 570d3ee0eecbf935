/*
 * Implements a video source backed by a remote vod API. It finds API hosts at start-up, builds
 * category filters, searches and pages videos, and loads details with play lists. It then turns
 * play entries into playable media with backups. sourceInit runs loadHosts, which fills the shared
 * hostSet, extraHosts and endpoint preferences in the companion object; buildUrls then offers
 * those hosts as alternates for every fetchWithUrl request. fetchList must fill themeCache before
 * catalog can serve a theme's filters. fetchVideoDetail stores "##"-joined parser strings in media
 * ext, which fetchFullMedia later fetches and resolves into urls, headers and backups.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CmsVideoSource : SourceProvider() {
    override val id: Long get() = 9
    override val name: String get() = "LookLook"

    /**
     * The flag is set only after loadHosts finishes without throwing, so a failed attempt is
     * swallowed and a later call tries again; calls made while the launch is still running also
     * start another load.
     */
    override fun sourceInit() {
        if (sourceInitialized) return
        IdParser.scope.launch {
            try {
                loadHosts(this@CmsVideoSource)
                sourceInitialized = true
            } catch (_: Exception) { }
        }
    }

    /**
     * Needs a MovieTag with a non-null id, or collecting the flow throws. page is not used. If the
     * theme's cache entry is missing or empty, every type is fetched through fetchList to fill the
     * cache, and the entry is read again; a theme that is still absent emits nothing.
     */
    override fun catalog(page: Int, option: MovieTag?, ds: Option?): Flow<CatalogItem2> = flow {
        val t = option ?: throw RuntimeException("theme can not empty")
        val themeId = t.id ?: throw RuntimeException("theme can not empty")
        var list: List<CatalogItem2>? = themeCache[themeId]
        if (list == null || list.isEmpty()) {
            fetchList(1, null).collect()
            list = themeCache[themeId]
        }
        list?.forEach { emit(it) }
    }

    override fun fetchList(page: Int, ds: Option?): Flow<MovieTag> = flow {
        val body = fetchWithUrl("$apiBase/api.php/v1.vod/types", null) ?: return@flow
        val response = JsonParser.parse(ThemesResponse::class.java, body) ?: return@flow
        val data = response.data ?: return@flow
        val types = data.list ?: return@flow
        for (type in types) {
            // Types with an id above 4 are skipped entirely, so neither a tag nor cached filters
            // are produced for them.
            if (type.type_id > 4) continue
            val typeId = type.type_id.toString()
            val typeExtend = type.type_extend
            if (typeExtend != null) {
                val excluded = listOf("star", "director")
                val orders = mapOf(
                    "N" to "\u5168\u90e8\u6392\u5e8f",
                    "hits" to "\u6700\u591a\u64ad\u653e",
                    "time" to "\u6700\u8fd1\u66f4\u65b0",
                    "store_num" to "\u6700\u591a\u6536\u85cf",
                    "score" to "\u6700\u9ad8\u8bc4\u5206"
                )
                // The list is cleared after getOrPut so that running fetchList again rebuilds the
                // filters instead of appending duplicates.
                val items = themeCache.getOrPut(typeId) { ArrayList() }
                items.clear()
                // For each key not excluded, an "N" entry with the all label comes first, then one
                // entry per comma-separated value. For example, key "area" with "A,B" yields N, A,
                // B, all typed "area" with ext set to the type id.
                for (key in typeExtend.keys) {
                    if (!excluded.contains(key)) {
                        items.add(CatalogItem2("N", "\u5168\u90e8", key, ext = typeId))
                        val values = typeExtend[key]
                        if (values != null) {
                            for (value in values.split(",")) {
                                items.add(CatalogItem2(value, value, key, ext = typeId))
                            }
                        }
                    }
                }
                // Sort choices are appended after all filters under the type "by", so
                // fetchVideoPage sends them as a "by" parameter.
                for ((key, label) in orders) {
                    items.add(CatalogItem2(key, label, "by", ext = typeId))
                }
            }
            // The tag is emitted even when type_extend is null; in that case the theme cache for
            // this type is left as it was.
            emit(MovieTag(typeId, type.type_name, source = 9L))
        }
    }

    /**
     * Searches by name, 10 results per page. Any null along the parse chain ends the flow empty,
     * and items whose ToVideo returns null are dropped.
     */
    override fun fetchVideo(page: Int, name: String, ds: Option?): Flow<Video> = flow {
        val builder = f12.a_2()
        builder.e(null, "$apiBase/api.php/v1.vod")
        val query = builder.b().f()
        query.a("wd", name)
        query.a("limit", "10")
        query.a("page", page.toString())
        val body = fetchWithUrl(query.toString(), null) ?: return@flow
        val response = JsonParser.parse(VodListResponse::class.java, body) ?: return@flow
        val data = response.data ?: return@flow
        val list = data.list ?: return@flow
        for (item in list) {
            val video = item.ToVideo()
            if (video != null) {
                emit(video)
            }
        }
    }

    override fun resolve(s: String, ds: Option?): Flow<Any?> = resolveFlow(this, s)

    /**
     * Lists related videos. The video's ext must hold "type;class", with at least one ';', because
     * parts[0] and parts[1] are read directly. Each page holds 3 results.
     */
    override fun fetchEpisode(video: Video?, page: Int, ds: Option?): Flow<Video> = flow {
        if (video == null) return@flow
        val ext = video.ext
        if (ext.isNullOrEmpty()) return@flow
        val builder = f12.a_2()
        builder.e(null, "$apiBase/api.php/v1.vod")
        val query = builder.b().f()
        val parts = ext.split(";")
        query.a("type", parts[0])
        query.a("class", parts[1])
        query.a("limit", "3")
        query.a("page", page.toString())
        val body = fetchWithUrl(query.toString(), null) ?: return@flow
        val response = JsonParser.parse(VodListResponse::class.java, body) ?: return@flow
        val data = response.data ?: return@flow
        val list = data.list ?: return@flow
        for (item in list) {
            val result = item.ToVideo()
            if (result != null) {
                emit(result)
            }
        }
    }

    /**
     * Fills medias lazily. Node ids come from fetchVideoDetail as "videoId@index", so the match
     * works only while the detail's play-list order stays the same. The passed node is changed in
     * place and emitted whether or not a match was found.
     */
    override fun fetchNode(video: Video, node: VideoNode, ds: Option?): Flow<VideoNode> = flow {
        if (node.medias.isNullOrEmpty()) {
            val full = fetchVideoDetail(video, null).first()
            val nodes = full.nodes
            if (nodes != null) {
                val match = nodes.firstOrNull { it.id == node.id }
                if (match != null) {
                    node.medias = match.medias
                }
            }
        }
        emit(node)
    }

    override fun fetchMedia(media: Media, ds: Option?): Flow<Media> = fetchFullMedia(ds, media)

    override fun feature(size: Int, d: Option?): Flow<VideoColumn> {
        // Index 0 gives the home columns; indexes 1 to 4 each build a 6-item column for that type
        // id. flatMapMerge collects them concurrently, so the column order is not fixed.
        return listOf(0, 1, 2, 3, 4).asFlow().flatMapMerge { index ->
            if (index == 0) {
                featureHome()
            } else {
                flow { featureVideo(6, this@CmsVideoSource, index.toString()) }
            }
        }
    }

    override fun videos(page: Int, category: Any?, d: Option?): Flow<Video> {
        // A MovieTag without a filter flattens a single 100-item column into videos. A tag with a
        // filter, or a bare filter list, goes to fetchVideoPage. Any other category gives a flow
        // that throws when it is collected.
        return when (category) {
            is MovieTag -> {
                val filter = category.filter
                if (filter.isNullOrEmpty()) {
                    flow<VideoColumn> { featureVideo(100, this@CmsVideoSource, category.id) }.flatMapConcat { it.videos.orEmpty().asFlow() }
                } else {
                    fetchVideoPage(page, category.filter)
                }
            }
            is List<*> -> fetchVideoPage(page, category as List<CatalogItem2>)
            else -> flow { throw RuntimeException("not support") }
        }
    }

    /**
     * Rebuilds the video's nodes from the detail endpoint, with one node per play list and one
     * primary Media per url item, each with optional backups.
     */
    override fun fetchVideoDetail(video: Video, d: Option?): Flow<Video> = flow {
        val url = "$apiBase/api.php/v1.vod/detail?vod_id=${video.id}&rel_limit=10"
        val body = fetchWithUrl(url, null) ?: return@flow
        val response = JsonParser.parse(VodDetailResponse::class.java, body) ?: return@flow
        val data = response.data ?: return@flow
        val nodes = ArrayList<VideoNode>()
        val playLists = data.vod_play_list
        if (playLists != null) {
            var index = 0
            for (play in playLists) {
                // The index is incremented before use, so node ids start at 1, e.g. "42@1",
                // "42@2".
                index++
                val show = play.player_info.show
                var parse = play.player_info.parse
                if (parse.isNullOrEmpty()) {
                    parse = play.player_info.parse2
                }
                val node = VideoNode("${video.id}@$index", title = show)
                // Without a parser the play url is used as it is.
                val direct = parse.isNullOrEmpty()
                val medias = play.urls.map { item ->
                    val itemUrl = item.url
                    var ext = ""
                    val directUrl = if (direct) itemUrl else ""
                    if (!direct) {
                        ext = parse + itemUrl + "##" + itemUrl
                    }
                    val list = ArrayList<Media>()
                    val added: Boolean
                    if (!ListUtilsKt.isMediaUrl(itemUrl) && !direct) {
                        added = false
                    } else {
                        list.add(Media(item.nid.toString(), title = item.name, sourceName = show, url = itemUrl, ext = ext))
                        added = true
                    }
                    if (directUrl.isNullOrBlank()) {
                        list.add(Media(item.nid.toString(), title = item.name, sourceName = show, url = directUrl, ext = ext))
                    }
                    if (!added && !itemUrl.isNullOrBlank()) {
                        list.add(Media(ListUtilsKt.mediaIdOf(itemUrl), title = item.name, url = itemUrl))
                    }
                    // The first entry becomes the primary media and the rest become its backups.
                    // For example, a parser with a non-media url gives [an empty-url Media
                    // carrying ext, an id-derived Media with the raw url]. The primary then
                    // resolves through ext, with the raw url as backup.
                    val first = list.removeAt(0)
                    if (list.isNotEmpty()) {
                        first.backup = list
                    }
                    first
                }
                node.medias = medias
                nodes.add(node)
            }
        }
        video.setHasNode(true)
        video.summary = data.vod_content
        video.nodes = nodes
        emit(video)
    }

    /**
     * Sends a request with a fixed User-Agent through executeWithFallback and returns its body, or
     * null.
     */
    override fun fetchWithUrl(url: String, config: RequestBody?): String? {
        val builder = fb4.a_2()
        builder.i(url)
        builder.a("User-Agent", "okhttp/4.1.0")
        builder.c()
        return executeWithFallback(fb4(builder))
    }

    override fun buildUrls(url: String): List<String> {
        val list = mutableListOf<String>()
        list.addAll(super.buildUrls(url))
        hostSet.forEach { host ->
            list.add(1, host + url.substring(url.indexOf("/", 10, true)))
        }
        return list
    }

    /**
     * The type comes from the first filter's ext, or "1" by default. Filters whose id is "N" add
     * nothing. For example, [("N","area"),("A","area"),("hits","by")] with ext "2" gives type=2,
     * area=A, by=hits, limit 9.
     */
    fun fetchVideoPage(page: Int, filters: List<CatalogItem2>?): Flow<Video> {
        val builder = f12.a_2()
        builder.e(null, "$apiBase/api.php/v1.vod")
        val query = builder.b().f()
        val type = filters?.get(0)?.ext ?: "1"
        query.a("limit", "9")
        query.a("type", type)
        query.a("page", page.toString())
        filters?.forEach { f ->
            if (f.id != "N") {
                query.a(f.type, f.id)
            }
        }
        return videoPage(query, this)
    }

    /**
     * Runs a WebSpider on the url and waits on it with a limit of 15 before returning resultUrls.
     * Callers cast the result to a collection of strings.
     */
    suspend fun fetchCached(url: String): Serializable {
        val spider = WebSpider().fetch(url)
        spider.awaitLatch(15)
        spider.pause(1, true)
        spider.finish()
        return spider.resultUrls
    }

    // A trailing '#' asks for the player user agent header.
    fun applyPlayUrl(lp: CmsVideoSource, bx: Media, s: String) {
        var url = s
        if (url.startsWith("http")) {
            if (url.endsWith("#")) {
                url = url.substringBefore('#')
                bx.header = hashMapOf("User-Agent" to USER_AGENT)
            }
            bx.url = url
        }
    }

    /**
     * New, non-blank comma-separated addresses from data.url are added to extraHosts. Each
     * '|'-separated domain is added to hostSet and also assigned to endpointu, so the last one
     * listed is the value kept.
     */
    fun registerHosts(s: String) {
        val body = fetchWithUrl(s, null) ?: return
        val hl = JsonParser.parse(ConfigResponse::class.java, body) ?: return
        val data = hl.data ?: return
        val yumingList = data.yumingList ?: ""
        val url = data.url ?: ""
        if (url.isNotBlank()) {
            url.split(",")
                .filter { addr -> addr.isNotEmpty() && !extraHosts.contains(addr) && addr.isNotBlank() }
                .forEach { addr -> extraHosts.add(addr) }
        }
        if (yumingList.isNotBlank()) {
            yumingList.split("|")
                .filter { h -> h.isNotBlank() }
                .forEach { h ->
                    hostSet.add(h)
                    endpointu = h
                }
        }
    }

    /**
     * Order matters: hosts saved in endpointc come first, then the defaults if the set is still
     * empty, then endpointd's config, then the config endpoint of a fixed address and of each
     * host. Finally the set is saved back, joined with "@".
     */
    fun loadHosts(lp: CmsVideoSource) {
        if (endpointc.length > 0) {
            hostSet.addAll(endpointc.split("@"))
        }
        if (hostSet.isEmpty()) {
            hostSet.addAll(listOf("http://mirror1.example", "http://mirror2.example", "http://mirror3.example"))
        }
        if (!endpointd.isNullOrBlank()) {
            lp.registerHosts(endpointd)
        }
        // Iterating over a copy means hosts that registerHosts adds during the loop do not change
        // the collection being walked, which would otherwise throw
        // ConcurrentModificationException.
        val dest = hostSet.toMutableList()
        dest.add(0, "https://config.example")
        for (element in dest) {
            lp.registerHosts("$element/api.php/v1.user/appConfig?type=2")
        }
        if (hostSet.isNotEmpty()) {
            endpointc = hostSet.joinToString("@")
        }
    }

    private fun fetchFullMedia(ds: Option?, media: Media): Flow<Media> = flow {
        // Unless the option type is 12, a media that already has a url is returned as it is,
        // without any fetch.
        if (ds?.type != 12 && media.url.isNotEmpty()) {
            emit(media)
            return@flow
        }
        val ext = media.ext
        if (ext.contains("##")) {
            if (extraHosts.isNotEmpty()) {
                // Each extra host is prefixed to the part after the last "##" to make a backup.
                // MirrorResolver adds more backups when it supports the target, and all new
                // backups are placed ahead of existing ones.
                val target = ext.split("##").last()
                var backups: List<Media> = extraHosts.map { host ->
                    val address = host + target
                    Media(ListUtilsKt.mediaIdOf(address), ext = address)
                }
                if (MirrorResolver.supports(target)) {
                    val mutable = backups.toMutableList()
                    mutable.addAll(MirrorResolver.mirrors(target).map { address ->
                        Media(ListUtilsKt.mediaIdOf(address), ext = address)
                    })
                    backups = mutable
                }
                val currentBackups = media.backup
                media.backup = if (currentBackups != null) backups + currentBackups else backups
            }
        }
        val body = fetchWithUrl(ext, null)
        if (body != null) {
            val trimmed = body.trimStart()
            // A JSON body whose url starts with "http" gives a one-item list with "#" appended, so
            // that applyPlayUrl also sets the player User-Agent. Any other body falls back to the
            // spider.
            val result: Any = if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                val parsed = JsonParser.parse(ParseResult::class.java, trimmed)
                if (parsed != null) {
                    val parsedUrl = parsed.url
                    if (parsedUrl != null && parsedUrl.startsWith("http")) {
                        listOf(parsed.url + "#")
                    } else {
                        fetchCached(ext)
                    }
                } else {
                    fetchCached(ext)
                }
            } else {
                fetchCached(ext)
            }
            // The first url becomes the media url, and the rest become backups placed ahead of
            // existing ones.
            val urls = (result as Collection<String>).toMutableList()
            if (urls.isNotEmpty()) {
                applyPlayUrl(this@CmsVideoSource, media, urls.removeAt(0))
            }
            if (urls.isNotEmpty()) {
                val backups = ArrayList<Media>(urls.size)
                for (address in urls) {
                    val backup = Media(ListUtilsKt.mediaIdOf(address))
                    applyPlayUrl(this@CmsVideoSource, backup, address)
                    backups.add(backup)
                }
                val currentBackups = media.backup
                media.backup = if (currentBackups != null) backups + currentBackups else backups
            }
        }
        // If resolving left no url and ext is an http url, the spider runs again and its urls are
        // added to the media.
        if (media.url.isNullOrEmpty() && ListUtilsKt.isHttpUrl(ext)) {
            val list = fetchCached(ext) as List<String>
            if (list.isNotEmpty()) {
                media.addUrls(list)
            }
        }
        emit(media)
    }

    companion object EndpointConfig {
        var sourceInitialized = false
        /**
         * Address prefixes that fetchFullMedia joins with the play-url part of ext.
         */
        val extraHosts = ArrayList<String>()
        /**
         * Keeps insertion order and drops duplicates. It is saved to endpointc joined with "@".
         */
        val hostSet = LinkedHashSet<String>()
        var endpointc: String by Preference("s9c", "")
        var endpointd: String by Preference("s9u", "")
        var endpointu: String by Preference("s9u2", "http://mirror1.example")
        val apiBase = endpointu.substringBefore("/api.php")

        /**
         * Filter entries for each type, keyed by the type id string and filled by fetchList.
         */
        val themeCache = HashMap<String, MutableList<CatalogItem2>>()

        /**
         * Set as the header on play urls that end in '#'.
         */
        const val USER_AGENT = "com.stub.StubApp/19.9.0 (Linux;Android 10) ExoPlayerLib/2.14.2"
    }
}
