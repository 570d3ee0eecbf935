package unnamed

import kotlinx.coroutines.flow.Flow

// Models of the iqiyi web APIs that IqiyiProvider (source 16) reads.

/** A flow that may emit nulls, which its collector skips (see IQiyiVideoListFlow). */
abstract class NormalFlow<T> : Flow<T?>

/** One title of iqiyi's lists and search. */
data class IqiyiItem(
    val albumId: Long = 0,
    val tvId: Long = 0,
    val name: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val playUrl: String? = null,
    val pageUrl: String? = null,
    val description: String? = null,
    val score: String? = null,
) {
    fun toVideo(): Video {
        val link = (playUrl ?: pageUrl ?: "").let { if (it.startsWith("//")) "https:$it" else it }
        val id = if (albumId > 0) albumId.toString() else if (tvId > 0) tvId.toString() else link.hashId
        return Video(
            id = id,
            title = name ?: title ?: "",
            cover = imageUrl?.let { listOf(it) },
            summary = description ?: "",
            rate = score ?: "",
            url = link,
            source = 16L,
        )
    }
}

/** h5 album video list: one page of an album's episodes. */
data class WebAlbum3Response(val data: WebAlbum3Data? = null)

data class WebAlbum3Data(val total: Int = 0, val videos: List<Wv3Video> = emptyList())

/** Search: data.formatData.list. */
data class SearchResponse(val data: IqiyiSearchData? = null)

data class IqiyiSearchData(val formatData: IqiyiSearchFormat? = null)

data class IqiyiSearchFormat(val list: List<IqiyiItem>? = null)

/** Home rows: data.formatData.data, each with a title and its titles. */
data class FeatureResponse(val data: IqiyiFeatureData? = null)

data class IqiyiFeatureData(val formatData: IqiyiFeatureFormat? = null)

data class IqiyiFeatureFormat(val data: List<IqiyiRow>? = null)

data class IqiyiRow(val title: VDataTitle = VDataTitle(""), val list: List<IqiyiItem> = emptyList())

/** recommend/list: a page of a channel's titles. */
data class IQiyiResponse(val data: IqiyiListData? = null)

data class IqiyiListData(val list: List<IqiyiItem>? = null)

/** A channel of the list page's "channel-list". */
data class IqiyiChannel(val cid: Int = 0, val name: String = "")

class ThemeRespList : ArrayList<IqiyiChannel>()

/** A sort order of the list page's "order-list": its name and mode value. */
data class IqiyiOrder(val name: String = "", val value: String = "") {
    fun toCatalog(type: String): Catalog = Catalog(value, name, type)
}

class IqiyiOrderList : ArrayList<IqiyiOrder>()

/** A category of categoryinfo and its values. */
data class IqiyiCategory(
    val id: String = "",
    val name: String = "",
    val child: List<IqiyiCategory>? = null,
) {
    /** As a filter group of the given type; with withChildren its values become the group's children. */
    fun toCatalog(type: String, withChildren: Boolean): Catalog =
        Catalog(id, name, type, childs = if (withChildren) child?.map { it.toCatalog(type, false) } else null)
}

/** A year range of the list page's "my-year". */
data class YearItem(val name: String = "", val value: String = "") {
    fun toCatalog2(type: String): Catalog = Catalog(value, name, type)
}

/** Moves a page url still kept in url into ext, where fetchMedia resolves it. */
fun Media.prepareMedia() = fillSources(this)

/** One media per page url (see singleList). */
fun createMedias(urls: List<String>): List<Media> = singleList(urls)
