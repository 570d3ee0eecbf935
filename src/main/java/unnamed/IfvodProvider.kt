/*
 * Fetches rankings, search results, channels, filters, details and play urls from a JSON-over-POST
 * video API, and maps each response into the app's Theme, Catalog, Video, VideoColumn or Media
 * flows. Nearly every fetch builds a JSON string or query url by hand, sends it through
 * postRequest, parses the text with jsonParser and emits the mapped items. fetchVideoDetail fills
 * a video's medias and stores its related videos in the shared videoCache, which fetchEpisode
 * reads, so details must be loaded before episodes. fetchMedia clears resolveUrls around its
 * play-info request and restores it in a finally block.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class IfvodProvider : BaseSiteProvider() {

    private val sourceId: Long = 5L
    override val name: String get() = "Ifvod"

    // Cleared while fetchMedia loads play info, so buildUrls returns the url unchanged.
    var resolveUrls: Boolean = true

    /**
     * Sends a POST with fixed client headers and returns the body text from executeWithFallback,
     * or null when that yields nothing.
     */
    fun postRequest(url: String, body: String?): String? {
        val rb = Request.Builder()
        rb.url(url)
        // A null or empty body is sent as an empty form-encoded body rather than skipped, so the
        // request stays a POST.
        if (body.isNullOrEmpty()) {
            rb.post("".toRequestBody("application/x-www-form-urlencoded".toMediaType()))
        } else {
            rb.post(body.toRequestBody(mediaType))
        }

        // Set after the body, so the JSON content type is sent on every request, including the
        // empty form-encoded ones.
        rb.header("Content-Type", "application/json;charset=utf-8")
        rb.header("Accept-Language", "zh-CN,zh;q=0.8")
        rb.header("User-Agent", "okhttp-okgo/sampledev")
        rb.header("BundleId", "com.example.videoapp")
        rb.header("AppVersion", ConfigReader.read("1.6.6", "s2v") as String)
        rb.header("System", "Android")

        rb.header("SystemVersion", ConfigReader.device().systemVersion)
        rb.header("DeviceInfo", ConfigReader.device().deviceInfo)

        rb.header("Lat", "0.0")
        rb.header("Lng", "0.0")
        rb.header("Version", "V3")
        rb.header("Lang", "0")

        return executeWithFallback(rb.build())
    }

    /**
     * Emits two ranking columns, one per key, for the same page; a non-Theme theme falls back to
     * title id "3".
     */
    override fun fetchCategory(
        page: Int,
        theme: Any?,
        options: FetchContext?
    ): Flow<VideoColumn> {
        return flow {
            for ((key, title) in listOf(Pair("1", "人气榜"), Pair("2", "评分榜"))) {
                // The ranking key leads five zero filter slots, e.g. key "2" gives "2,0,0,0,0,0".
                val ids = key + ",0,0,0,0,0"
                val titleId = if (theme is Theme) theme.id else "3"
                val json = "{\"titleid\":\"" + titleId + "\",\"ids\":\"" + ids + "\",\"page\":\"" + page + "\",\"size\":\"15\"}"
                // A null reply throws, so a failure on the second key ends the flow after the
                // first column was already emitted.
                val text = postRequest(apiBase + "/api/List/GetConditionFilterData", json)
                    ?: throw Exception("not more data.")
                val videos = ArrayList<Video>()
                val response = jsonParser.parse(Response::class.java, text)
                // A reply without a list still emits an empty column under the same title.
                if (response != null && response.data != null && response.data!!.list != null) {
                    for (it in response.data!!.list!!) {
                        val video = it.ToVideo()
                        if (video != null) {
                            videos.add(video)
                        }
                    }
                }
                emit(VideoColumn(videos = videos, title = title))
            }
        }
    }

    override fun fetchVideo(page: Int, name: String, options: FetchContext?): Flow<Video> {
        return flow {
            val url = apiBase + "/api/List/GetTitleGetData"
            // Backslashes are escaped before quotes; the other order would double the backslashes
            // just added for quotes. Example: a"b becomes a\"b.
            val query = name.replace("\\", "\\\\").replace("\"", "\\\"")
            val json = "{\"SearchCriteria\":\"$query\"}"
            // Unlike fetchCategory, a failed request ends this flow quietly with no items.
            val text = postRequest(url, json) ?: return@flow
            val response = jsonParser.parse(Response::class.java, text) ?: return@flow
            if (response.data == null || response.data?.list == null) {
                return@flow
            }
            for (item in response.data!!.list!!) {
                val video = item.ToVideo()
                if (video != null) {
                    emit(video)
                }
            }
        }
    }

    override fun search(query: String?, options: FetchContext?): Flow<*> {
        return searchFlow(query, this)
    }

    /**
     * Only replays related videos that fetchVideoDetail cached for this id; an unknown id gives an
     * empty flow.
     */
    override fun fetchEpisode(video: Video?, page: Int, options: FetchContext?): Flow<Video> {
        return flow {
            if (video == null) return@flow
            val id = video.id ?: return@flow
            val related = videoCache[id] as? List<*> ?: return@flow
            for (item in related) {
                emit(item as Video)
            }
        }
    }

    /**
     * Needs a theme id and throws on collection without one.
     */
    override fun catalog(page: Int, theme: Theme?, options: FetchContext?): Flow<Catalog> {
        return flow {
            val id = theme?.id ?: throw RuntimeException("theme can not empty")
            val url = apiBase + "/api/List/GetFilterTagsData"
            val json = "{\"SecondaryID\":\"$id\"}"
            val text = postRequest(url, json) ?: return@flow
            var index = 0
            var base = 0
            val respData = jsonParser.parse(DataResponse3::class.java, text) ?: return@flow
            if (respData.data != null && respData.data!!.list != null) {
                for (group in respData.data!!.list!!) {
                    // Groups are numbered from 1, so base runs 100, 200 and on; it becomes each
                    // catalog's group key and is also added to classifyId to build the catalog id.
                    base = ++index * 100
                    for (item in group.list) {
                        // The theme id and classify id are kept together in ext, joined by "@".
                        val ext = id + "@" + item.classifyId
                        emit(Catalog((item.classifyId + base).toString(), item.classifyName, base.toString(), ext = ext))
                    }
                }
            }
        }
    }

    override fun fetchMedia(media: Media, options: FetchContext?): Flow<Media> {
        // An ext starting with "@" is the mediaKey form written by fetchVideoDetail and is
        // resolved by fullMediasNew instead.
        if (media.ext.startsWith("@")) return fullMediasNew(media, this)
        return flow {
            val arr = media.ext.split("@")
            // The other form is mediaId@videoType@episodeId, hence the index order: ext "12@3@45"
            // asks for mediaId=12, videoId=45, videoType=3.
            val url = "$apiBase/api/Video/getPlayInfo?mediaId=${arr[0]}&videoId=${arr[2]}&videoType=${arr[1]}"
            resolveUrls = false
            val text = try {
                postRequest(url, null)
            } finally {
                resolveUrls = true
            }
            val response = jsonParser.parse(ApiResponse::class.java, text)
            val data = response?.data
            if (data != null) {
                // Entries with an empty url are dropped; the first remaining url becomes the
                // media's url and the full list is kept as backup only when there is more than
                // one.
                val medias = data.list.filter { it.mediaUrl.length > 0 }.map { createMedia(it.mediaId, it.resolution, it.mediaUrl) }
                if (medias.isNotEmpty()) {
                    media.url = medias.first().url
                    if (medias.size > 1) {
                        media.backup = medias
                    }
                }
                // The media is emitted even when no url was found, but nothing is emitted when the
                // reply has no data.
                emit(media)
            }
        }
    }

    /**
     * 4xx codes (400 to 499) throw DataException; other failures close the response and return
     * null.
     */
    override fun fetchBody(request: Request): String? {
        val response = client.newCall(request).execute()
        if (response.isSuccessful) {
            val bytes = response.body?.bytes()
            return if (bytes != null) decodeBytes(bytes) else null
        }
        response.close()
        if (response.code > 399 && response.code < 500) {
            throw ErrorCodes.DataException()
        }
        return null
    }

    override fun fetchList(page: Int, options: FetchContext?): Flow<Theme> {
        return flow {
            val text = postRequest(apiBase + "/api/Home/GetChannelNavigation", null) ?: return@flow
            val response = jsonParser.parse(ApiResponse3::class.java, text) ?: return@flow
            if (response.data == null || response.data!!.list == null) return@flow
            for (item in response.data!!.list!!) {
                // Only type 0 navigation items become themes, without filters: their videos are the
                // channel's titles (VideosByThemeFlow); filters come from catalog.
                if (item.type == 0) {
                    val categoryId = item.categoryId
                    // Themes carry this provider's id so later calls can be routed back here.
                    emit(Theme(categoryId, item.name, source = sourceId))
                }
            }
        }
    }

    override val id: Long
        get() = sourceId

    @Suppress("UNCHECKED_CAST")
    override fun videos(page: Int, theme: Any?, options: FetchContext?): Flow<Video> {
        if (theme is Theme) {
            return if (theme.filter.isNullOrEmpty()) {
                VideosByThemeFlow(page, theme, this)
            } else {
                VideosByFiltersFlow(theme.filter, page, this)
            }
        }
        if (theme is List<*>) return VideosByFiltersFlow(theme as List<Catalog>, page, this)
        return flow {
            throw RuntimeException("not support")
        }
    }

    override fun fetchVideoDetail(video: Video, options: FetchContext?): Flow<Video> {
        return flow {
            // video.ext holds the video type, as set on related videos below and by ToVideo
            // callers.
            val url = "$apiBase/api/Video/VideoDetails?mediaId=${video.id}&videoType=${video.ext}"
            val text = postRequest(url, null) ?: return@flow
            val response = jsonParser.parse(ApiResponse2::class.java, text) ?: return@flow
            val data = response.data ?: return@flow
            val detailInfo = data.detailInfo
            video.artists = if (detailInfo.actor.isNullOrEmpty()) ""
            else listOf(detailInfo.actor).first()
            video.summary = if (detailInfo.introduce.isNullOrEmpty()) ""
            else listOf(detailInfo.introduce).first()
            // Episode ext strings use the two formats that fetchMedia splits: without a mediaKey
            // "mediaId@videoType@episodeId", otherwise a leading "@" followed by key, episode,
            // resolution and media id.
            video.medias = detailInfo.episodes.map {
                Media(
                    it.episodeId.toString(),
                    title = it.episodeTitle,
                    resolution = Resolution.from(it.resolution),
                    ext = if (it.mediaKey.isNullOrEmpty()) "${it.mediaId}@${video.ext}@${it.episodeId}"
                    else "@${it.mediaKey}@${it.episodeId}@${it.resolution}@${it.mediaId}"
                )
            }
            val related = data.relatedEpisodes?.map {
                Video(it.mediaId,
                    title = it.title,
                    cover = if (it.coverImgUrl.isNullOrEmpty()) emptyList()
                    else listOf(it.coverImgUrl),
                    ext = it.videoType.toString(),
                    source = sourceId
                )
            }
            // The cache is cleared first, so it holds only the latest detailed video's related
            // list; an empty list leaves the previous entry in place.
            if (related != null && related.isNotEmpty()) {
                videoCache.clear()
                videoCache[video.id] = related
            }
            emit(video)
        }
    }

    override fun feature(page: Int, options: FetchContext?): Flow<VideoColumn> {
        return flow {
            val text = postRequest("$apiBase/api/List/Index", "{\"IsNewEdition\":\"true\",\"region\":\"\"}") ?: return@flow
            val response = jsonParser.parse(ApiResponse4::class.java, text) ?: return@flow
            if (response.data == null || response.data!!.list == null) return@flow
            for (row in response.data!!.list!!) {
                // Home rows with a type below 3 are skipped, and rows whose items all fail ToVideo
                // emit nothing.
                if (3 > row.type) continue
                val videos = ArrayList<Video>()
                for (item in row.list) {
                    val video = item.ToVideo()
                    if (video != null) videos.add(video)
                }
                if (videos.isNotEmpty()) {
                    emit(VideoColumn(videos = videos, title = row.name))
                }
            }
        }
    }

    override fun decodeBytes(bytes: ByteArray): String {
        if (bytes.isEmpty()) throw ErrorCodes.NO_DATA
        // Replies under 50 bytes that contain the text 1009 are treated as an error instead of
        // being parsed.
        if (bytes.size < 50 && String(bytes, Charsets.UTF_8).contains("1009")) throw ErrorCodes.DataException()
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * Read once when the class loads, with the given default, and shared by every request url.
         */
        val apiBase = ConfigReader.read("https://api.hlive.io", "s2u") as String

        init {
            ConfigReader.read("https://res.cloudinary.com/demo/image/fetch/", "s2n") as String
        }

        /**
         * Shared by all instances, keyed by video id and holding that video's related list, as
         * written by fetchVideoDetail and read by fetchEpisode.
         */
        val videoCache = HashMap<String?, Any>()
    }

    override fun buildUrls(url: String): List<String> {
        if (resolveUrls) {
            return super.buildUrls(url)
        }
        return listOf(url)
    }
}
