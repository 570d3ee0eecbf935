package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** One video of the tkys API's lists. */
data class TkysItem(
    val id: String? = null,
    val title: String? = null,
    val img: String? = null,
    val intro: String? = null,
    val actor: String? = null,
    val area: String? = null,
    val year: String? = null,
    val state: String? = null,
) {
    /** The video, or null when it has no id. */
    fun toVideo(): Video? {
        val vid = id ?: return null
        return Video(
            id = vid,
            title = title ?: "",
            cover = if (img.isNullOrEmpty()) null else listOf(img),
            summary = intro ?: "",
            artists = actor ?: "",
            season = year ?: "",
            state = state ?: "",
            source = 10L,
        )
    }
}

/** ?ac=list: a page of videos. */
data class VideoListResponse(val code: Int = 0, val data: List<TkysItem>? = null)

/** One entry of a play list; jx > 0 means the url is a page that still has to be resolved. */
data class TkysPlay(val title: String = "", val url: String = "", val jx: Int = 0)

data class TkysAbout(val similary: List<TkysItem>? = null)

/** ?ac=detail: the play lists by player name, the summary and similar videos. */
data class DetailResponse(
    val videolist: Map<String, List<TkysPlay>> = emptyMap(),
    val intro: String = "",
    val about: TkysAbout? = null,
)

/** ?ac=filter: the filter values of each theme. */
data class TkysFilterResponse(val data: Map<String, List<TkysFilter>>? = null)

data class TkysFilter(val id: String = "", val title: String = "", val type: String = "")

/**
 * Loads the filters of every theme into TkysVideoSource.themeCache; each value keeps its theme id
 * in ext (the "class" of the list query). Emits the number of themes loaded.
 */
fun catalogLoader(source: TkysVideoSource): Flow<Int> = flow {
    val text = source.fetchWithUrl("${TkysVideoSource.apiUrl}/iptv/vod/?ac=filter", null)
    val data = IdParser.json.parse(TkysFilterResponse::class.java, text)?.data ?: emptyMap()
    for ((themeId, filters) in data) {
        TkysVideoSource.themeCache[themeId] = filters.map { Catalog(it.id, it.title, it.type, ext = themeId) }
    }
    emit(data.size)
}
