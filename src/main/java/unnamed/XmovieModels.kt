package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The "list" part of a CMS site's feed: one page of videos. */
data class ListInfo(
    val page: Int = 0,
    val pagecount: Int = 0,
    val video: List<RssVideo>? = null,
)

/** The "class" part of a CMS site's feed: its categories. */
data class RssInfo(val ty: List<RssType>? = null)

data class RssType(val id: String = "", val text: String = "")

/**
 * One video of a CMS feed. Its play list ("dl") holds episodes as "name$url" separated by '#',
 * one group per player, groups separated by "$$$".
 */
data class RssVideo(
    val id: String = "",
    val tid: String = "",
    val name: String? = null,
    val type: Int = 0,
    val pic: String? = null,
    val note: String? = null,
    val actor: String? = null,
    val des: String? = null,
    val year: String? = null,
    val area: String? = null,
    val lang: String? = null,
    val dt: String? = null,
    @SerializedName("dl") val dl: String? = null,
) {
    /** The video, or null when it has no name. */
    fun toVideo(siteId: Long): Video? {
        val title = name ?: return null
        val medias = ArrayList<Media>()
        dl?.split("$$$")?.firstOrNull()?.split("#")?.forEachIndexed { index, entry ->
            if (entry.isBlank()) return@forEachIndexed
            val epName = entry.substringBefore('$')
            val epUrl = entry.substringAfter('$', entry)
            medias.add(Media(id = epUrl.hashId, title = epName, ext = epUrl, episode = index + 1))
        }
        return Video(
            id = id,
            title = title,
            cover = if (pic.isNullOrEmpty()) null else listOf(pic),
            medias = if (medias.isEmpty()) null else medias,
            summary = des ?: "",
            artists = actor ?: "",
            state = note ?: "",
            season = year ?: "",
            source = siteId,
        )
    }
}

/** One page (page counts from 1) of a category of a CMS site. */
fun fetchVideosFlow(provider: XmovieProvider, tid: String, page: Int): Flow<Video> = flow {
    val url = "${provider.site.api}?ac=videolist&t=$tid&pg=$page"
    val content = provider.fetchWithUrl(url, null)
    val feed = IdParser.json.parse(ListRssResponse::class.java, content)
    val data = feed?.listClass?.video
    if (data.isNullOrEmpty()) throw ErrorCodes.NO_MORE_DATA
    for (item in data) {
        item.toVideo(provider.site.siteId)?.let { emit(it) }
    }
}

/** The id of a media made from its url. */
fun String.toId(): String = hashId
