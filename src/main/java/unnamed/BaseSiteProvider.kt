/*
 * Gives a video source default behaviour plus a small HTTP layer. Each fetch method returns a
 * one-item flow holding either a fixed "Node" placeholder or its own argument. Requests go from
 * fetchWithUrl to executeWithFallback, which tries candidate URLs one by one through fetchBody,
 * readBody and decodeBytes, and stops at the first non-empty body. When a fallback candidate drawn
 * from baseUrls succeeds, prioritizeUrl moves its prefix to the front of that per-instance list,
 * so later calls try it first.
 */
package unnamed

import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

abstract class BaseSiteProvider : BaseVideoSource() {

    /**
     * With these defaults, the placeholder videos below get a source of 0 unless a subclass
     * overrides id.
     */
    override val name: String get() = ""
    override val id: Long get() = 0L
    /**
     * Fixed at three and final, so subclasses cannot change it.
     */
    final override val retryCount: Int get() = 3

    init {
        // Read on construction; the value is not kept.
        ConfigReader.readString("", "g1d")
    }

    val mediaType = "application/json".parse()
    val fallbackBody = IdParser.fallbackBody
    val rawReferer: String = ConfigReader.readString("", "g1r")
    /**
     * The empty first prefix makes the first candidate from buildUrls equal to the request URL,
     * and the second prefix comes from configuration. The list is mutable because prioritizeUrl
     * reorders it.
     */
    val baseUrls: ArrayList<String> = arrayListOf("", ConfigReader.readString(rawReferer, "s0b"))

    /**
     * The resolve methods delegate to the matching fetch methods, so overriding fetchNode,
     * fetchVideoDetail or fetchMedia changes these as well.
     */
    override fun resolveNode(video: Video, node: VideoNode, options: Option?): Flow<VideoNode> =
        fetchNode(video, node, options)

    override fun resolveVideo(video: Video, options: Option?): Flow<Video?>? =
        fetchVideoDetail(video, options)

    override fun resolveMedia(media: Media, options: Option?): Flow<Media?>? =
        fetchMedia(media, options)

    /**
     * Placeholder implementation that emits exactly one value, like the other fetch defaults
     * below.
     */
    override fun fetchCategory(id: Int, extra: Any?, options: Option?): Flow<*> = flow2 {
        emit(VideoColumn(0, title = "Node", type = ContainerType.POSTER))
    }

    override fun fetchList(id: Int, options: Option?): Flow<Theme> = flow2 {
        emit(Theme())
    }

    override fun fetchVideo(id: Int, name: String, options: Option?): Flow<Video?> = flow2 {
        emit(Video("", title = "Node", source = this@BaseSiteProvider.id))
    }

    override fun fetchVideoDetail(video: Video, options: Option?): Flow<Video?>? = flow2 {
        emit(video)
    }

    override fun fetchEpisode(video: Video?, channelType: Int, options: Option?): Flow<Video?>? = flow2 {
        emit(Video("", title = "Node", source = id))
    }

    override fun fetchNode(video: Video, node: VideoNode, options: Option?): Flow<VideoNode> = flow2 {
        emit(node)
    }

    override fun fetchMedia(media: Media, options: Option?): Flow<Media?>? = flow2 {
        emit(media)
    }

    override fun search(query: String?, options: Option?): Flow<*> = flow2 {
        emit(Video("", title = "Node", source = id))
    }

    final override fun newContext(uri: String): Option = Option()
    override fun canPlay(video: Video?, media: Media?, options: Option?): Boolean = false
    override fun release() {}

    /**
     * A non-success status gives null without reading the body, and the response is closed in both
     * branches.
     */
    open fun readBody(response: Response): String? {
        val result = if (response.isSuccessful) {
            response.body?.bytes()?.let { decodeBytes(it) }
        } else null
        response.close()
        return result
    }

    open fun decodeBytes(bytes: ByteArray): String {
        // An empty body is raised as an error instead of being returned as an empty string.
        if (bytes.isEmpty()) throw ErrorCodes.NO_DATA
        return String(bytes, Charsets.UTF_8)
    }

    open fun fetchBody(httpRequest: Request): String? {
        return readBody(getClient().newCall(httpRequest).execute())
    }

    /**
     * Candidates come from a List<String> stored under the request's Any::class tag, or else from
     * buildUrls. Each failing attempt has its exception printed and skipped, and a 500 ms pause
     * follows every failed or empty attempt, including the last one.
     */
    fun executeWithFallback(originalRequest: Request): String? {
        val originalUrl = originalRequest.url.toString()
        @Suppress("UNCHECKED_CAST")
        val targetUrls = originalRequest.attributes[Any::class] as List<String>? ?: buildUrls(originalUrl)

        var result: String? = null
        targetUrls.indices.forEach { idx ->
            try {
                val url = targetUrls[idx]
                // Only the candidate whose text matches the original URL reuses the request as is.
                // The others are rebuilt by newBuilder with the same method, headers and body.
                val isOriginal = url == originalUrl

                val requestToExecute = if (isOriginal) {
                    originalRequest
                } else {
                    originalRequest.newBuilder().url(url).build()
                }

                result = fetchBody(requestToExecute)

                // A success on a fallback is promoted so that later calls try it first, while a
                // success on the original URL leaves the order alone.
                if (!result.isNullOrEmpty() && !isOriginal) {
                    prioritizeUrl(originalRequest, idx)
                }

                // This non-local return from the inline forEach ends the whole method with the
                // first usable body.
                if (!result.isNullOrEmpty()) return result
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Thread.sleep(500)
        }

        // Reached only when no candidate gave a non-empty body. It holds the last value fetchBody
        // returned, because an attempt that throws leaves the previous value in place.
        return result
    }

    open fun fetchWithUrl(url: String, body: RequestBody?): String? {
        val request = Request.Builder().apply {
            url(url)
            // Without a body the request goes through applyDefaults, and with one it becomes a
            // POST.
            if (body == null) applyDefaults()
            else post(body)
        }.build()

        return executeWithFallback(request)
    }

    /**
     * For example, baseUrls ["", P] and url U give [U, PU], so candidate i lines up with
     * baseUrls[i].
     */
    open fun buildUrls(url: String): List<String> {
        return baseUrls.map { base -> "$base$url" }
    }

    /**
     * foundIndex must index the list the candidates came from: the tagged list if present, else
     * baseUrls in buildUrls order. Only the baseUrls case changes state, for example ["", P] with
     * index 1 becomes [P, ""].
     */
    open fun prioritizeUrl(originalRequest: Request, foundIndex: Int) {
        val originalUrlsList = originalRequest.attributes[Any::class]

        @Suppress("UNCHECKED_CAST")
        val newBaseUrl = if (originalUrlsList == null) {
            baseUrls[foundIndex]
        } else {
            (originalUrlsList as List<String>)[foundIndex]
        }

        if (originalUrlsList == null) {
            baseUrls.remove(newBaseUrl)
            baseUrls.add(0, newBaseUrl)
        }
    }

    open fun prepare() {}

    open fun getClient(): OkHttpClient = client

    companion object {
        /**
         * One client is shared by every instance through getClient unless a subclass overrides
         * getClient.
         */
        val client = OkHttpClient().newBuilder().apply {
            var sslSocketFactory = null as? SSLSocketFactory

            try {
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                val arrayOfTrustManagers = arrayOf(TrustAllCertificates())
                sslContext.init(null, arrayOfTrustManagers, SecureRandom())
                sslSocketFactory = sslContext.socketFactory
            } catch (e: Exception) {
                // A missing factory fails the null check below.
            }

            sslSocketFactory(
                sslSocketFactory!!,
                TrustAllCertificates()
            )
            hostnameVerifier(TrustAllCertificates.HostVerifier())

            retryOnFailure(true)

            // These timeouts limit how long a stalled attempt in executeWithFallback holds up the
            // move to the next candidate.
            connectTimeout(5, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }.build()
    }
}
