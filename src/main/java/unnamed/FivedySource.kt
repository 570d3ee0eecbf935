package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Source 13: a VOD API with tag lists (types and their class/area/lang/year filters), filtered
 * video lists, a home page of recommended rows, search, detail with play lists, and a parse call
 * for play urls that need resolving ("type@@url" in a media's ext). Models in VodDataModels.
 */
class FivedySource : BaseSiteProvider() {

    override val id: Long = 13L
    override val name: String get() = "5dy"

    companion object {
        /** The API root; "s13u" in the config overrides it. */
        val baseUrl: String get() = ConfigReader.readString("https://api.5dy.example", "s13u")
    }

    /** GET of apiUrl with params as its query; null when the request fails. */
    fun makeRequestApi(apiUrl: String, params: Map<String, String>?): String? {
        val builder = apiUrl.toHttpUrl().newBuilder()
        params?.forEach { (k, v) -> builder.addQueryParameter(k, v) }
        return try {
            fetchWithUrl(builder.build().toString(), null)
        } catch (e: Exception) {
            null
        }
    }

    override fun fetchList(page: Int, options: Option?): Flow<Theme> = flow {
        val body = makeRequestApi("$baseUrl/api/tagList", null) ?: return@flow
        val tags = JsonParser2.fromJson(VodDataModels.TagList::class.java, body) ?: return@flow
        for (tag in tags) {
            emit(Theme(tag.type_id.toString(), tag.type_name, source = id, filter = tag.toCatalogs()))
        }
    }

    /** The filter groups of a theme (class, area, lang, year); a group's children are its values. */
    override fun catalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = flow {
        for (group in theme?.filter ?: return@flow) emit(group)
    }

    override fun videos(page: Int, extra: Any?, options: Option?): Flow<Video?> = flow<Video> {
        when (extra) {
            is Theme -> emitVideosByFilter(extra.id, page, null, this)
            is Catalog -> emitVideosByFilter(extra.id, page, null, this)
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                val filters = extra as List<Catalog>
                // Each selected value keeps the type id of its group in ext, or in id for the group itself.
                val type = filters.firstOrNull()?.let { it.ext.ifEmpty { it.id } } ?: return@flow
                emitVideosByFilter(type, page, filters.filter { it.type.isNotEmpty() }, this)
            }
            else -> throw ErrorCodes.NOT_SUPPORTED
        }
    }

    override fun feature(page: Int, options: Option?): Flow<VideoColumn> = flow {
        val body = makeRequestApi("$baseUrl/api/index", mapOf("page" to page.toString())) ?: return@flow
        val home = JsonParser2.fromJson(VodDataModels.HomeResp::class.java, body) ?: return@flow
        for (row in (home.rec ?: emptyList()) + (home.recList ?: emptyList())) {
            emit(row.toVideoColumn())
        }
    }

    override fun fetchVideo(page: Int, name: String, options: Option?): Flow<Video?> = flow {
        val body = makeRequestApi(
            "$baseUrl/api/search", mapOf("wd" to name, "page" to page.toString(), "pageSize" to "30")
        ) ?: return@flow
        val list = JsonParser2.fromJson(VodDataModels.VodList::class.java, body) ?: return@flow
        for (item in list) emit(item.toVideo())
    }

    override fun fetchVideoDetail(video: Video, options: Option?): Flow<Video?>? = flow {
        if (!video.medias.isNullOrEmpty()) {
            emit(video)
            return@flow
        }
        val body = makeRequestApi("$baseUrl/api/vodDetail", mapOf("vod_id" to video.id))
        val info = JsonParser2.fromJson(VodDataModels.VideoInfo::class.java, body)
        if (info != null) {
            video.medias = info.toMedias()
            if (video.summary.isEmpty()) video.summary = info.blurb
        }
        emit(video)
    }

    /** A media whose ext is "type@@url" is resolved by the API; others play their url. */
    override fun fetchMedia(media: Media, options: Option?): Flow<Media?>? = flow {
        val flag = VodDataModels.FLAG
        if (media.url.isEmpty() && media.ext.contains(flag)) {
            val type = media.ext.substringBefore(flag)
            val src = media.ext.substringAfter(flag)
            val body = makeRequestApi("$baseUrl/api/vodParse", mapOf("type" to type, "url" to src))
            JsonParser2.fromJson(VodDataModels.MediaResp::class.java, body)?.fullMedia(media)
        }
        emit(media)
    }
}
