/*
 * Builds a live-TV source with id 101 from a loaded config: a "轮播" theme of Douyu and Huya
 * category catalogs, and a "电视台" theme whose catalogs are groups read from a remote text playlist.
 * fetchList loads the config and playlist and fills urlCache with each group's videos under its
 * index, so it must run before videos can serve a type "2" catalog. videos branches on the catalog
 * type: type "1" fetches a live-room page and parses Douyu or Huya JSON, type "2" replays the
 * cached group. Every network read goes through fetchWithUrl.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import okhttp3.Request
import okhttp3.RequestBody

class DuoTv: HttpParser() {

    val sourceId: Long = 101L


    /**
     * Reports sourceId, so the source id is 101 while Theme and Video objects here hard-code the
     * same 101L.
     */
    override val id: Long get() {
        return sourceId
    }
    override fun fetchList(page: Int, ds: Option?): Flow<Theme> {

        return FlowWrapper<Theme> {
            // Themes are appended to the list returned by cachedItems, and the load runs only when
            // that list is empty.
            var lives = cachedItems
            if (lives.isEmpty()) {
                loadConfig()?.also { it ->
                    // 轮播只保留斗鱼和虎牙的分类
                    val catalog = it.lunbo.map {
                        // Stores both config URLs in one ext string joined by "##"; videos later
                        // splits it back, using part 0 to build the request and part 1 for
                        // toVideo.
                        val ext = IdParser.normalizeUrl(it.fanye) + "##" + IdParser.normalizeUrl(it.qianzhui)
                        if (ext.contains("douyu.com")||ext.contains("huya.com")) {
                            Catalog(
                                id = IdParser.toId(it.name),
                                title = it.name,
                                type = "1",
                                ext = ext
                            )
                        } else {
                            null
                        }
                    }.filterNotNull()

                    // With no Douyu or Huya entry the carousel theme is omitted entirely.
                    if (catalog.isNotEmpty()) {
                        lives.add(
                            Theme(
                                title = "轮播",
                                id = "1",
                                source = 101L,
                                filter = catalog
                            )
                        )
                    }

                    val catalog_play = mutableListOf<Catalog>()
                    var url = it.dianshizhibo
                    // GitHub 地址改走 jsDelivr CDN
                    if (url.contains("githubusercontent.com")) {
                        // Example: the path "/u/r/master/tv.txt" after the host becomes
                        // "/u/r/tv.txt" and is appended to the CDN prefix.
                        url.split("githubusercontent.com").lastOrNull()?.let { path ->
                            url = "https://cdn.jsdelivr.net/gh" + path.replace("/master/", "/")
                        }
                    }else if(url.contains("/raw/")){
                        // Example: the text after the last ".com", "/u/r/raw/main/tv.txt", loses
                        // "/raw/main/" and becomes "/u/r/tv.txt"; with no ".com" the prefix is
                        // used alone.
                        url = "https://cdn.jsdelivr.net/gh" + (url.split(".com").lastOrNull()?.replace(Regex("/raw/[^/]+/"), "/") ?: "")
                    }
                    // A failed fetch returns null, leaving catalog_play empty, but the TV theme is
                    // still added below.
                    val play_list = fetchWithUrl(url, null)
                    if (play_list != null) {
                        var i = 0
                        val map = urlCache
                        run {
                            play_list.lineSequence().toList()
                        }.forEach{ item ->
                            if (item.startsWith("##")) {
                                // A bare "##" line is skipped without starting a new group.
                                if("##" == item){
                                    return@forEach
                                }
                                // Groups are numbered from 1, and the same string serves as both
                                // the Catalog id and the urlCache key that videos reads.
                                i++
                                val catalog_name = item.cutAfterChar('#')
                                // Re-creating the list clears entries stored under this key
                                // earlier.
                                map[i.toString()] = mutableListOf()
                                catalog_play.add(
                                    Catalog(
                                        id = i.toString(),
                                        type = "2",
                                        title = catalog_name
                                    )
                                )
                            } else {
                                if (item.isBlank()) {
                                    return@forEach
                                }
                                // A line "name,url" gives title "name" and play "url"; a line
                                // without a comma makes the whole line both title and url.
                                val item1 = item.split(",")
                                val title = item1.first()
                                val play = item1.last()
                                val episodes =  Media(
                                        id = MediaIds.fromUrl(play),
                                        title = play,
                                        type = 2
                                    )
                                val video = Video(
                                    title = title,
                                    url = play,
                                    medias = listOf(episodes),
                                    id = IdParser.toId(play),
                                    source = 101L,
                                )
                                // Lines before the first header target key "0", which this loop
                                // never creates, so the safe call drops them.
                                map[i.toString()]?.add(video)
                            }
                        }
                    }
                    lives.add(
                        Theme(
                            title = "电视台",
                            id = "2",
                            source = 101L,
                            filter = catalog_play
                        )
                    )

                }
            }
            // Themes are emitted in insertion order: carousel first, when present, then TV
            // station.
            for (i in lives) {
                emit(i)
            }
        }
    }

    override fun catalog(page: Int, theme: Theme?, ds: Option?): Flow<Catalog> {
        return FlowWrapper<Catalog> {
            // Throws when the theme or its filter is null.
            val catalog = theme?.filter ?: throw Exception("catalogs is null")
            for (item in catalog) {
                emit(item)
            }
        }
    }

    override fun videos(page: Int, cat: Any?, ds: Option?): Flow<Video> {
        return FlowWrapper<Video> {
            // A Theme or List argument resolves to its first catalog; any other type, or an empty
            // source, throws.
            var catalog = when(cat){
                is Catalog -> cat
                is Theme -> cat.filter?.firstOrNull() ?: throw Exception("filter empty")
                is List<*> -> {
                    cat.firstOrNull() as? Catalog ?: throw Exception("catalog empty")
                }
                else -> throw Exception("not support")
            }

            if (catalog.type == "1") {
                val url = catalog.ext
                if (url.contains("douyu.com") || url.contains("huya.com")) {
                    val urls = catalog.ext.split("##")
                    // The page is appended differently: with page 3 the Douyu URL ends in "/3",
                    // while the Huya URL gets "3" directly.
                    var url = urls[0].cutAfterChar('/')
                    if (url.contains("douyu.com")) {
                        url = url.plus("/${page}")
                    } else {
                        url = url.plus("${page}")
                    }

                    // Each failed fetch or parse ends the flow with no items instead of throwing.
                    val content = fetchWithUrl(url, null) ?: return@FlowWrapper
                    when {
                        url.contains("douyu.com") -> {
                            val douyu =
                                JsonParser2.parse<DouyuLive>(content) ?: return@FlowWrapper
                            douyu.data?.rl.orEmpty().forEach { video ->
                                video.toVideo(urls[1])?.also { emit(it) }
                            }
                        }
                        url.contains("huya.com") -> {
                            // 去掉 JSONP 回调包装
                            val content =
                                if (content.startsWith("getLiveListJsonpCallback(")) {
                                    // "getLiveListJsonpCallback(" is 25 characters, so this
                                    // substring removes it and the final closing parenthesis.
                                    content.trim().let { it.substring(25, it.length - 1) }
                                } else {
                                    content
                                }
                            val huya =
                                JsonParser2.parse<HuyaTvResponse>(content) ?: return@FlowWrapper
                            huya.data?.datas.orEmpty().forEach { video ->
                                video.toVideo(urls[1])?.also { emit(it) }
                            }
                        }
                        url.contains("bilibili.com") -> {
                            val huya = JsonParser2.parse<BiliTvResponse>(content)
                            huya?.data?.list.orEmpty().forEach {
                                it.toVideo(urls[1])?.also { emit(it) }

                            }
                        }
                    }
                }

            }else  if(catalog.type == "2") {
                // Serves videos stored by fetchList; if that has not run, the group is missing and
                // nothing is emitted.
                for(video in urlCache[catalog.id].orEmpty()){
                    emit(video)
                }
            }

        }
    }

    override fun fetchVideoDetail(video: Video, ds: Option?): Flow<Video> {
        return FlowWrapper<Video> {

            // Gives a video with no media one Media built from its own URL, so detail always
            // carries a playable entry.
            if (video.medias.isNullOrEmpty()) {
                video.medias = listOf(
                    Media(
                        id = IdParser.toId(video.url),
                        title = video.url,
                        type = 2
                    )
                )
            }
            emit(video)
        }

    }

    override fun feature(page: Int, ds: Option?): Flow<VideoColumn> {
        // This source has no feature columns; the flow body throws.
        return FlowWrapper<VideoColumn> { throw Exception("not support") }
    }



    override fun fetchVideo(page: Int, name: String, ds: Option?): Flow<Video> {
        // Search by name is not offered and throws in the same way.
        return FlowWrapper<Video> { throw Exception("not support") }
    }

    override fun fetchMedia(media: Media, ds: Option?): Flow<Media> {
        return FlowWrapper<Media> {
            // Media needs no resolving here; it is emitted unchanged.
            emit(media)
        }
    }

    override fun fetchWithUrl(url: String, ib: RequestBody?): String? {
        // Builds a request with a fixed desktop browser User-Agent and returns
        // executeWithFallback's result, where null means the callers above emit nothing.
        return  executeWithFallback(Request.Builder().apply {
            setUrl(url)
            addHeader(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/100.0.4896.127 Safari/537.36"
            )
            validate()
        }.build())
    }
}
