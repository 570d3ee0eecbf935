package unnamed

// Models of the API that VideoSource3 (source 4, also named Meiju) reads, and what its flows
// (MeijuVideoListFlow, VideosByTopicFlow, SearchSuggestionCollector3) share.

typealias Meiju = VideoSource3

/** A title of the hit list, a topic, a search or a channel's topics. */
data class ExposureItem(
    val id: Int = 0,
    val name: String? = null,
    val pic: String? = null,
    val season: String? = null,
    val score: String? = null,
    val is_vip: Int = 0,
) {
    /** The video, or null when the item has no id or name. */
    fun ToVideo(): Video? {
        val title = name
        if (id == 0 || title.isNullOrEmpty()) return null
        return Video(
            id = id.toString(),
            title = title,
            cover = if (pic.isNullOrEmpty()) null else listOf(pic),
            season = season ?: "",
            rate = score ?: "",
            vip = is_vip,
            source = 4L,
        )
    }
}

/** An element of a topic on the feature page. */
typealias ElementInfo = ExposureItem

/** How a topic is shown; the source reads none of it. */
class ConfigInfo

/** recommend/getHitSearchList: the hit titles of one area. */
data class ListResponse2(val code: Int = 0, val data: List<ExposureItem>? = null, val msg: String? = null)

/** video/videoList/v2: a page of titles. */
data class ListItem4(
    val vod_id: Int = 0,
    val vod_name: String = "",
    val vod_pic: String = "",
    val vod_season: String = "",
    val is_vip: Int = 0,
    val vod_douban_score: String? = null,
)

/** vodclassify/v2: one filter group (name) and its values. */
data class ApiItem(val name: String = "", val itam: List<CategoryItem2>? = null)

/** index/topics: the topics of the feature page. */
data class TopicResponse(val code: Int = 0, val data: List<DataItem2>? = null, val msg: String? = null)

/** types/<channel>/topics: the topics of a channel. */
data class TopicsRootResponseifno(val code: Int = 0, val data: List<TopicItem2>? = null, val msg: String? = null)

/** videos/v2/<id>: the detail of a title. */
data class MeijuDetailResponse(val code: Int = 0, val data: MeijuDetail? = null, val msg: String? = null)

data class MeijuDetail(
    val id: Int = 0,
    val name: String = "",
    val pic: String = "",
    val content: String = "",
    val genre: String = "",
    val area: String = "",
    val year: String = "",
    val actors: String = "",
    val season: String = "",
    val score: String = "",
    val is_end: Boolean = false,
    val serial: List<SerialItem> = emptyList(),
)

/** videos/serial/info: one episode and its play urls. */
data class SerialInfoResponse(val code: Int = 0, val data: SerialItem? = null, val msg: String? = null)

/** The play urls of an episode at one quality. */
typealias FhdQuality = SdStream
typealias HdQuality = SdStream
typealias StreamSource = SdStream

/** search/hotSearchRecommend: hot search words. */
data class HotItem(val title: String = "")

/** search/rec: suggested titles for a keyword. */
data class SuggestResponse(val code: Int = 0, val data: List<SuggestItem>? = null, val msg: String? = null)

data class SuggestItem(val name: String = "")

/** A search suggestion or hot search as the search page lists it. */
data class MovieSummary(
    val tag: String? = null,
    val keyword: String? = null,
    val content: String? = null,
    val title: String? = keyword,
)

/** A play url of one quality (see createMedia). */
fun getMedia(mediaId: String, resolution: String, mediaUrl: String): Media = createMedia(mediaId, resolution, mediaUrl)
