package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * A video source: one site or API that lists themes, catalogs, feature rows and videos, and
 * resolves a video's detail, episodes and playable media. Every provider overrides the first
 * group; the second group only hands each call to the first, so a caller may use either name.
 */
interface VideoSource {
    val id: Long
    val name: String get() = ""
    val retryCount: Int get() = 3

    fun sourceInit() {}
    fun release() {}
    fun newContext(uri: String): Option = Option()
    fun canPlay(video: Video?, media: Media?, options: Option?): Boolean = false

    /** Top-level themes (tabs) of the source; a source without them does not support the call. */
    fun fetchList(page: Int, options: Option?): Flow<Theme> = flow { throw RuntimeException("not support") }
    fun catalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = emptyFlow()
    fun feature(page: Int, options: Option?): Flow<VideoColumn> = emptyFlow()
    fun videos(page: Int, extra: Any?, options: Option?): Flow<Video?> = emptyFlow()
    /** Rows of videos under one category. */
    fun fetchCategory(page: Int, extra: Any?, options: Option?): Flow<*> = emptyFlow<VideoColumn>()
    /** Search by name. */
    fun fetchVideo(page: Int, name: String, options: Option?): Flow<Video?> = emptyFlow()
    /** Search suggestions for a typed keyword. */
    fun search(query: String?, options: Option?): Flow<*> = emptyFlow<Video>()
    /** The suggestions of [search] as names (a provider emits Suggestion, MovieSummary, Video or text). */
    fun getSuggestions(query: String?, options: Option?): Flow<Suggestion> = search(query, options).mapNotNull {
        when (it) {
            is Suggestion -> it
            is MovieSummary -> (it.title ?: it.keyword)?.let { name -> Suggestion(name = name) }
            is Video -> Suggestion(name = it.title)
            is String -> Suggestion(name = it)
            else -> null
        }
    }
    fun fetchVideoDetail(video: Video, options: Option?): Flow<Video?>? = flow { emit(video) }
    /** Videos related to a video (episodes of a series, or similar titles). */
    fun fetchEpisode(video: Video?, page: Int, options: Option?): Flow<Video?>? = emptyFlow()
    fun fetchNode(video: Video, node: VideoNode, options: Option?): Flow<VideoNode> = flow { emit(node) }
    fun fetchMedia(media: Media, options: Option?): Flow<Media?>? = flow { emit(media) }
    /** Records that [media] of [video] was played to its end; a source that counts plays overrides it. */
    fun logMedia(video: Video, media: Media, options: Option?) {}
    /** What a link of the source leads to (play urls of a page, for one). */
    fun resolve(url: String, options: Option?): Flow<Any?> = emptyFlow()

    /** Results a web spider finds on a page. */
    fun fetchSpd(url: String, options: Option?): Flow<*> = emptyFlow<SpdResult>()

    // Other names under which callers reach the methods above.
    fun themes(page: Int, options: Option?): Flow<Theme> = fetchList(page, options)
    fun fetchTags(creation: Int, category: Option?): Flow<Theme> = fetchList(creation, category)
    fun fetchCatalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = catalog(page, theme, options)
    fun getCatalog(page: Int, theme: Theme?, options: Option? = null): Flow<Catalog?> = catalog(page, theme, options)
    fun listCatalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = catalog(page, theme, options)
    fun fetchFeature(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)
    fun fetchFeatures(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)
    fun listFeatures(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)
    fun fetchVideos(page: Int, extra: Any?, options: Option?): Flow<Video?> = videos(page, extra, options)
    fun filterVideos(page: Int, extra: Any?, options: Option?): Flow<Video?> = videos(page, extra, options)
    fun top(page: Int, extra: Any?, options: Option?): Flow<*> = fetchCategory(page, extra, options)
    fun search(page: Int, name: String, options: Option?): Flow<Video?> = fetchVideo(page, name, options)
    fun search(query: String?): Flow<*> = search(query, null)
    fun fullVideo(video: Video, options: Option?): Flow<Video?>? = fetchVideoDetail(video, options)
    fun resolveVideo(video: Video, options: Option?): Flow<Video?>? = fetchVideoDetail(video, options)
    fun similarity(video: Video?, page: Int, options: Option?): Flow<Video?>? = fetchEpisode(video, page, options)
    fun resolveNode(video: Video, node: VideoNode, options: Option?): Flow<VideoNode> = fetchNode(video, node, options)
    fun fullMedia(media: Media, options: Option?): Flow<Media?>? = fetchMedia(media, options)
    fun resolveMedia(media: Media, options: Option?): Flow<Media?>? = fetchMedia(media, options)
    fun fetchMediaDetail(media: Media, options: Option?): Flow<Media?>? = fetchMedia(media, options)
    fun fetchFullMedia(media: Media, options: Option?): Flow<Media?>? = fetchMedia(media, options)
    fun loadDetail(video: Video, options: Option?): Flow<Video?> = fetchVideoDetail(video, options) ?: emptyFlow()
    fun parseMedia(media: Media, options: Option?): Flow<Media?> = fetchMedia(media, options) ?: emptyFlow()
}
