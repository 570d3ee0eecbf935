package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

/**
 * A VideoSource that keeps the lists its source gives (themes, catalogs, feature rows, videos of
 * a page) for `minutes` minutes, so the same page asked again within that time is answered from
 * memory. Search, detail and media calls always go to the source, since their answers (play urls)
 * change. An Option whose cache is disabled skips the kept copy and replaces it.
 */
class CachedVideoSource(val source: VideoSource, val minutes: Int) : VideoSource by source {

    private class Entry(val time: Long, val items: List<Any?>)

    private val entries = ConcurrentHashMap<String, Entry>()

    private fun <T> cached(key: String, options: Option?, load: () -> Flow<T>): Flow<T> = flow {
        val now = System.currentTimeMillis()
        val entry = entries[key]
        val usable = entry != null && options?.isDisableCache != true &&
            now - entry.time < minutes * 60_000L
        if (usable) {
            @Suppress("UNCHECKED_CAST")
            for (item in entry!!.items) emit(item as T)
            return@flow
        }
        val items = load().toList()
        if (items.isNotEmpty()) entries[key] = Entry(now, items)
        for (item in items) emit(item)
    }

    override fun fetchList(page: Int, options: Option?): Flow<Theme> =
        cached("themes-$page", options) { source.fetchList(page, options) }

    override fun catalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> =
        cached("catalog-${theme?.id}-${theme?.title}-$page", options) { source.catalog(page, theme, options) }

    override fun feature(page: Int, options: Option?): Flow<VideoColumn> =
        cached("feature-$page", options) { source.feature(page, options) }

    override fun videos(page: Int, extra: Any?, options: Option?): Flow<Video?> =
        cached("videos-$extra-$page", options) { source.videos(page, extra, options) }

    // The other names of the calls above lead to the kept copies too.
    override fun themes(page: Int, options: Option?): Flow<Theme> = fetchList(page, options)
    override fun fetchCatalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = catalog(page, theme, options)
    override fun getCatalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = catalog(page, theme, options)
    override fun listCatalog(page: Int, theme: Theme?, options: Option?): Flow<Catalog?> = catalog(page, theme, options)
    override fun fetchFeature(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)
    override fun fetchFeatures(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)
    override fun listFeatures(page: Int, options: Option?): Flow<VideoColumn> = feature(page, options)
    override fun fetchVideos(page: Int, extra: Any?, options: Option?): Flow<Video?> = videos(page, extra, options)
    override fun filterVideos(page: Int, extra: Any?, options: Option?): Flow<Video?> = videos(page, extra, options)
}
