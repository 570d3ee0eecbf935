/*
 * Feeds video listings, catalog tags, media and video details into flows, built on HttpParser with
 * settings from loadConfig. fetchVideo chains one VideoPageFactory flow per configured interface,
 * in config order. fetchList turns each home config entry into a MovieTag whose filter list
 * catalog later emits item by item. fetchMedia and fetchVideoDetail return their input as is when
 * it already has a URL or medias, and otherwise resolve it over the network. videos and feature
 * throw as soon as they are collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

class DuoduoProvider : HttpParser() {

    override val id: Long = 100L
    override val name: String get() = "DuoDuo"

    override fun fetchVideo(
        page: Int,
        name: String,
        options: ProviderOptions?
    ): Flow<Video> {
        val config = loadConfig()
        val interfaces = config?.zhuyejiekou ?: emptyList()
        // flatMapConcat collects each interface's flow fully before the next one starts; a null
        // config gives an empty flow.
        return interfaces.asFlow().flatMapConcat { configItem ->
            VideoPageFactory(configItem, page, name)
        }
    }

    override fun catalog(
        page: Int,
        movieTag: MovieTag?,
        options: ProviderOptions?
    ): Flow<CatalogItem> = flow {
        // The flow is cold, so this only throws when it is collected; it expects a MovieTag built
        // by fetchList.
        val items = movieTag?.filter ?: throw Exception("catalogs is null")
        for (item in items) {
            emit(item)
        }
    }

    override fun fetchMedia(media: MediaItem, options: ProviderOptions?): Flow<MediaItem> = flow {
        val media = media ?: throw Exception("media is null")
        val url = media.url
        if (!url.isNullOrEmpty()) {
            emit(media)
            return@flow
        }
        // If resolution yields null, the unresolved media is emitted instead.
        val resolved = resolveMedia(media)
        emit(resolved ?: media)
    }

    override fun fetchList(page: Int, options: ProviderOptions?): Flow<MovieTag> = flow {
        val results = mutableListOf<MovieTag>()
        val config = loadConfig()
        val home = config?.home
        if (home != null) {
            for ((key, homeConfig) in home) {
                // An unknown key gets the fallback label, but the raw key is still used as the tag
                // id and item type.
                val type = when (key) {
                    "dm" -> "动漫"
                    "dsj" -> "电视剧"
                    "dy" -> "电影"
                    "zy" -> "综艺"
                    else -> "其他"
                }
                val items = mutableListOf<CatalogItem>()
                // Each field holds '#'-separated entries whose parts are separated by '$'
                for (str in listOf(homeConfig.class_2, homeConfig.area, homeConfig.year)) {
                    // For example "A$1#B$2" gives two items, titled A and B with ext 1 and 2; an
                    // entry with no '$' uses the whole entry as both title and ext, and an empty
                    // field still yields one item with an empty title.
                    val itemsList = str.split("#").map { item ->
                        val parts = item.split("$")
                        CatalogItem(
                            id = IdParser.parse(item).toString(),
                            title = parts.first(),
                            type = key,
                            ext = parts.last()
                        )
                    }
                    items.addAll(itemsList)
                }
                val movieTag = MovieTag(
                    title = type,
                    id = key,
                    source = 100L,
                    filter = items
                )
                results.add(movieTag)
            }
        }
        for (item in results) {
            emit(item)
        }
    }

    override fun videos(
        page: Int,
        ids: Any?,
        options: ProviderOptions?
    ): Flow<Video> = flow {
        throw Exception("not support")
    }

    override fun fetchVideoDetail(video: Video, options: ProviderOptions?): Flow<Video> = flow {
        val videoItem = video ?: throw Exception("video is null")
        val medias = videoItem.medias
        if (!medias.isNullOrEmpty()) {
            emit(videoItem)
            return@flow
        }
        val url = videoItem.url
        var data: Video? = null
        // The request is made before the prefix is checked, so a URL with neither prefix still
        // costs a fetch and then emits the original video.
        val res = fetchWithUrl(url, null)
        // The URL prefix selects the detail response format
        when {
            url.startsWith("v1") -> {
                val parsed = JsonUtils.parse(DetailResponse2::class.java, res)
                // The request URL is copied onto the mapped video so that it can be fetched again
                // later.
                data = DetailMapper.toVideo(parsed.data)?.also { it.url = url }
            }
            url.startsWith("v2") -> {
                val parsed = JsonUtils.parse(DetailResponse3::class.java, res)
                data = DetailMapper.toVideo(parsed.data)?.also { it.url = url }
            }
        }
        emit(data ?: videoItem)
    }

    override fun feature(page: Int, options: ProviderOptions?): Flow<VideoColumn> = flow {
        throw Exception("not support")
    }
}
