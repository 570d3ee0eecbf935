/*
 * Serves a video catalogue from a remote JSON API. Each public fetch method builds a URL from the
 * current endpoint, makes a GET through fetchWithUrl or a POST through postRequest, parses the
 * reply with JsonParser and emits the results through flow2. The hosts live in Preference-backed
 * properties reached through the companion's Endpoints object. release() refreshes those hosts
 * once per process in the background, so requests that start after the refresh go to the new
 * hosts. getClient adds a signing interceptor and a decrypting interceptor to every request made
 * through this source.
 */
package unnamed

import android.util.Base64
import java.security.Security
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class VideoSource3:SourceProvider() {


    companion object {
        /**
         * Set once any remote host is accepted and never reset, so the remote config is fetched at
         * most once after that. If the fetch or parse fails, it stays false and a later release()
         * tries again.
         */
        private var endpointsUpdated:Boolean = false

        /**
         * apiPath is appended to both default hosts and to any host read from the remote config,
         * so swapping a host keeps the same path.
         */
        private val apiPath: String = getConfig("/v2d4", "s4u0")
        private val configUrl: String =
            getConfig("https://sh-statics.oss-accelerate.aliyuncs.com/domain/sk.json", "s4u1")
        private val apiEndpoint = Preference("s4u2", "https://api.jiemadianzi.com${apiPath}")
        private val h5Endpoint =
            Preference("s4u3", "https://h5mj.uopiao.com${apiPath}")

        val endpoints = Endpoints()

    }

    /**
     * Both properties delegate reads and writes to the companion's Preferences, so an assignment
     * in updateEndpoints changes the host every later request uses.
     */
    class Endpoints {
        var endpoint: String by apiEndpoint
        var endpointh5: String by h5Endpoint
    }


    /**
     * Sends one POST per area, in list order, and emits one column per area titled with the area
     * name. A null reply throws and ends the flow, so later areas are never emitted. A reply that
     * fails to parse still emits an empty column. Items whose ToVideo returns null are skipped.
     */
    override fun fetchCategory(page: Int, more: Any?, option: Option?) = flow2<VideoColumn> {
        val areas = listOf("美国","韩国","日本","英国")
        val url = "${endpoints.endpoint}/recommend/getHitSearchList"
        areas.forEach {
            val data =
                postRequest(
                    url,
                    """{"page_size":"20","area":"$it","page":"$page","classify":"全部"}"""
                ) ?: throw Exception("not more data.")
            val videos = mutableListOf<Video>()
            val response = JsonParser.parse<ListResponse2>(data)
            response?.data?.forEach {
                it.ToVideo()?.let {
                    videos.add(it)
                }
            }
            emit(VideoColumn(title = it , videos = videos))
        }
    }

    /**
     * An empty body falls back to the one-argument fetchWithUrl. Otherwise the text is encoded
     * with the charset taken from mediaType and the whole array is sent as the body.
     */
    fun postRequest(url: String, data: String): String? {
        if (data.isEmpty()) {
            return fetchWithUrl(url)
        }
        val (charset, mediaType) = splitMediaType(mediaType)
        val body: ByteArray = data.toByteArray(charset)
        checkOffsetAndCount(body.size, 0, body.size)
        return fetchWithUrl(url, body.toRequestBody(mediaType, 0, body.size))
    }

    /**
     * Matches the source = 4L stamped on videos built in fetchVideoDetail.
     */
    override val id: Long get() = 4L

    /**
     * Builds a new client from the shared one on every call. OkHttp runs interceptors in the order
     * they are added for requests and in reverse order for responses, so signing sees the request
     * before decryption does.
     */
    override fun getClient(): OkHttpClient {
        return client.newBuilder().apply {
            interceptors().apply {
                add(AdCrypto.SignInterceptor())
                add(AdCrypto.DecryptInterceptor())
            }
        }.build()
    }

    override fun fetchVideo(page: Int, name: String, option: Option?): Flow<Video> {
        // The keyword is AES-encrypted with a timestamp-based IV and sent as base64("cipher::iv").
        val t = System.currentTimeMillis().toString()
        // A millisecond timestamp has 13 digits, so doubling it guarantees at least 16 characters
        // for a 16-byte AES IV. For example, "1234567890123" gives the IV "1234567890123123".
        val s = t + t
        val ivString = s.substring(0, 16)
        var encrypted: String? = null
        try {
            val iv = IvParameterSpec(ivString.toByteArray(charset("UTF-8")))
            val skeySpec =
                SecretKeySpec(AdCrypto.keyOne.toByteArray(charset("UTF-8")), "AES")
            // Registering a provider that is already installed adds nothing, so repeated searches
            // do not stack copies.
            Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
            val cipher =
                Cipher.getInstance("AES/CBC/PKCS7PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            val text = cipher.doFinal(name.toByteArray())
            // Android's Base64.DEFAULT wraps lines and ends with a newline, so that newline
            // becomes part of the "cipher::iv" text.
            encrypted = String(Base64.encode(text, Base64.DEFAULT))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // The IV travels inside the payload, so the server can decrypt without knowing the
        // timestamp. The whole string is then base64-encoded a second time.
        val hash2Values = encrypted + "::" + ivString
        val urlBody = String(
            Base64.encode(
                hash2Values.toByteArray(Charsets.UTF_8),
                Base64.DEFAULT
            ), Charsets.UTF_8
        )
        val jb = JSONObject()
        jb.put("type", "video")
        jb.put("wd", urlBody)
        return flow2 {
            // A missing or unparseable reply ends the flow without emitting anything.
            val data = postRequest("${endpoints.endpoint}/search", jb.toString()) ?: return@flow2
            val response = JsonParser.parse<Response5>(data) ?: return@flow2
            response.data?.video?.forEach {
                it.ToVideo()?.let { it1 -> emit(it1) }
            }
        }
    }

    // Replaces the API hosts with the ones published in the remote domain config.
    fun updateEndpoints() {
        if (!endpointsUpdated) {
            val data = fetchWithUrl(configUrl)
            if (data != null && data.startsWith("{")) {
                val json = JSONObject(data)
                // org.json's optString returns an empty string for a missing key, so the
                // startsWith("http") checks are what reject absent values.
                val url = json.optString("new_url")
                val h5Url = json.optString("h5_url")
                if (url != null && url.startsWith("http")) {
                    endpointsUpdated = true
                    endpoints.endpoint = "${url}${apiPath}"
                }
                // Each host is checked on its own, so the flag can be set even when only one of
                // the two URLs was valid.
                if (h5Url != null && h5Url.startsWith("http")) {
                    endpointsUpdated = true
                    endpoints.endpointh5 = "${h5Url}${apiPath}"
                }
            }
        }
    }

    override fun release() {
        // The refresh runs on IdParser.scope without being awaited, so release() returns before
        // the endpoints change. Exceptions are only printed.
        IdParser.scope.launch {
            try {
                updateEndpoints()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Each group's name becomes the third Catalog argument for every category under it.
     * category_name fills both of the first two arguments.
     */
    override fun fetchCatalog(page: Int, theme: Theme?, option: Option?) = flow2<Catalog>{
        val data = fetchWithUrl("${endpoints.endpoint}/vodclassify/v2")?: return@flow2
        val response = JsonParser.parse<ApiResponse5>(data) ?: return@flow2
        response.data?.forEach {
            val type = it.name
            it.itam?.forEach {
                val catalog = Catalog(it.category_name,it.category_name,type)
                emit(catalog)
            }
        }
    }

    override fun search(keyword: String?, option: Option?): Flow<*> {
        return flow2<MovieSummary> { SearchSuggestionCollector3(keyword, this@VideoSource3).collect(this) }
    }

    /**
     * Elements with empty names are dropped before conversion. A topic with no videos is skipped
     * through return@forEach, which moves on to the next topic rather than ending the flow.
     */
    override fun fetchFeature(page: Int, option: Option?) = flow2<VideoColumn>{
        val data = fetchWithUrl("${endpoints.endpoint}/index/topics?page_size=8&page=$page")?: return@flow2
        val data1 = JsonParser.parse<TopicResponse>(data) ?:return@flow2
        data1.data?.forEach {
            val videos = mutableListOf<Video>()
            it.elements.filter { !it.name.isNullOrEmpty() }.forEach {
                it.ToVideo()?.let { it1 -> videos.add(it1) }
            }
            if (videos.isEmpty()) {
                return@forEach
            }
            emit(VideoColumn(title =  it.name, extra = it.description, videos = videos))
        }
    }

    /**
     * Offers a single fixed theme.
     */
    override fun fetchList(page: Int, option: Option?) = flow2<Theme>{
        emit(Theme("0","全部", custom = 4))
    }

    /**
     * Chooses the list flow by the runtime type of more. Any other type returns a flow that throws
     * only when it is collected.
     */
    override fun videos(page: Int, more: Any?, option: Option?): Flow<Video?> {
        return when(more) {
            is ChannelInfo -> {
                flow2(VideosByTopicFlow(more,page,this))
            }

            is Theme -> {
                flow2(MeijuVideoListFlow(more.filter, this, page))
            }

            is List<*> -> {
                flow2(MeijuVideoListFlow(more as? List<Catalog> , this, page))
            }
            else -> {
                return flow2 {
                    throw RuntimeException("not support")
                }
            }
        }
    }


    /**
     * Each episode's primary URL is hd.url. Its backups follow the order hd, fhd, sd, taking url
     * then url2 for each. Duration is copied from the passed video. At most one Video is emitted.
     */
    override fun fetchVideoDetail(video: Video, option: Option?) = flow2<Video> {
        val data = fetchWithUrl("${endpoints.endpoint}/videos/v2/${video.id}")?: return@flow2
        val json = JsonParser.parse<MeijuDetailResponse>(data)?:return@flow2
        var result: Video? = null
        json.data?.let { res ->
            result = Video(
                cover = listOf(res.pic),
                duration = video.duration,
                medias = res.serial.map {
                    Media(it.id.toString(), title = it.number, url = it.hd.url,
                        resolution = Resolution.HD, backup = arrayListOf(
                            getMedia(it.id.toString(),"hd",it.hd.url),
                            getMedia(it.id.toString(),"hd",it.hd.url2),
                            getMedia(it.id.toString(),"fhd",it.fhd.url),
                            getMedia(it.id.toString(),"fhd",it.fhd.url2),
                            getMedia(it.id.toString(),"sd",it.sd.url),
                            getMedia(it.id.toString(),"sd",it.sd.url2)))
                },
                summary = res.content,
                tags = listOf(res.genre,res.area,res.year),
                title = res.name,
                id = res.id.toString(),
                artists = res.actors,
                season = res.season,
                rate = res.score.toString(),
                state = if (res.is_end) "完结" else "未完结",
                source = 4L)
        }
        result?.let { emit(it) }
    }

    /**
     * This method prefers url2: it is the primary URL, and all url2 sources come before the url
     * ones in the backups. fetchVideoDetail uses the opposite order.
     */
    override fun fetchMedia(media: Media, option: Option?) = flow2<Media?> {
        val data = fetchWithUrl("${endpoints.endpoint}/videos/serial/info?id=${media.id}") ?: return@flow2
        val response = JsonParser.parse<SerialInfoResponse>(data) ?: return@flow2
        val info = response.data ?: return@flow2
        val sources = arrayListOf(
            Media(info.id.toString(), url = info.hd.url2, resolution = Resolution.HD),
            Media(info.id.toString(), url = info.fhd.url2, resolution = Resolution.FULLHD),
            Media(info.id.toString(), url = info.sd.url2, resolution = Resolution.NORMAL),
            Media(info.id.toString(), url = info.hd.url, resolution = Resolution.HD),
            Media(info.id.toString(), url = info.fhd.url, resolution = Resolution.FULLHD),
            Media(info.id.toString(), url = info.sd.url, resolution = Resolution.NORMAL))
        emit(Media(info.id.toString(), title = info.number, url = info.hd.url2,
            backup = sources, resolution = Resolution.HD))
    }
}
