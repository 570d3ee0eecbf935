/*
 * Serves one remote video site, chosen by id, through a JSON web API and a scripted web spider.
 * Most fetch methods build a request with buildRequest, run it through executeWithFallback, parse
 * the body with the matching TypeToken and emit the parsed items; a null body or a null parse
 * gives an empty flow. The site table comes from disk through CacheLoader into the shared
 * companion maps, and the id constructor only succeeds after that load. Media that cannot be
 * played directly goes through fetchSpdMedia, which runs a list of numbered steps against a
 * WebSpider and an optional hand-built request. readBody also sends bodies from responses marked
 * with the "spd" header through those steps.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import java.util.Arrays
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The no-argument constructor keeps siteId 0 and the default name, so its request URLs use site id
 * 0.
 */
class DSite() : BaseSiteProvider() {
    private var siteId: Long = 0
    private var siteName: String = "NetMovie"
    private var site: RemoteSiteEntity? = null
    /**
     * Looks the id up in sitesById, so CacheLoader.load (or refreshSiteEntities) must run first;
     * an id not in the table throws a RuntimeException.
     */
    constructor(id: Long) : this() {
        val s = sitesById[id]
        if (s != null) {
            this.siteId = s.id
            this.siteName = s.name
            this.site = s
        } else {
            throw RuntimeException("Unsupport Site $id")
        }
    }
    override val id: Long get() = siteId
    override val name: String get() = siteName

    /**
     * Reads the stored site groups from the disk store key "dsite" and indexes them into
     * sitesById, which is the same map as currentSites.
     */
    object CacheLoader {
        fun load() {
            // loadAttempted is set before the bytes are parsed, so a missing, empty or unparsable
            // entry is read only once per process.
            if (isLoaded || loadAttempted) return
            if (sitesCache.isEmpty()) {
                val bytes = ConfigReader.diskStore?.getBytes2("dsite")
                loadAttempted = true
                if (bytes != null && bytes.isNotEmpty()) {
                    val cacheStr = String(bytes)
                    val temp = IdParser.json.parse(
                        SiteGroupMap::class.java,
                        cacheStr
                    )
                    if (temp != null) {
                        sitesCache = temp
                        // Only entries that are RemoteSiteEntity are put into sitesById; other
                        // kinds of entry stay in sitesCache alone.
                        for (entry in temp) {
                            for (s in entry.value) {
                                if (s is RemoteSiteEntity) {
                                    sitesById[s.id] = s
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Releasing the provider loads the site table, which does nothing after the first attempt.
     */
    override fun release() {
        CacheLoader.load()
    }

    /**
     * Requests "top/<theme>" with no body and emits each parsed column; cover and option are not
     * used.
     */
    override fun fetchCategory(
        theme: Int,
        cover: Any?,
        option: Option?
    ): Flow<VideoColumn> {
        return flow {
            val path = "top/$theme"
            val body = executeWithFallback(buildRequest(null, path).build())
            val catalogs = if (body != null)
                IdParser.json.fromJson(body, TopListType().type) as List<VideoColumn>?
            else null
            if (catalogs == null) {
                return@flow
            } else {

                for (to in catalogs) {
                    emit(to)
                }
            }
        }
    }

    /**
     * The only list call that sends a record: the sub theme, when non-null, becomes the POST body
     * of "catalog/<media>".
     */
    override fun catalog(
        media: Int,
        sub: Theme?,
        room: Option?
    ): Flow<Catalog> {
        return flow {
            val path = "catalog/$media"
            val body = executeWithFallback(buildRequest(sub, path).build())
            val catalogs = if (body != null)
                IdParser.json.fromJson(body, CatalogListType().type) as List<Catalog>?
            else null
            if (catalogs == null) {
                return@flow
            } else {

                for (ab in catalogs) {
                    emit(ab)
                }
            }
        }
    }

    override fun feature(
        pageNo: Int,
        option: Option?
    ): Flow<VideoColumn> {
        return flow {
            // Sites flagged by noFeature give an empty flow without any request.
            if (site?.noFeature() == true) return@flow
            val path = "feature/$pageNo"
            val body = executeWithFallback(buildRequest(null, path).build())
            val columns = if (body != null)
                IdParser.json.fromJson(body, FeatureListType().type) as List<VideoColumn>?
            else null
            if (columns == null) {
                return@flow
            } else {

                for (en in columns) {
                    emit(en)
                }
            }
        }
    }

    override fun fetchEpisode(
        video: Video?,
        genreId: Int,
        sub: Option?
    ): Flow<Video> {
        return flow {
            if (site?.noSimilarity() == true) return@flow
            // A null video or null id gives an empty id segment, so the path becomes
            // "similarity//<genreId>".
            val path = "similarity/${video?.id.orEmpty()}/$genreId"
            val body = executeWithFallback(buildRequest(null, path).build())
            val videos = if (body != null)
                IdParser.json.fromJson(body, SimilarityListType().type) as List<Video>?
            else null
            if (videos == null) {
                return@flow
            } else {

                for (ct in videos) {
                    emit(ct)
                }
            }
        }
    }

    override fun fetchVideo(
        contentType: Int,
        name: String,
        room: Option?
    ): Flow<Video> {
        return flow {
            if (site?.noSearch() == true) return@flow
            // URLEncoder writes spaces as "+", which are turned into "%20"; for example "big cat"
            // gives "search/big%20cat/<type>". A literal "+" in the name is already "%2B" and is
            // left alone.
            val path = "search/${URLEncoder.encode(name, "UTF-8").replace("+", "%20")}/$contentType"
            val body = executeWithFallback(buildRequest(null, path).build())
            val videos = if (body != null)
                IdParser.json.fromJson(body, SearchResultType().type) as List<Video>?
            else null
            if (videos == null) {
                return@flow
            } else {

                for (ct in videos) {
                    emit(ct)
                }
            }
        }
    }

    /** Suggestions for a typed word: the site's first page of keys (SearchSuggestionFlow2). */
    override fun search(query: String?, options: Option?): Flow<Suggestion> = flow { SearchSuggestionFlow2(query ?: "", 1, this) }

    /**
     * Emits the whole decoded spider result list for the URL as a single item.
     */
    override fun fetchSpd(
        url: String,
        option: Option?
    ): Flow<*> {
        return flow {
            emit(fetchWithSpider(url))
        }
    }

    /**
     * Requests "theme/<category>" and emits each parsed theme.
     */
    override fun fetchList(
        category: Int,
        record: Option?
    ): Flow<Theme> {
        return flow {
            val path = "theme/$category"
            val body = executeWithFallback(buildRequest(null, path).build())
            val videos = if (body != null)
                IdParser.json.fromJson(body, ThemeListType().type) as List<Theme>?
            else null
            if (videos == null) {
                return@flow
            } else {

                for (ct in videos) {
                    emit(ct)
                }
            }
        }
    }

    override fun videos(
        pageIndex: Int,
        theme: Any?,
        cover: Option?
    ): Flow<Video> {
        return flow {
            // The theme's own video list is not sent along with the request
            val sub = if (theme is Theme) theme.copy(videos = emptyList()) else theme
            // The trimmed theme, or any other non-null value, is posted as the body; a null theme
            // makes this a plain GET.
            val path = "video/$pageIndex"
            val body = executeWithFallback(buildRequest(sub, path).build())
            val videos = if (body != null)
                IdParser.json.fromJson(body, VideoListType().type) as List<Video>?
            else null
            if (videos == null) {
                return@flow
            } else {
                for (en in videos) {
                    emit(en)
                }
            }
        }
    }

    override fun fetchNode(
        video: Video,
        node: VideoNode,
        sub: Option?
    ): Flow<VideoNode> {
        return flow {
            // A node that already has media is emitted as it is, with no request.
            if (!node.medias.isNullOrEmpty()) {
                emit(node)
            } else {
                // The node and its video are posted together as a two-item JSON array to "vnode",
                // and a single node is parsed back.
                val req = listOf(node, video)
                val body = executeWithFallback(buildRequest(req, "vnode").build())
                val columns = if (body != null)
                    IdParser.json.fromJson(body, VideoNodeType().type) as VideoNode?
                else null
                if (columns == null) {
                    return@flow
                } else {
                    emit(columns)
                }
            }
        }
    }

    /**
     * Resolving a node is the same as fetching it.
     */
    override fun resolveNode(
        video: Video,
        node: VideoNode,
        sub: Option?
    ): Flow<VideoNode> {
        return fetchNode(video, node, sub)
    }

    /**
     * Resolving a video drops the option and fetches its full details.
     */
    override fun resolveVideo(
        video: Video,
        room: Option?
    ): Flow<Video> {
        return fetchVideoDetail(video, null)
    }

    /**
     * Posts the video to "vinfo" and emits the one full video parsed from the reply.
     */
    override fun fetchVideoDetail(
        video: Video,
        epd: Option?
    ): Flow<Video> {
        return flow {
            val body = executeWithFallback(buildRequest(video, "vinfo").build())
            val columns = if (body != null)
                IdParser.json.fromJson(body, FullVideoType().type) as Video?
            else null
            if (columns == null) {
                return@flow
            } else {
                emit(columns)
            }
        }
    }

    override fun resolveMedia(
        media: Media,
        spe: Option?
    ): Flow<Media> {
        return fetchMedia(media, null)
    }

    override fun fetchMedia(
        media: Media,
        spe: Option?
    ): Flow<Media> {
        return flow {
            // Checks run in order and the first match ends the flow: a direct URL is emitted
            // unchanged unless the option type is 12, then spider-prefixed ext, then a script in
            // ext, then the "media" API call.
            if (spe?.type != 12 && IdParser.isDirectUrl(media.url)) {
                emit(media)
                return@flow
            }
            // Media marked with the spider prefix gets its sources from the web spider
            if (media.ext.contains(spdPrefix)) {
                // The ext value itself is handed to the spider as its input.
                val results = fetchWithSpider(media.ext)
                media.addSpdResult(results)
                emit(media)
                return@flow
            }
            var out = media
            // An ext that starts with '[' is taken as a step list; the spider's media, options and
            // header replace or extend the current media.
            if (out.ext.startsWith('[')) {
                val spdUrl = SpdMediaRequest.parse(out.ext)
                val action = fetchSpdMedia(spdUrl, SpdAction())
                if (action != null) {
                    action.media?.let { out = it }
                    action.options?.let { out.addSpdResult(it) }
                    action.cover?.let { out.header = it.headers }
                }
                emit(out.withHeader())
                return@flow
            }
            // A null reply emits the media unchanged, so callers still get one item.
            val body = executeWithFallback(buildRequest(out, "media").build())
            if (body == null) {
                emit(out)
                return@flow
            }
            // A reply starting with '{' is a full media object that replaces the input.
            if (body.startsWith("{")) {
                out = IdParser.json.parse(Media::class.java, body) as Media
                emit(out.withHeader())
                return@flow
            }
            // A reply starting with '[' is a step list; here the media's ext is passed as the
            // action's starting title. Any other reply emits the input media.
            if (body.startsWith("[")) {
                val spdUrl = SpdMediaRequest.parse(body)
                if (!spdUrl.isNullOrEmpty()) {
                    val action = fetchSpdMedia(spdUrl, SpdAction(title = out.ext))
                    if (action != null) {
                        action.media?.let { out = it }
                        action.options?.let { out.addSpdResult(it) }
                        action.cover?.let { out.header = it.headers }
                    }
                }
            }
            emit(out.withHeader())
        }
    }

    /**
     * Builds "<baseUrl>/<siteId>/<path>", for example "<base>/7/top/3" for site 7 and path
     * "top/3". A non-null record is sent as a JSON POST body.
     */
    fun buildRequest(
        record: Any?,
        path: String
    ): Request.Builder {
        val req = Request.Builder()
        val url = buildString {
            // baseUrl is a companion field, so it is resolved once and then shared by every site
            // instance.
            if (baseUrl.isEmpty()) {
                baseUrl = ConfigReader.get("", "md2s") as String
                if (baseUrl.isEmpty()) {
                    // Fall back to the parent path of the "mc2s" address
                    val fallback = ConfigReader.get("", "mc2s") as String
                    // Cuts the "mc2s" address at its last '/' and appends "/dsite"; for example
                    // "a/b/c" becomes "a/b/dsite". A value with no '/' makes substring throw.
                    baseUrl = fallback.substring(0, fallback.lastIndexOf('/')) + "/dsite"
                }
            }
            append(baseUrl).append('/').append(siteId)
                .append('/').append(path)
        }
        req.url(url)
        // If toJsonBody returns null the builder keeps the GET method.
        if (record != null) {
            IdParser.toJsonBody(record)?.let {
                req.post(it)
            }
        }
        return req
    }

    override fun readBody(response: Response): String? {
        // A response carrying header spd = "1" has a step list as its body, and what those steps
        // produce is returned in place of the body.
        if ((response.headers["spd"] ?: "") == "1") {
            val json = super.readBody(response) ?: return null
            val request = SpdMediaRequest.parse(json) ?: return null
            // runBlocking lets this non-suspending override call the suspending fetchSpdMedia, and
            // it blocks the calling thread until the steps finish.
            val action = runBlocking { fetchSpdMedia(request, SpdAction()) }
            if (action != null) {
                // Priority is the media as JSON, then the video as JSON, then the raw title; if
                // none is set the result is null.
                if (action.media != null) {
                    return IdParser.json.toJson(action.media)
                }
                if (action.video != null) {
                    return IdParser.json.toJson(action.video)
                }
                if (action.title != null) {
                    return action.title
                }
            }
            return null
        } else {
            return super.readBody(response)
        }
    }

    override fun decodeBytes(bytes: ByteArray): String {
        // An empty body throws ErrorCodes.emptyBody instead of decoding to an empty string.
        if (bytes.isEmpty()) throw ErrorCodes.emptyBody
        // Compares the first three bytes with GzipUtils.magic; copyOfRange pads shorter arrays
        // with zero bytes, so one- and two-byte bodies are compared too and fall through to plain
        // UTF-8.
        return if (Arrays.equals(Arrays.copyOfRange(bytes, 0, 3), GzipUtils.magic)) {
            String(GzipUtils.decode(bytes, true), Charsets.UTF_8)
        } else {
            String(bytes, Charsets.UTF_8)
        }
    }

    /** Reads the argument at [i] converted to the type of [def], or [def] when it is missing. */
    fun parseArg(js: List<String>, i: Int, def: Any?): Any? {
        // The default picks the conversion: parseArg(["x", "3"], 1, 0L) gives 3L, index 5 gives
        // 0L, and a Boolean default gives true only for "1". A non-numeric string with a numeric
        // default throws NumberFormatException.
        return js.getOrNull(i)?.let {
            when (def) {
                is Int -> it.toInt()
                is Long -> it.toLong()
                is String -> it
                is Boolean -> it == "1"
                else -> def
            }
        } ?: def
    }

    /**
     * Starts a spider on the input, then calls awaitLatch(15) and pause(2, true) before reading
     * the decoded results.
     */
    suspend fun fetchWithSpider(input: String): List<SpdResult> {
        val spider = WebSpider().fetch(input)
        spider.awaitLatch(15)
        spider.pause(2, true)
        return spider.getDecodedResults()
    }

    /** Runs the scripted steps of [sourceRequest] and collects their outcome into [action]. */
    suspend fun fetchSpdMedia(
        sourceRequest: SpdMediaRequest?,
        action: SpdAction = SpdAction()
    ): SpdAction? {
        // A null or empty step list gives null, which callers treat as no spider result.
        if (sourceRequest.isNullOrEmpty())
            return null
        var builder: Request.Builder? = null
        val spider = WebSpider()
        // Results gathered by steps 112, 113, 127 and 128; the set drops duplicates as SpdResult
        // equality defines and keeps the first-seen order.
        val results = LinkedHashSet<SpdResult>()
        for (value in sourceRequest) {
            val tags = value.tags ?: emptyList()
            when (value.id) {
                // Steps 1 and 2 end the run at once and return that step object itself as the
                // action.
                1, 2 -> {
                    return value
                }

                // Steps 80, 88 and 90 configure spider filters and 91 and 92 its listeners, so
                // they have effect only when placed before the fetch step 100.
                80 -> {
                    if (!tags.isEmpty()) {
                        for (ele in tags) {
                            spider.allowFilters.add(Regex(ele))
                        }
                    }
                }

                88 -> {
                    spider.addBlockFilters(tags, true)
                }

                90 -> {
                    spider.addBlockFilters(tags, false)
                }

                91 -> {
                    spider.onRequestListener = TagRequestListener(tags)
                }

                92 -> {
                    spider.onResultListener = TagResultListener(tags)
                }

                // Waits up to 8 × 300 ms = 2.4 s, but only while both the collected set and the
                // spider's results are empty.
                93 -> {
                    for (i in 0 until 8) {
                        if (results.isEmpty() && spider.results.isEmpty()) {
                            delay(300)
                        }
                    }
                }

                // Steps 98, 99, 100, 102, 104, 121, 122, 123 and 124 read tags.first(), which
                // throws when the step has no tags.
                98 -> {
                    action.cover = IdParser.json.parse(SpdResult::class.java, tags.first())
                }

                99 -> {
                    action.url = tags.first()
                }

                100 -> {
                    val url = tags.first()
                    spider.fetch(url)
                }

                101 -> {
                    spider.blockImages = true
                }

                102 -> {
                    val ua = tags.first()
                    spider.userAgent = ua
                }

                103 -> {
                    spider.scriptReady = true
                }

                104 -> {
                    val script = tags.first()
                    val offset = parseArg(tags, 1, 0L)
                    spider.enableScript((offset as Number).toLong(), script)
                }

                // Steps 106, 107 and 108 take a wait length from the first tag, with defaults of
                // 5, 5 and 10, and 106 and 108 take a flag from the second tag ("1" means true).
                106 -> {
                    val timeout = parseArg(tags, 0, 5) as Number
                    spider.awaitLatch(timeout.toInt(), parseArg(tags, 1, false) as Boolean)
                }

                107 -> {
                    val timeout = parseArg(tags, 0, 5) as Number
                    spider.waitForResult(timeout.toInt())
                }

                108 -> {
                    val timeout = parseArg(tags, 0, 10) as Number
                    spider.pause(timeout.toInt(), parseArg(tags, 1, false) as Boolean)
                }

                109 -> {
                    action.title = spider.html
                }

                110 -> {
                    action.options = results.toList()
                }

                111 -> {
                    // Merges the spider's decoded results with the collected set; the spider
                    // results come first.
                    var options: List<SpdResult> = spider.getDecodedResults()
                    if (results.isNotEmpty()) {
                        options = options.toMutableList().also { it.addAll(results) }
                    }
                    action.options = options
                }

                // Each tag becomes a result with kind 2 and is added to the collected set, not to
                // the action's options.
                112 -> {
                    val options = tags.map { SpdResult(it, 2) }
                    results.addAll(options)
                }

                113 -> {
                    results.addAll(spider.getDecodedResults())
                }

                // Runs the first tag as a regex on the title and keeps the last group. For
                // example, title "id=42" with pattern "id=(\d+)" gives "42". With a second tag "1"
                // it is appended to the options, otherwise it replaces the title.
                114 -> {
                    action.title?.let { title ->
                        val isResult = if (tags.size > 1) tags[1] == "1" else false
                        val match = Regex(tags.first()).find(title)
                        if (match != null) {
                            val found = match.groupValues.last()
                            if (isResult) {
                                val options = ArrayList<SpdResult>()
                                action.options?.let { options.addAll(0, it) }
                                options.add(SpdResult(found, 2))
                                action.options = options
                            } else {
                                action.title = found
                            }
                        }
                    }
                }

                // Both flags default to true. The second tag equal to "2" writes the matches as
                // options, any other value writes them as keywords. The third tag equal to "2"
                // searches the title, any other value searches the URLs of the current options.
                115 -> {
                    val isResult = if (tags.size > 1) tags[1] == "2" else true
                    val scope = if (tags.size > 2) tags[2] == "2" else true
                    val sources: List<Any?>? = if (scope) listOf(action.title) else action.options
                    if (!sources.isNullOrEmpty()) {
                        val options = ArrayList<String>()
                        val regex = Regex(tags.first())
                        for (source in sources) {
                            if (source != null) {
                                val text = if (source is SpdResult) source.url else source as String
                                for (match in regex.findAll(text)) {
                                    options.add(match.value)
                                }
                            }
                        }
                        if (isResult) {
                            action.options = options.map { SpdResult(it, 2) }.toList()
                        } else {
                            action.keywords = options
                        }
                    }
                }

                // Steps 120 to 124 build a request of their own. Steps 121 to 124 do nothing until
                // a 120 step has created the builder.
                120 -> {
                    builder = Request.Builder()
                }

                121 -> {
                    builder?.url(tags.first())
                }

                122 -> {
                    // With a single tag, the header name is also used as its value.
                    builder?.header(tags.first(), tags.getOrElse(1) { tags.first() })
                }

                123 -> {
                    builder?.post(tags.first().toRequestBody())
                }

                124 -> {
                    builder?.post(tags.first().toRequestBody(mediaType))
                }

                // Puts the reply body of the built request into the title; without an earlier 120
                // step, builder!! throws NullPointerException.
                125 -> {
                    action.title = executeWithFallback(builder!!.build())
                }

                126 -> {
                    action.title = null
                }

                // Keeps only the groups of each match, whole match included, that start with
                // "http", so a match with no link group adds nothing.
                127 -> {
                    action.title?.let { title ->
                        for (tag in tags) {
                            for (match in Regex(tag).findAll(title)) {
                                val links = match.groupValues.filter { it.startsWith("http") }
                                if (links.isNotEmpty()) {
                                    results.addAll(links.map { SpdResult(it, 2) })
                                }
                            }
                        }
                    }
                }

                // Adds every group value of each match to the collected set, the whole match at
                // index 0 included.
                128 -> {
                    action.title?.let { title ->
                        for (tag in tags) {
                            for (match in Regex(tag).findAll(title)) {
                                if (match.groupValues.isNotEmpty()) {
                                    results.addAll(match.groupValues.map { SpdResult(it, 2) })
                                }
                            }
                        }
                    }
                }

                // Posts the current action to "spd" and runs the step list that comes back with a
                // fresh SpdAction. Everything gathered so far is left out of the result, and any
                // later steps in this list are not run.
                200 -> {
                    val body = executeWithFallback(buildRequest(action, "spd").build())
                    val request = if (body != null)
                        IdParser.json.fromJson(body, SpdSourceType().type) as SpdMediaRequest?
                    else null
                    return if (request != null) fetchSpdMedia(request) else null
                }

                // Posts the title to "spd/<action id>" and, like step 200, returns the result of
                // the new step list.
                201 -> {
                    val body = executeWithFallback(
                        buildRequest(action.title, "spd/${action.id}").build()
                    )
                    val request = if (body != null)
                        IdParser.json.fromJson(body, SpdAltSourceType().type) as SpdMediaRequest?
                    else null
                    return if (request != null) fetchSpdMedia(request) else null
                }
            }
        }
        // Collected results become the options only when no step has already set options.
        if (action.options.isNullOrEmpty() && results.isNotEmpty()) {
            action.options = results.toList()
        }
        return action
    }

    /**
     * Each TypeToken subclass keeps the generic element type, so Gson can parse the reply into a
     * typed list or object.
     */
    class VideoListType : TypeToken<List<Video>>()
    class ThemeListType : TypeToken<List<Theme>>()
    class FullVideoType : TypeToken<Video>()
    class FeatureListType : TypeToken<List<VideoColumn>>()
    class VideoNodeType : TypeToken<VideoNode>()
    class CatalogListType : TypeToken<List<Catalog>>()
    class SimilarityListType : TypeToken<List<Video>>()
    class SearchResultType : TypeToken<List<Video>>()
    class TopListType : TypeToken<List<VideoColumn>>()
    class SpdSourceType : TypeToken<SpdMediaRequest>()
    class SpdAltSourceType : TypeToken<SpdMediaRequest>()
    companion object {
        /**
         * Empty until buildRequest first fills it from the configuration; after that it is reused
         * by every instance.
         */
        var baseUrl: String = ""
        var isLoaded: Boolean = false
        var loadAttempted: Boolean = false
        /**
         * Holds the site groups by their stored key, in the form in which CacheLoader read them
         * from disk.
         */
        var sitesCache: HashMap<String, List<RemoteSiteEntity>> =
            hashMapOf()
        /**
         * The same map object is exposed as currentSites, so entries added by CacheLoader show up
         * there with no copy.
         */
        val sitesById = hashMapOf<Long, RemoteSiteEntity>()
        /**
         * A media ext containing this marker sends fetchMedia to fetchWithSpider.
         */
        val spdPrefix = "#wspd"

        /** The site table by id, as App.findById reads it. */
        @JvmField
        val currentSites: HashMap<Long, SiteEntity> = sitesById

        /** Loads the stored site table into currentSites when it has not been loaded yet. */
        fun refreshSiteEntities() = CacheLoader.load()
    }
}
