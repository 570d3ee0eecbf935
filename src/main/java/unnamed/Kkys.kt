/*
 * Implements a video source over a form-POST JSON API. Requests go through a client with
 * KkysCrypto's signing interceptor, and decodeBytes turns each response into JSON text, decrypting
 * AES bodies when needed. The list flows build a URL from endpoint plus a form body, send it
 * through postRequest, parse it with JsonParser and emit only items whose ToVideo result is
 * non-null. fetchVideoDetail must run before fetchEpisode, because it stores the recommendations
 * that fetchEpisode replays. fetchMedia resolves a playable url in one of three ways, chosen from
 * media.ext and media.url, and companion state is shared by every instance.
 */
package unnamed

import android.util.Base64
import com.p2p.P2PClass
import java.net.URLEncoder
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class KkysSource : SourceProvider() {
    /**
     * A new client is built from SourceProvider.client on each call, so the signing interceptor
     * runs on every request made through getClient.
     */
    override fun getClient(): OkHttpClient =
        SourceProvider.client.newBuilder().addInterceptor(KkysCrypto.SignInterceptor()).build()

    override val id: Long get() {
        return 8
    }

    // Cached top categories, filled once by fetchList()
    private val topCategories = ArrayList<MovieTag>()

    // Recommended videos of the last detail page, keyed by video id
    private val similarVideos = LinkedHashMap<String, List<Video?>>()

    /**
     * P2pHelper.initialized guards the one-time P2P start. Unless a config was already applied, a
     * coroutine then tries the config.json next to the endpoint and then getAppConfig. Both URLs
     * are tried even when the first succeeds, and a failure only prints its stack trace.
     */
    override fun sourceInit() {
        if (!P2pHelper.initialized) {
            P2pHelper.initialized = true
            P2pHelper.getInstance()
            P2PClass.b
        }
        if (configLoaded) return
        IdParser.scope.launch {
            val localUrl =
                "$configHost/config.json"
            val urls = listOf(localUrl, "$endpoint/Index/getAppConfig")
            for (it in urls) {
                try {
                    applyAppConfig(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Bodies not starting with { are ignored. configLoaded turns true once data.version is read,
     * but vcode and version change only when the fetched code is higher and the name has a dot.
     * For example, stored 31 with fetched 32 and 2.2.0 updates both, while a fetched 30 keeps the
     * stored values.
     */
    private fun applyAppConfig(config: String) {
        val text = fetchWithUrl(config, null)
        if (text != null && text.startsWith("{")) {
            val data = JSONObject(text).optJSONObject("data") ?: return
            val versionObject = data.optJSONObject("version") ?: return
            val fetch_vcode = versionObject.optInt("versionCode")
            val fetch_version = versionObject.optString("versionName") ?: return
            configLoaded = true
            if (vcode < fetch_vcode && fetch_version.contains(".")) {
                vcode = fetch_vcode
                version = fetch_version
            }
        }
    }

    /**
     * An empty data string sends a GET with no body. Otherwise the string is posted as an
     * already-encoded form, so callers must encode values themselves. A null result from
     * executeWithFallback is treated by callers as a skip.
     */
    fun postRequest(url: String, data: String): String? {
        val builder = Request.Builder()
        builder.url(url)
        if (data.isEmpty()) builder.get()
        else builder.post(data.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
        return executeWithFallback(builder.build())
    }

    override fun feature(page: Int, extend: ProviderOptions?): Flow<VideoColumn> = flow {
        val mu = "$endpoint/Index/getHomePage"
        // Home page types 1 through 5 are requested in order. A type whose request or parse fails
        // is skipped rather than ending the flow.
        for (type in 1..<6) {
            val post = "type=$type&p=$page"
            val cat =
                postRequest(mu, post) ?: continue
            val dt = JsonParser.fromJson(ApiResponse6::class.java, cat)
            val catalogItems = dt?.data?.video ?: continue
            for (catalog in catalogItems) {
                val videos = ArrayList<Video>()
                for (video in catalog.list)
                    // This continue drops only the entry whose ToVideo is null, not the whole
                    // catalog.
                    videos.add(video.ToVideo() ?: continue)
                if (videos.isEmpty()) continue
                val title1 = catalog.title.title
                emit(VideoColumn(videos = videos, title = title1))
            }
        }
    }

    override fun fetchList(
        page: Int, extend: ProviderOptions?,
    ): Flow<MovieTag> = flow {
        val url = "$endpoint/Index/getTopVideoCategory"
        // The cache is filled only while empty, so later calls re-emit the stored tags without a
        // request. If the first fetch fails, the next call tries again.
        if (topCategories.isEmpty()) {
            val cat = fetchWithUrl(url, null)
            if (cat != null) {
                val items = JsonParser.fromJson(NavResponse::class.java, cat)?.data
                if (items != null) {
                    for (item in items) {
                        // The nav entry named 推荐 is left out of the tags.
                        if (item.nav_name == "推荐") continue
                        topCategories.add(
                            MovieTag(
                                item.nav_type_id.toString(),
                                item.nav_name,
                                0,
                                8L
                            )
                        )
                    }
                }
            }
        }
        for (tag in topCategories)
            emit(tag)
    }

    override fun catalog(
        page: Int, tag: MovieTag?, extend: ProviderOptions?,
    ): Flow<CatalogItem2> = flow {
        if (tag == null) throw ErrorCodes.PARAMS_MISSING
        val id = tag.id
        val pu = "$endpoint/Video/getFilterType"
        val post = "type=$id"
        val json = postRequest(pu, post) ?: return@flow
        val dataObj = JsonParser.fromJson(MapResponse::class.java, json)?.data ?: return@flow
        for (entry in dataObj.entries) {
            // The plot key is renamed to class, so the emitted type matches the form field that
            // filterVideos posts.
            val type = if (entry.key == "plot") "class" else entry.key
            var sortIndex = 0
            for (filterVal in entry.value as Iterable<*>) {
                val filter = filterVal as String?
                if (filter.isNullOrEmpty()) continue
                // A 全部 value posts as 0. In the sort group, the value is replaced by its position
                // among non-empty entries, so the third non-empty sort entry posts 2.
                var param = if (filter == "全部") "0" else filter
                if (type == "sort") {
                    param = sortIndex.toString()
                    sortIndex++
                }
                // The param is stored as the id and the group as the type; filterVideos rebuilds
                // the form from exactly these two.
                emit(CatalogItem2(param, filter, type, 0, null, id))
            }
        }
    }

    override fun fetchCategory(
        page: Int,
        tag: Any?,
        extend: ProviderOptions?,
    ): Flow<VideoColumn> = flow {
        val url = "$endpoint/Index/getRankingList"
        // A fixed tag with id 0 comes first, followed by the tags from fetchList, which reuses its
        // cache. One ranking request is made per tag for the same page.
        val categories = mutableListOf(MovieTag("0", "总榜", 0, 8L))
        categories.addAll(fetchList(1, null).toList())
        for (category in categories) {
            val response = postRequest(url, "type=" + category.id + "&p=" + page) ?: continue
            val videos = ArrayList<Video>()
            val items = JsonParser.fromJson(RankResponse::class.java, response)?.data?.list
            if (items != null) {
                for (item in items) {
                    videos.add(item.ToVideo() ?: continue)
                }
            }
            if (videos.isEmpty()) continue
            emit(VideoColumn(videos = videos, title = category.title))
        }
    }

    override fun videos(
        page: Int, tag: Any?, extend: ProviderOptions?,
    ): Flow<Video?> {
        // A MovieTag contributes its filter list and a bare List is used as the filters directly.
        // Any other tag yields a flow that fails when collected.
        return when (tag) {
            is MovieTag -> filterVideos(
                page,
                tag.filter
            )

            is List<*> -> filterVideos(
                page,
                tag
            )

            else -> flow { throw RuntimeException("not support") }
        }
    }

    private fun filterVideos(page: Int, filters: List<*>?): Flow<Video> = flow {
        val endpointUrl =
            "$endpoint/Index/getFilterVideo"
        val post = StringBuilder()
        // Only CatalogItem2 entries add fields, and other elements are skipped. For example,
        // class=5 and sort=1 on page 2 give the body class=5&sort=1&p=2.
        filters?.forEach {
            if (it is CatalogItem2) post.append(it.type).append('=').append(it.id).append('&')
        }
        post.append("p=").append(page)
        val json = postRequest(endpointUrl, post.toString()) ?: return@flow
        val dataObj = JsonParser.fromJson(KkysListResponse::class.java, json)?.data?.data ?: return@flow
        for (item in dataObj) {
            emit(item.ToVideo() ?: continue)
        }
    }

    override fun fetchVideo(page: Int, name: String, extend: ProviderOptions?): Flow<Video> = flow {
        val url = "$endpoint/Search/getSearch"
        // Only the name is URL-encoded; type_id is fixed at 0.
        val post = "key=" + URLEncoder.encode(name, "UTF-8") + "&type_id=0&p=" + page
        val response = postRequest(url, post) ?: return@flow
        val json = JsonParser.fromJson(KkysListResponse::class.java, response) ?: return@flow
        val items = json.data?.data ?: return@flow
        for (item in items) {
            val it = item.ToVideo() ?: continue
            emit(it)
        }
    }

    /**
     * Emits at most one Video for the id. Unlike fetchVideoDetail, it leaves similarVideos
     * untouched.
     */
    fun fetchVideo(id: String?, extend: ProviderOptions?): Flow<Video> = flow {
        val ugj = "$endpoint/Video/getVideoInfo"
        val pug = "video_id=$id"
        val post = postRequest(ugj, pug) ?: return@flow
        val rspNmVideo = JsonParser.fromJson(PlayInfoResponse::class.java, post) ?: return@flow
        val video = rspNmVideo.data ?: return@flow
        emit(video.video.ToVideo() ?: return@flow)
    }

    override fun fetchMedia(media: MediaItem, extend: ProviderOptions?): Flow<MediaItem> = flow {
        // Media that is already playable or a plain http url only gets its detail and headers
        // refreshed.
        if (media.ext.isPlayUrl() || media.url.isPlayUrl() || media.url.isHttpUrl()) {
            media.updateMediaDetail()
            media.updateMediaHeaders()
            emit(media)
            return@flow
        }
        // An ext of the form jqq-<drama id>-<episode id> is resolved through a separate drama
        // detail API. The split parts at index 1 and 2 become dramaId and episodeSid.
        if (media.ext.startsWith("jqq")) {
            val source = media.ext.split("-")
            // Headers are fetched once from jqqheader.json next to the config and kept in the
            // companion. If that fetch fails, the request goes out without them and the fetch is
            // retried on the next call.
            if (jqqHeaders == null) {
                val headersText = fetchWithUrl("$configHost/jqqheader.json", null)
                if (headersText != null) {
                    jqqHeaders = jsonParser.parse(HashMap::class.java, headersText) as HashMap<String, String>?
                }
            }
            val q = "https://api.juquanquanapp.com/app/drama/detail?dramaId=" + source[1] +
                "&episodeSid=" + source[2] + "&quality=LD"
            val builder = Request.Builder()
            builder.url(q)
            builder.get()
            jqqHeaders?.forEach {
                builder.addHeader(it.key, it.value)
            }
            val text = executeWithFallback(builder.build())
            if (text != null) {
                val playUrl = jsonParser.parse(PlayResponse::class.java, text)?.data?.playInfo?.url
                // The url is replaced only by an http play url; the media is emitted either way.
                if (playUrl.isHttpUrl()) {
                    media.url = playUrl!!
                }
            }
            emit(media)
            return@flow
        }
        val nu = endpoint
        val u5 = nu.substring(
            startIndex = 0,
            endIndex = nu.indexOf(
                "/",
                nu.indexOf("://") + 3
            )
        ) + "/video.php"
        // The HttpUrl builder is used only to percent-encode media.ext. The text after the ?
        // becomes the form body url=....
        val query = u5.toHttpUrl().newBuilder()
            .addQueryParameter("url", media.ext)
            .toString()
            .split("?")
            .last()
        val post = postRequest(u5, query)
        if (post != null) {
            val data = JsonParser.fromJson(MediaPlayResponse::class.java, post)?.data
            if (data != null) {
                val url = data.url
                if (!url.isNullOrEmpty()) {
                    media.url = url
                    media.updateMediaDetail()
                    media.updateMediaHeaders()
                }
            }
        }
        // Only extract stream urls when no direct url was resolved
        if (media.url.isNullOrEmpty() && StreamExtractor.isSupported(media.ext)) {
            val body = StreamExtractor.extractUrls(media.ext)
            if (body != null && body.isNotEmpty()) {
                media.addUrls(body)
            }
        }
        emit(media)
    }

    override fun canPlay(
        video: Video?,
        it: MediaItem?,
        extend: ProviderOptions?,
    ): Boolean {
        // extend must be non-null, and a null item is always playable.
        val type = extend!!.type
        if (it == null) return true
        if (type != 1) {
            // For types 2 and 3, a local item stops every running P2P task and is refused.
            if ((type == 2 || type == 3) && it.isKkysLocal()) {
                for (i in P2pHelper.tasks.entries) {
                    P2pHelper.getInstance().stopTask(i.value)
                }
                return false
            }
        } else if (it.isKkysLocal()) {
            if (it.ext.isPlayUrl()) {
                // The cache works on a copy with a cleared url, leaving the caller's item
                // unchanged.
                val newItem = it.copy(url = "")
                val data = MediaCache(
                    this,
                    60 * 48
                ).load(newItem)
                // Only an entry that has a stored path and has not yet been played is rewritten
                // with state 7 and committed.
                if (!data.path.isNullOrEmpty() && (newItem.ext.isPlayUrl() || newItem.url.isPlayUrl())
                    && !newItem.isPlayed()
                ) {
                    newItem.state = 7
                    data.save(
                        newItem,
                        MediaCache.Options(1, data.path!!, 0, true, false, false)
                    )
                    data.commit()
                }
            }
            return true
        }
        // Reaching here means the item is refused: either it is not local, or it is local under a
        // type other than 1, 2 or 3.
        return false
    }

    override fun fetchVideoDetail(
        video: Video,
        extend: ProviderOptions?,
    ): Flow<Video> = flow {
        if (video == null) throw ErrorCodes.PARAMS_MISSING
        val ugj = "$endpoint/Video/getVideoInfo"
        val pug = "video_id=" + video.id
        val post = postRequest(ugj, pug) ?: return@flow
        val rspNmVideo = JsonParser.fromJson(PlayInfoResponse::class.java, post) ?: return@flow
        val dt = rspNmVideo.data ?: return@flow
        dt.video.ToVideo()?.let { emit(it) }
        val dtRecs = dt.recommend
        if (dtRecs.isNullOrEmpty()) return@flow
        // Clearing first means only the latest video's recommendations are kept. A detail with no
        // recommendations returns earlier and leaves the previous entry in place.
        similarVideos.clear()
        // ToVideo results may be null; fetchEpisode skips those entries.
        similarVideos[video.id] = dtRecs.map { it.ToVideo() }
    }

    override fun fetchEpisode(
        video: Video?,
        page: Int,
        extend: ProviderOptions?,
    ): Flow<Video> = flow {
        if (video == null) throw ErrorCodes.PARAMS_MISSING
        // Emits nothing unless fetchVideoDetail stored recommendations for this same id.
        val list = similarVideos[video.id] ?: return@flow
        for (item in list) {
            if (item != null) emit(item)
        }
    }

    override fun decodeBytes(bytes: ByteArray): String {
        val s = super.decodeBytes(bytes)
        // A short body containing 验证失败 is raised as a DataException before any decrypting.
        if (50 > s.length && s.contains("验证失败")) throw ErrorCodes.DataException()
        val first = s[0]
        // Responses that are not plain JSON are Base64 encoded AES ciphertext
        if ('{' != first && '[' != first) {
            // Uses KkysCrypto's key and iv in CBC mode. The text is Base64-decoded with NO_WRAP
            // before decrypting, and the plaintext is read as UTF-8.
            val sk = SecretKeySpec(KkysCrypto.key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            val ag = IvParameterSpec(KkysCrypto.iv)
            val encrypted = Base64.decode(s, Base64.NO_WRAP)
            cipher.init(Cipher.DECRYPT_MODE, sk, ag)
            val decrypted = cipher.doFinal(encrypted)
            return String(decrypted, Charsets.UTF_8)
        }
        return s
    }

    companion object {
        /**
         * As companion vars, configLoaded and jqqHeaders are shared by every KkysSource, so config
         * and headers load once for all of them.
         */
        var configLoaded = false
        var jqqHeaders: HashMap<String, String>? = null
        /**
         * vcode and version are read from Storage with 31 and 2.1.7 as defaults; applyAppConfig
         * only ever raises vcode.
         */
        private var vcode: Int by Storage("s3vc2", 31)
        private var version: String by Storage("s3v2", "2.1.7")
        val endpoint: String by Storage("s3u", "https://api1.source.example:8899/api.php")
        /**
         * Holds endpoint up to its last slash, computed on first use and not updated if endpoint
         * changes afterwards.
         */
        private val configHost: String by lazy {
            endpoint.substring(0, endpoint.lastIndexOf('/'))
        }
    }
}
