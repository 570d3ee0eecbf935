package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Models of the hlive API that IfvodProvider (source 5) reads.

/** getPlayInfo: the play urls of one episode. */
typealias DataList = RespData

typealias Jssptv = IfvodProvider

/** VideoDetails: the detail of a title and titles related to it. */
data class ApiData(val detailInfo: DetailInfo, val relatedEpisodes: List<RelatedEpisode>? = null)

data class DetailInfo(
    val actor: String? = null,
    val introduce: String? = null,
    val episodes: List<Episode> = emptyList(),
)

/** GetChannelNavigation: the channels (type 0) and their classes. */
data class ResponseData4(val list: List<CategoryItem>? = null)

/** List/Index: the rows of the home page; rows of type 3 and up hold videos. */
data class ResponseData(val list: List<IndexRow>? = null)

data class IndexRow(val type: Int = 0, val name: String = "", val list: List<IfvodItem> = emptyList())

/** GetFilterTagsData: the filter groups of a channel. */
typealias ListItem3 = FilterGroup

data class FilterGroup(val name: String? = null, val list: List<SubItem2> = emptyList())

/** GetConditionFilterData and GetTitleGetData: a page of titles (list); VideoSource3's search: video. */
data class ResponseData2(val list: List<IfvodItem>? = null, val video: List<ExposureItem>? = null)

/** One title of a list; videoType goes into the video's ext, which the detail call needs. */
data class IfvodItem(
    val mediaKey: String? = null,
    val mediaId: String? = null,
    val title: String? = null,
    val coverImgUrl: String? = null,
    val videoType: Int = 0,
    val updateStatus: String? = null,
    val actor: String? = null,
    val introduce: String? = null,
) {
    /** The video, or null when the item has no id or title. */
    fun ToVideo(): Video? {
        val vid = mediaId ?: mediaKey ?: return null
        val name = title ?: return null
        return Video(
            id = vid,
            title = name,
            cover = if (coverImgUrl.isNullOrEmpty()) null else listOf(coverImgUrl),
            state = updateStatus ?: "",
            artists = actor ?: "",
            summary = introduce ?: "",
            ext = videoType.toString(),
            source = 5L,
        )
    }
}

/** A play url of one resolution. */
fun createMedia(mediaId: String, resolution: String, mediaUrl: String): Media =
    Media(id = mediaId, url = mediaUrl, resolution = Resolution.from(resolution))

/** The play urls of an episode that has a mediaKey (see fullMediaNew). */
fun fullMediasNew(media: Media, provider: IfvodProvider): Flow<Media> = flow { fullMediaNew(media, provider) }

/** Search suggestions: the titles a search for query finds. */
fun searchFlow(query: String?, provider: IfvodProvider): Flow<String> = flow {
    if (query.isNullOrEmpty()) return@flow
    provider.fetchVideo(1, query, null).collect { v -> if (v != null) emit(v.title) }
}

/** A channel's titles without filters: every filter value 0. */
class VideosByThemeFlow(
    private val page: Int,
    private val theme: Theme,
    private val api: IfvodProvider,
) : Flow<Video> {
    override suspend fun collect(collector: FlowCollector<Video>) {
        val body = "{\"titleid\":\"${theme.id}\",\"ids\":\"0,0,0,0,0\",\"page\":\"$page\",\"size\":\"15\"}"
        val text = api.postRequest("${IfvodProvider.apiBase}/api/List/GetConditionFilterData", body) ?: return
        val response = IdParser.json.parse(Response::class.java, text) ?: return
        response.data?.list?.forEach { item -> item.ToVideo()?.let { collector.emit(it) } }
    }
}

/** The sources' JSON parser (see IdParser.json). */
val jsonParser: IdParser.Json get() = IdParser.json
