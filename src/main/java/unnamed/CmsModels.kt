package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl

// Models of the CMS app API (api.php/v1.vod...) that CmsVideoSource (source 9) reads.

/** One title of the CMS lists. */
data class VodItem2(
    val vod_id: Long = 0,
    val vod_name: String? = null,
    val vod_pic: String? = null,
    val vod_remarks: String? = null,
    val vod_class: String? = null,
    val type_id: Int = 0,
    val vod_score: String? = null,
    val vod_blurb: String? = null,
) {
    /**
     * The video, or null without a name. Its ext is "type;class", which the similar-titles call
     * splits again.
     */
    fun ToVideo(): Video? {
        val name = vod_name ?: return null
        return Video(
            id = vod_id.toString(),
            title = name,
            cover = vod_pic?.let { listOf(it) },
            state = vod_remarks ?: "",
            rate = vod_score ?: "",
            summary = vod_blurb ?: "",
            ext = "$type_id;${vod_class.orEmpty().substringBefore(',')}",
            source = 9L,
        )
    }
}

/** v1.vod/types: the types and, per type, its filter values by key ("class", "area", ...). */
data class ThemesResponse(val code: Int = 0, val data: CmsTypeList? = null)

data class CmsTypeList(val list: List<CmsType>? = null)

data class CmsType(val type_id: Int = 0, val type_name: String = "", val type_extend: Map<String, String>? = null)

/** v1.vod: a page of titles. */
data class VodListResponse(val code: Int = 0, val data: CmsVodList? = null)

data class CmsVodList(val list: List<VodItem2>? = null)

/** v1.vod/detail: the play lists by player. */
data class VodDetailResponse(val code: Int = 0, val data: CmsDetail? = null)

data class CmsDetail(val vod_content: String = "", val vod_play_list: List<CmsPlayList>? = null)

/** A player: its name (show) and the parser url its links need (parse, else parse2; none for direct links). */
data class CmsPlayerInfo(val show: String = "", val parse: String? = null, val parse2: String? = null)

data class CmsPlayList(val player_info: CmsPlayerInfo = CmsPlayerInfo(), val urls: List<CmsPlayUrl> = emptyList())

data class CmsPlayUrl(val nid: Int = 0, val name: String = "", val url: String = "")

/** v1.type home: classes of a type with their titles. */
data class TypeHomeData(val classes: List<CmsClass>? = null)

data class CmsClass(val name: String = "", val vods: List<VodItem2>? = null)

/** v1.user/appConfig: more hosts of the API ("|"-separated) and of the parser (","-separated). */
data class ConfigResponse(val code: Int = 0, val data: CmsConfig? = null)

data class CmsConfig(val yumingList: String? = null, val url: String? = null)

/** A parser's answer: the play url. */
data class ParseResult(val code: Int = 0, val url: String? = null)

/** Other addresses of the same stream on known mirror hosts (config "s9m", "|"-separated). */
object MirrorResolver {
    private val hosts: List<String>
        get() = ConfigReader.readString("", "s9m").split('|').filter { it.isNotBlank() }

    /** Whether the url is on a host that has mirrors. */
    fun supports(url: String): Boolean = hosts.any { url.contains(it.substringAfter("://").substringBefore('/')) }

    /** The url on every mirror host. */
    fun mirrors(url: String): List<String> {
        val path = url.substringAfter("://").substringAfter('/', "")
        return hosts.map { it.trimEnd('/') + "/" + path }
    }
}

/** A page of titles for the query that a built url holds. */
fun videoPage(query: HttpUrl.Builder, source: CmsVideoSource): Flow<Video> = flow {
    val body = source.fetchWithUrl(query.toString(), null) ?: return@flow
    val list = JsonParser.parse(VodListResponse::class.java, body)?.data?.list ?: return@flow
    for (item in list) item.ToVideo()?.let { emit(it) }
}

/** The play urls a page url yields (see CmsVideoSource.fetchCached). */
fun resolveFlow(source: CmsVideoSource, url: String): Flow<Any?> = flow { emit(source.fetchCached(url)) }
