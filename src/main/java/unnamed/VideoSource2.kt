package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Source 22: a short-video and short-series API. Its featured channels are the themes; a channel
 * lists its videos page by page with a "next" token; a series item's page url carries its vodId,
 * whose detail lists the episodes. Items are parsed by VideoItem5.
 */
class VideoSource2 : BaseSiteProvider() {

    override val id: Long = 22L
    override val name: String get() = "短剧"

    /** A channel of the site: id, title and whether it lists series (type 7) or single shorts. */
    data class Channel(val id: Int = 0, val name: String = "", val type: Int = 0)

    data class ChannelList(val data: List<Channel>? = null)

    data class VodDetail(val data: VodDetailData? = null)

    data class VodDetailData(val title: String? = null, val summary: String? = null, val items: List<VideoItem5>? = null)

    companion object {
        /** The API root; "s22u" in the config overrides it. */
        val root: String get() = ConfigReader.readString("https://api.shorts.example", "s22u")

        @JvmField
        var instance: VideoSource2? = null

        @JvmField
        var started = false

        @JvmField
        val featuredChannels = ArrayList<Channel>()

        /** The next-page token of each list, by list key. */
        @JvmField
        val nextPageTokens = HashMap<String, String>()

        /** GET of baseUrl + path, tried up to `tries` times; null when every try fails. */
        fun fetchString(source: VideoSource2, path: String, tries: Int): String? {
            repeat(tries) {
                try {
                    val body = source.fetchWithUrl(root + path, null)
                    if (!body.isNullOrEmpty()) return body
                } catch (e: Exception) {
                }
            }
            return null
        }

        /** Loads the featured channels once; the flag is set only when they arrived. */
        fun initialize(source: VideoSource2) {
            if (started) return
            val body = fetchString(source, "/api/channel/list", 3) ?: return
            val list = IdParser.json.parse(ChannelList::class.java, body)?.data ?: return
            featuredChannels.clear()
            featuredChannels.addAll(list)
            list.forEach { VideoHelpers.channelTypes[it.id] = it.type }
            started = true
        }
    }

    val baseUrl: String get() = root

    init {
        if (instance == null) instance = this
    }

    private fun listUrl(channelId: Int, page: Int): okhttp3.HttpUrl.Builder {
        val builder = "$baseUrl/api/video/list".toHttpUrl().newBuilder()
            .addQueryParameter("channelId", channelId.toString())
        val token = nextPageTokens["$channelId-$page"]
        if (page > 1 && token != null) builder.addQueryParameter("next", token)
        return builder
    }

    /** The first page of a channel. */
    fun channelHomeFlow(channel: Channel): Flow<Video> = flow {
        with(VideosByFilterCoroutine) { videosByFilter(listUrl(channel.id, 1), "${channel.id}-2", this@flow) }
    }

    override fun fetchList(page: Int, options: Option?): Flow<Theme> = flow {
        initialize(this@VideoSource2)
        for (c in featuredChannels) emit(Theme(c.id.toString(), c.name, custom = c.type, source = id))
    }

    override fun videos(page: Int, extra: Any?, options: Option?): Flow<Video?> = flow<Video> {
        val channelId = when (extra) {
            is Theme -> extra.id
            is Catalog -> extra.id
            is List<*> -> (extra.firstOrNull() as? Catalog)?.id
            else -> null
        }?.toIntOrNull() ?: throw ErrorCodes.NOT_SUPPORTED
        // The token stored under "<channel>-<page+1>" is the cursor of the following page.
        with(VideosByFilterCoroutine) { videosByFilter(listUrl(channelId, page), "$channelId-${page + 1}", this@flow) }
    }

    override fun fetchVideo(page: Int, name: String, options: Option?): Flow<Video?> = flow<Video> {
        val url = "$baseUrl/api/video/search".toHttpUrl().newBuilder()
            .addQueryParameter("keyword", name).addQueryParameter("page", page.toString())
        with(VideosByFilterCoroutine) { videosByFilter(url, "search-$name-${page + 1}", this@flow) }
    }

    /** A series (type 7) gets its episodes from the vod detail; a single short plays as it is. */
    override fun fetchVideoDetail(video: Video, options: Option?): Flow<Video?>? = flow {
        if (video.type == 7 && video.medias.isNullOrEmpty()) {
            val body = fetchString(this@VideoSource2, "/api/vod/detail?vodId=${video.id}", 3)
            val data = IdParser.json.parse(VodDetail::class.java, body)?.data
            if (data != null) {
                video.medias = data.items.orEmpty().mapIndexedNotNull { i, item ->
                    item.toVideo(isList = true).medias?.firstOrNull()?.also { it.episode = i + 1 }
                }
                if (video.summary.isEmpty()) video.summary = data.summary ?: ""
            }
        }
        emit(video)
    }
}
