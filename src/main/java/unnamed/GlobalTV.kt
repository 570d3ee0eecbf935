/*
 * Builds a channel catalog from M3U playlists and serves it as flows of menus, catalog entries and
 * videos. loadPlaylist reads a playlist from the disk cache or the network, then splits its
 * channels into the shared companion lists. Channels whose titles contain Chinese characters go to
 * one flat list, and the rest are grouped by their group-title. catalog triggers the load before
 * emitting entries, and videos reads whatever the lists hold, so it finds nothing until catalog
 * has run.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class IptvCatalog : SourceProvider() {
    private val m3uUrl = "https://tv-lists.example/chinese.m3u8"
    private val extInfTag: String = "#EXTINF:"

    private val regions = listOf(
        "浙江", "北京", "广东", "江苏", "安徽", "山东", "四川", "上海", "河北",
        "云南", "天津", "湖北", "江西", "深圳", "新疆", "甘肃", "辽宁", "南京",
        "徐州", "黑龙江", "宁夏", "广州", "重庆", "内蒙古", "湖南", "西藏"
    )

    private val categories = listOf(
        "卫视", "综合", "新闻", "生活", "电视台", "影视", "体育", "电视", "教育",
        "直播", "科教", "凤凰", "立法院", "文化", "中文", "新泰", "经济", "星空",
        "购物", "广播", "资讯", "卡通", "旅游"
    )

    companion object {
        // Shared by every instance for the whole process, written only by loadPlaylist and read by
        // catalog and videos.
        val channels = arrayListOf<Video>()
        val groupedChannels = hashMapOf<String, MutableList<Video>>()
        val groups = arrayListOf<CatalogItem2>()
    }

    /**
     * Captures a key and its quoted value, e.g. tvg-logo="a.png" gives the groups tvg-logo and
     * a.png; unquoted or empty values are not matched.
     */
    private val attributePattern = Regex("([^\\s]+)=\"([^\"]+)\"")
    /**
     * A single ideograph in this range is enough to put a channel in the flat channels list.
     */
    private val chinesePattern = Regex("[\u4E00-\u9FA5]")

    fun loadPlaylist(url: String) {
        // Any non-empty shared list makes this return at once, so once a playlist has filled one,
        // later calls for any URL parse nothing.
        if (groups.isNotEmpty()) return
        if (groupedChannels.isNotEmpty()) return
        if (channels.isNotEmpty()) return
        // Playlists are cached under a key derived from their URL
        val id = IdParser.toKey(url)
        val data = ConfigReader.diskStore?.getBytes2(id)
        val reader = if (data != null) {
            String(data, Charsets.UTF_8)
        } else {
            // A null fetch ends the load with nothing parsed or cached.
            val reader = fetchWithUrl(url, null) ?: return
            ConfigReader.putCached(id, reader)
            reader
        }

        var extLine: String? = null

        // An EXTINF line is held until the next non-EXTINF line, which is taken as its stream URL;
        // lines before the first EXTINF are skipped, and a second EXTINF replaces the first.
        for (line in reader.split("\n")) {
            when {
                line.startsWith(extInfTag) -> {
                    extLine = line
                }

                extLine.isNullOrEmpty() -> {}

                else -> {
                    // Attributes come before the comma, the channel name after it
                    val split = extLine.split(",")
                    // Splits on every comma, so for `#EXTINF:-1 group-title="News",Ch 1` the title
                    // is `Ch 1`, and a title containing commas keeps only its last part.
                    val title = split.last()
                    val attrs = split.first()

                    var posterUrl = ""
                    var category = ""
                    attributePattern.findAll(attrs).forEach {
                        val matchResult = it.groupValues
                        when (matchResult[1]) {
                            "tvg-logo" -> posterUrl = matchResult[2]
                            "group-title" -> category = matchResult[2]
                        }
                    }

                    val url = line.trim()
                    val video = Video(
                        id = url,
                        title = title,
                        cover = listOf(posterUrl),
                        medias = listOf(Media(url = url)),
                        url = url,
                        source = 102L,
                        ext = category
                    )

                    // A group is registered in groups with type "2" the first time its category
                    // appears, so groups keeps playlist order.
                    if (chinesePattern.containsMatchIn(video.title)) {
                        channels.add(video)
                    } else {
                        val list = groupedChannels[video.ext] ?: let {
                            groups.add(
                                CatalogItem2(
                                    title = video.ext,
                                    id = video.ext,
                                    type = "2"
                                )
                            )
                            arrayListOf<Video>().also { videos ->
                                groupedChannels[video.ext] = videos
                            }
                        }
                        list?.add(video)
                    }

                    // Cleared so that the lines after this URL are ignored until the next EXTINF.
                    extLine = null
                }
            }
        }
    }

    override fun catalog(index: Int, em: MovieTag?, options: ProviderOptions?): Flow<CatalogItem2> =
        flow {
            if (em == null) return@flow
            // The tag id picks the listing: "1" or "2" as emitted by fetchList.
            val filter = em.id ?: return@flow

            // Each load is guarded on its own, so a failure in one still lets the other run and
            // the listing emit.
            try {
                loadPlaylist("https://iptv-org.github.io/iptv/index.m3u")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                loadPlaylist(m3uUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            when (filter) {
                "1" -> (regions + categories).forEach {
                    emit(
                        CatalogItem2(
                            title = it,
                            id = it,
                            type = "1"
                        )
                    )
                }

                "2" -> {
                    groups.forEach {
                        emit(it)
                    }
                }

                else -> {
                    // Thrown inside the flow, so it reaches whoever collects it.
                    throw RuntimeException("not support")
                }
            }
        }

    /**
     * These two ids are the only ones catalog accepts.
     */
    override fun fetchList(index: Int, options: ProviderOptions?): Flow<MovieTag> = flow {
        emit(MovieTag(id = "1", title = "中文", source = 102L))
        emit(
            MovieTag(
                id = "2", title = "其它", source = 102L
            )
        )
    }

    override fun feature(index: Int, options: ProviderOptions?): Flow<VideoColumn> = flow {

    }

    override fun videos(index: Int, category: Any?, options: ProviderOptions?): Flow<Video> =
        flow {
            // A list is cast unchecked, and a MovieTag with a null filter ends the flow empty.
            val theme = when (category) {
                is MovieTag -> category.filter
                is List<*> -> category as List<CatalogItem2>
                else -> throw RuntimeException("not support")
            } ?: return@flow

            // Only the first entry is used.
            val filter = theme.firstOrNull() ?: return@flow
            when (filter.type) {
                "1" -> {
                    channels.filter {
                        // A substring test, so a keyword matches every channel whose title
                        // contains it.
                        it.title.contains(filter.id)
                    }.forEach {
                        emit(it)
                    }
                }

                "2" -> {
                    // An exact lookup by group-title; an unknown group emits nothing.
                    groupedChannels[filter.id]?.forEach {
                        emit(it)
                    }
                }
            }
        }

    /**
     * The same value stamped as source on every Video and MovieTag built here.
     */
    override val id: Long = 102L

}
