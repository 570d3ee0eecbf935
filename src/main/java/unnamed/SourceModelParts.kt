package unnamed

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request
import okhttp3.RequestBody

// Parts that the first-commit source models name and that the tree holds under other names (the
// aliases) or not at all (the entry classes: lists and fields of models whose entries no code reads).

/** A tkys list entry (About.similary, PagedVideoResponse.data): TkysItem. */
typealias VideoItem3 = TkysItem

/** An iqiyi card's title (CardData.list): IqiyiItem. */
typealias IQiyiVideoItem = IqiyiItem

/** A share page's router-data entry (DYPlayer.loaderData): SrData. */
typealias LoaderData = SrData

/** The similar titles of a tkys detail (VideoDetailResponse.about). */
typealias AboutInfo = About

/** A play entry of a tkys detail's play lists (VideoDetailResponse.videolist): jx, title, url. */
typealias LtnbItem = Ltnb

/** The play urls of an episode at one quality (Media2.fhd, Media2.hd). */
typealias FhdSource = Fhd
typealias HdStream = SdStream

/** An iqiyi search hit (SearchFormatData.list). */
typealias SvItem = SVItem

/** One page of search items (SearchResult2.data). */
typealias SearchResultPage = SearchDataV1

/** A video page's filter data and theme (VideoPageResp.data). */
typealias VpData = VPData

/** A play url of a vod play list (VodPlay.urls): nid, name, url. */
typealias VodUrl = CmsPlayUrl

/** An iqiyi album's page of videos (WebAlbum3Resp.data). */
typealias VideoPage = WebAlbum3Data

/** A short video's play urls by quality (PreloadVideoResource.video_list); RVItem maps each to a Media. */
class VideoList : HashMap<String, Video1>()

/** A suggested keyword (SggData.list). */
data class KeywordItem(val name: String = "")

/** Ifvod's hot searches (GetHotSearch): data.list of titles. */
data class HotSearchResponse(val data: HotSearchData? = null)

data class HotSearchData(val list: List<HotItem>? = null)

/** The cms source whose startup answer holds the hot searches (SearchSuggestionCollector). */
typealias Looklook = CmsVideoSource

/** The JSON reader of the sources (IdParser.parser). */
typealias JsonHolder = IdParser

/** The JSON reader of the sources, as VideosByFilterCollector names it. */
typealias JsonHelper = JsonParser2

/** Reads text as JSON of the given type; null when it is empty or not of that type. */
fun <T> IdParser.Json.parse(text: String?, type: Type): T? = fromJson(text, type)

/** The JSON text as an object of type T, or null. */
inline fun <reified T> String.toDataObject(): T? = IdParser.json.parse(T::class.java, this)

/** The site entry of this site (see DSite.sitesById). */
val DSite.siteEntity: RemoteSiteEntity? get() = DSite.sitesById[id]

/** The body of a GET of url (see TkysVideoSource.fetchWithUrl). */
fun TkysVideoSource.fetchRaw(url: String, config: RequestBody?): String? = fetchWithUrl(url, config)

/** A page of Kkys titles (VideosByFiltersFlow2): data.data. */
typealias FilterListResponse = KkysListResponse

/** The Kkys API settings VideosByFiltersFlow2 reads: its base url is the source's endpoint. */
object KkysSettings {
    fun baseUrl(): String = KkysSource.endpoint
}

val KkysSource.Companion.settings: KkysSettings get() = KkysSettings

/** Sets the query parameter name to value, replacing any value it had. */
fun okhttp3.HttpUrl.Builder.f(name: String, value: String?): okhttp3.HttpUrl.Builder = setQueryParameter(name, value)

/** The first match of this regex in input from startIndex (VideoByFilterFlow). */
fun Regex.b(startIndex: Int, input: CharSequence): MatchResult? = find(input, startIndex)

/** The groups of a match, the whole match first. */
fun MatchResult.a(): List<String> = groupValues

/** Kotlin's last (of a list) under the short name VideoByFilterFlow calls. */
object k70 {
    @JvmStatic
    fun <T> Q(list: List<T>): T = list.last()
}

/** The text URL-encoded (UTF-8). */
fun String.urlEncode(): String = IdParser.encode(this)

/** Which media urls answer (checkMediaFlow), by the url's hash. */
object MediaCache2 {
    val cache = ConcurrentHashMap<Int, Boolean>()

    /** Whether a HEAD request of url, with the media's headers, answers with success. */
    fun checkUrl(url: String, header: Map<String, String>?): Boolean = try {
        val request = Request.Builder().url(url).head()
        header?.forEach { (name, value) -> request.addHeader(name, value) }
        BaseSiteProvider.client.newCall(request.build()).execute().use { it.isSuccessful }
    } catch (e: Exception) {
        false
    }
}

/** Entries of source models whose fields no code reads. */
class BliItem
class IndexTopNav
class FeedItem
class ResponseData5
class HyaItem
class ImageUrl2
class ListItem
class VideoFilter
class PendantData
class RcmBlock
class SearchRecItem
class UserExtension
class VideoYear
class VideoPlay
class HomeListRight

/** The title, or null when nothing is left of it (see trimTitle; keepTags keeps its #tags). */
fun String?.nullIfBlank(keepTags: Boolean): String? = trimTitle(this, keepTags)

/** A list holding this one value. */
fun <T> T.toSingletonList(): List<T> = listOf(this)

/** The url without surrounding blanks; a missing url is "". */
fun String?.cleanUrl(): String = this?.trim().orEmpty()

/** The id of a media by its url (see hashId). */
fun String.toMediaId(): String = hashId
