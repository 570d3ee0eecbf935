package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The config and models of the duoduo API (DuoduoProvider, source 100). Its detail paths
// ("v1/...", "v2/...") are resolved against the sources' second base url (config "s0b").

/** One search interface of the config: its url (taking wd and pg) and detail format (1 or 2). */
data class DuoApi(val name: String = "", val url: String = "", val type: Int = 1)

/** One home channel: its filter values, '#'-separated, each "title$alias". */
data class DuoHome(val class_2: String = "", val area: String = "", val year: String = "")

/** A live-site list of the config: its name, list url (fanye, takes a page) and play url prefix (qianzhui). */
data class DuoLive(val name: String = "", val fanye: String = "", val qianzhui: String = "")

/** Manifest.kt (the same config, first-commit form) names DuoApi and DuoHome so. */
typealias SourceSite = DuoApi
typealias HomeSection = DuoHome

data class DuoConfig(
    val zhuyejiekou: List<DuoApi>? = null,
    val home: Map<String, DuoHome>? = null,
    val lunbo: List<DuoLive> = emptyList(),
    /** The url of the TV playlist: "##group" lines, then "title,url" lines. */
    val dianshizhibo: String = "",
)

private var duoConfig: DuoConfig? = null

/** The duoduo config (config "s100c" is its url), loaded once; null while it cannot be read. */
fun BaseSiteProvider.loadConfig(): DuoConfig? {
    duoConfig?.let { return it }
    val url = ConfigReader.readString("https://api.duoduo.example/config.json", "s100c")
    val text = try { fetchWithUrl(url, null) } catch (e: Exception) { null }
    return IdParser.json.parse(DuoConfig::class.java, text)?.also { duoConfig = it }
}

/** One result of a search interface. */
data class DuoVod(
    val vod_id: String = "",
    val vod_name: String = "",
    val vod_pic: String? = null,
    val vod_remarks: String? = null,
)

data class DuoVodList(val list: List<DuoVod>? = null)

/** The results of one search interface for a name; each video's url is its detail path. */
fun BaseSiteProvider.VideoPageFactory(api: DuoApi, page: Int, name: String): Flow<Video> = flow {
    val sep = if (api.url.contains('?')) '&' else '?'
    val text = try {
        fetchWithUrl("${api.url}${sep}wd=${IdParser.encode(name)}&pg=$page", null)
    } catch (e: Exception) {
        null
    }
    for (vod in IdParser.json.parse(DuoVodList::class.java, text)?.list ?: return@flow) {
        emit(
            Video(
                id = vod.vod_id,
                title = vod.vod_name,
                cover = vod.vod_pic?.let { listOf(it) },
                state = vod.vod_remarks ?: "",
                url = "v${api.type}/detail?api=${IdParser.encode(api.url)}&id=${vod.vod_id}",
                source = 100L,
            )
        )
    }
}

/** Detail format 1: play lists as "name$url#name$url", players separated by "$$$". */
data class DetailResponse2(val data: DuoDetail? = null)

/** Detail format 2: play lists as a list of players, each with its episodes. */
data class DetailResponse3(val data: DuoDetail2? = null)

data class DuoDetail(
    val vod_id: String = "",
    val vod_name: String = "",
    val vod_pic: String? = null,
    val vod_content: String? = null,
    val vod_actor: String? = null,
    val vod_play_url: String? = null,
)

data class DuoEpisode(val name: String = "", val url: String = "")

data class DuoPlayer(val name: String = "", val urls: List<DuoEpisode> = emptyList())

data class DuoDetail2(
    val id: String = "",
    val name: String = "",
    val pic: String? = null,
    val content: String? = null,
    val actor: String? = null,
    val players: List<DuoPlayer> = emptyList(),
)

/** Detail answers to videos: the first player's episodes, the others' as their backups. */
object DetailMapper {
    private fun video(id: String, name: String, pic: String?, content: String?, actor: String?, groups: List<List<Media>>): Video {
        val builder = MediaGroupBuilder()
        groups.forEach { builder.add(it) }
        return Video(
            id = id,
            title = name,
            cover = pic?.let { listOf(it) },
            summary = content ?: "",
            artists = actor ?: "",
            medias = builder.build(),
            source = 100L,
        )
    }

    fun toVideo(data: DuoDetail?): Video? {
        val d = data ?: return null
        val groups = d.vod_play_url.orEmpty().split("$$$").filter { it.isNotBlank() }.map { group ->
            group.split('#').filter { it.isNotBlank() }.map {
                val url = it.substringAfter('$', it)
                Media(id = url.hashId, title = it.substringBefore('$'), url = url)
            }
        }
        return video(d.vod_id, d.vod_name, d.vod_pic, d.vod_content, d.vod_actor, groups)
    }

    fun toVideo(data: DuoDetail2?): Video? {
        val d = data ?: return null
        val groups = d.players.map { p -> p.urls.map { Media(id = it.url.hashId, title = it.name, url = it.url) } }
        return video(d.id, d.name, d.pic, d.content, d.actor, groups)
    }
}

/** A media without a url: the streams of its page (ext), or null when none were found. */
suspend fun BaseSiteProvider.resolveMedia(media: Media): Media? {
    val urls = IUTParser.parseUrl(media.ext) ?: return null
    media.addUrls(urls)
    return media
}
