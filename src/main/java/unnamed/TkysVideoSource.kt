/*
 * Turns a video listing API into the provider's flows: category tags and filter lists become paged
 * list requests, a name becomes a search request, and a video id becomes a detail request that
 * fills in summary and media groups. Each network method returns a cold flow, so its request runs
 * only when the flow is collected. A missing or unparseable response ends the flow with no values.
 * fetchVideoDetail stores similar videos under the video id for fetchEpisode to replay, and media
 * whose link sits in ext are resolved later by fetchMedia.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrl

class TkysVideoSource : SourceProvider() {
    val sourceId: Long = 10
    override val id: Long
        get() = sourceId
    companion object {
        val apiUrl = getConfig("http://tv.tkys.tv/api.php", "s10u")
        /**
         * Shared by all instances and keyed by MovieTag id; catalog fills it through catalogLoader
         * when an entry is missing or empty.
         */
        val themeCache = HashMap<String, List<CatalogItem2>>()
    }
    /**
     * The class parameter comes from the first entry's ext, or "1" when filters is null. For
     * example, a first entry with ext "2" and id "N" yields class=2 and no extra parameter.
     */
    fun fetchVideoInCatalog(page: Int, filters: List<CatalogItem2>?): Flow<Video> {
        val ext = filters?.get(0)?.ext ?: "1"
        val urlBuilder = "$apiUrl/iptv/vod/".toHttpUrl().newBuilder()
        urlBuilder.addQueryParameter("ac", "list")
        urlBuilder.addQueryParameter("class", ext)
        urlBuilder.addQueryParameter("page", page.toString())
        if (filters != null) {
            for (item in filters) {
                // "N" marks an entry that carries no filter value
                if (item.id != "N") {
                    // addQueryParameter appends rather than replaces, so two entries of the same
                    // type send that parameter twice.
                    urlBuilder.addQueryParameter(item.type, item.id)
                }
            }
        }
        // The URL is built when this method is called, but the request is sent only when the flow
        // is collected, and again on each new collection.
        return flow {
            val requestUrl = urlBuilder.build().toString()
            val respText = fetchWithUrl(
                requestUrl,
                null
            ) ?: return@flow
            val resp = parse(VideoListResponse::class.java, respText) ?: return@flow
            // Entries whose toVideo returns null are skipped; the others are emitted in response
            // order.
            for (i in resp.data ?: return@flow) {
                i.toVideo()?.let {
                    emit(it)
                }
            }
        }
    }

    override fun fetchVideo(page: Int, name: String, settings: ProviderOptions?): Flow<Video> {
        return flow {
            // Searches by name through the zm parameter, with the same response handling as the
            // catalog listing.
            val requestUrl = "$apiUrl/iptv/vod/".toHttpUrl().newBuilder()
                .addQueryParameter("ac", "list")
                .addQueryParameter("zm", name)
                .addQueryParameter("page", page.toString())
                .build().toString()
            val respText = fetchWithUrl(
                requestUrl, null
            ) ?: return@flow
            val resp = parse(VideoListResponse::class.java, respText) ?: return@flow
            for (i in resp.data ?: return@flow) {
                i.toVideo()?.let {
                    emit(it)
                }
            }
        }
    }

    /**
     * Filled only by fetchVideoDetail, so fetchEpisode for a parent stays empty until that
     * parent's detail flow has run past its emit.
     */
    val similarVideos = HashMap<String, List<Video>>()
    override fun fetchEpisode(
        parent: Video?,
        start: Int,
        settings: ProviderOptions?
    ): Flow<Video?> {
        return flow {
            val pdata = similarVideos[parent?.id ?: return@flow] ?: return@flow
            for (v in pdata) {
                emit(v)
            }
        }
    }

    override fun catalog(
        catalogId: Int,
        theme: MovieTag?,
        settings: ProviderOptions?
    ): Flow<CatalogItem2> {
        return flow {
            val key = theme?.id ?: throw RuntimeException("theme can not empty")
            val items = themeCache[key]
            // An empty cached list is treated like a missing one. If the key is still absent after
            // the loader's first value, the flow ends with nothing.
            val itemsNow = if (items == null || items.isEmpty()) {
                // refresh themeCache, then read it again
                catalogLoader(this@TkysVideoSource).first()
                themeCache[key]
            } else {
                items
            }
            if (itemsNow == null) {
                return@flow
            }
            for (item in itemsNow) {
                emit(item)
            }
        }
    }

    /**
     * A non-empty url is emitted unchanged. Only an http link in ext is resolved; otherwise
     * nothing is emitted.
     */
    override fun fetchMedia(media: MediaItem, settings: ProviderOptions?): Flow<MediaItem?> {
        return flow {
            val mm = media
            if (mm.url.isNotEmpty()) {
                emit(mm)
                return@flow
            }
            if (!mm.ext.startsWith("http")) {
                return@flow
            }
            val webSpider = WebSpider()
            // The listener writes into the same MediaItem that is emitted, so the url is whatever
            // arrived before the wait ended, possibly still empty.
            webSpider.onResultListener = { _, result ->
                mm.url = result.url
            }
            val spider = webSpider.fetch(mm.ext)
            spider.awaitLatch(15)
            spider.destroyWebView()
            emit(mm)
        }
    }

    override fun fetchList(catalogId: Int, settings: ProviderOptions?): Flow<MovieTag> {
        return flow {
            emit(MovieTag("movie", "电影", source = sourceId))
            emit(MovieTag("tvplay", "电视剧", source = sourceId))
            emit(MovieTag("tvshow", "综艺", source = sourceId))
            emit(MovieTag("comic", "动漫", source = sourceId))
        }
    }

    override fun videos(
        catalogId: Int,
        o: Any?,
        settings: ProviderOptions?
    ): Flow<Video?> {
        val oForceNow = o

        // A tag with no filters is wrapped in a single CatalogItem2 built from its id, so
        // fetchVideoInCatalog always gets a non-null list here.
        return when (oForceNow) {
            is MovieTag -> {
                val startCatalogId = oForceNow.id
                val filter = oForceNow.filter
                val filterCati = if (filter == null || filter.isEmpty()) {
                    listOf(CatalogItem2("N", "", "", 0, null, startCatalogId, null))
                } else {
                    filter
                }
                fetchVideoInCatalog(catalogId, filterCati)
            }
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                fetchVideoInCatalog(
                    catalogId,
                    oForceNow as List<CatalogItem2>
                )
            }

            else -> {
                flow<Video> {
                    throw RuntimeException("not support")
                }
            }
        }
    }

    override fun fetchVideoDetail(video: Video, settings: ProviderOptions?): Flow<Video?>? {
        return flow {
            // The id is interpolated into the query directly, not added through the URL builder.
            val requestUrl = "$apiUrl/iptv/vod/?ac=detail&ids=${video.id}"
            val respText = fetchWithUrl(
                requestUrl, null
            ) ?: return@flow
            val detail = parse(DetailResponse::class.java, respText) ?: return@flow

            val mediagroup = MediaGroupBuilder()

            detail.videolist.forEach { map ->
                val media = map.value
                val items = media.mapTo(ArrayList(media.size)) {
                    // Links without an http prefix are kept as a bare url with no id or title.
                    val isSurl = it.url.startsWith("http")
                    if (!isSurl) {
                        MediaItem(
                            url = it.url
                        )
                    } else {
                        // a positive jx means the link still has to be resolved
                        val isUrl = it.jx > 0
                        // The id is IdParser's string form of the link, not the link itself.
                        val surl = IdParser.parse(it.url).toString()

                        // Each item gets exactly one of ext or url, chosen by jx.
                        MediaItem(
                            id = surl,
                            title = it.title,
                            ext = if (isUrl) it.url else "",
                            url = if (!isUrl) it.url else "",
                        )
                    }
                }
                mediagroup.add(
                    items
                )
            }
            video.summary = detail.intro
            video.medias = mediagroup.build()
            emit(video)
            // This runs after the emit, so a collector that stops after the first value leaves
            // similarVideos unset; a null video id also skips caching.
            val pdata = detail.about?.similary
            if (!pdata.isNullOrEmpty()) {
                similarVideos[video.id ?: return@flow] = ArrayList<Video>().apply {
                    pdata.forEach {
                        val v = it.toVideo() ?: return@forEach
                        add(v)
                    }
                }
            }
        }
    }

    override fun feature(catalogId: Int, settings: ProviderOptions?): Flow<FeatureItem> {
        // Emits no feature items.
        return flow { }
    }
}
