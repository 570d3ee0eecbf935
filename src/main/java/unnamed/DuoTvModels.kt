package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// Live-site models and helpers of DuoTv (source 101). A room's video plays at the list's play
// url prefix followed by the room id.

/** A flow built from the block (kotlinx flow). */
fun <T> FlowWrapper(block: suspend FlowCollector<T>.() -> kotlin.Unit): Flow<T> = flow(block)

/** A flow that is already built, as it is. */
fun <T> FlowWrapper(flow: Flow<T>): Flow<T> = flow

private val duoTvThemes = ArrayList<Theme>()
private val duoTvPlaylists = HashMap<String, MutableList<Video>>()

/** The themes built from the config, kept for the process. */
val DuoTv.cachedItems: MutableList<Theme> get() = duoTvThemes

/** The TV playlist's videos by group number. */
val DuoTv.urlCache: HashMap<String, MutableList<Video>> get() = duoTvPlaylists

/** The text without the given character at its ends ("##卫视" gives "卫视", "a/b/" gives "a/b"). */
fun String.cutAfterChar(c: Char): String = trim(c)

/** Media ids made from play urls. */
object MediaIds {
    fun fromUrl(url: String): String = url.hashId
}

private fun liveVideo(id: String, title: String, cover: String?, prefix: String, owner: String?): Video? {
    if (id.isEmpty() || prefix.isEmpty()) return null
    val url = prefix + id
    return Video(
        id = id,
        title = title,
        cover = cover?.let { listOf(it) },
        artists = owner ?: "",
        url = url,
        medias = listOf(Media(id = url.hashId, title = title, url = url, type = 2)),
        source = 101L,
        type = 2,
    )
}

/** An entry of DyPageData.rl, a douyu list page. */
typealias DyListItem = DyRoom

data class DyRoom(val rid: Long = 0, val rn: String = "", val nn: String? = null, val rs16: String? = null) {
    fun toVideo(prefix: String): Video? = liveVideo(rid.toString(), rn, rs16, prefix, nn)
}

/** A huya list page. */
data class HuyaTvResponse(val status: Int = 0, val data: HuyaPage? = null)

data class HuyaPage(val datas: List<HuyaRoom>? = null)

data class HuyaRoom(val profileRoom: String = "", val roomName: String = "", val nick: String? = null, val screenshot: String? = null) {
    fun toVideo(prefix: String): Video? = liveVideo(profileRoom, roomName, screenshot, prefix, nick)
}

/** A bilibili live list page. */
data class BiliTvResponse(val code: Int = 0, val data: BiliPage? = null)

data class BiliPage(val list: List<BiliRoom>? = null)

data class BiliRoom(val roomid: Long = 0, val title: String = "", val uname: String? = null, val cover: String? = null) {
    fun toVideo(prefix: String): Video? = liveVideo(roomid.toString(), title, cover, prefix, uname)
}
