/*
 * Produces a page of Video items for a source and filter, serving a stored list when it is usable
 * and otherwise fetching live and storing what came back. The key text joins the source id, the
 * keys from collectKeys and the page, and the request path is built from it. No request is made
 * when the parsed path asks to skip cache fetching. A failed request or parse falls back to the
 * live fetch.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.Request

/**
 * 抓取指定源的视频列表并提供缓存策略
 */
class VideosFetcher(
    private val page: Int,
    private val filter: VideoFilter,
    private val cache: QCache,
    private val vidArg: Any?
) {
    suspend fun fetch(collector: FlowCollector<Video>) {
        // A single non-list argument, null included, is wrapped so collectKeys always receives a
        // list.
        val videos = if (vidArg is List<*>) vidArg else listOf(vidArg)
        val keyParts = cache.collectKeys(videos)
        val keys = keyParts.third.joinToString("_")
        val source = cache.source
        val keyFilters = source.id
        val text = "videos-$keyFilters-$keys-$page"
        val path = String.format("%s-vlist/e/%s", QCache.PREFIX, text)
        val url = if (IdParser.isAbsoluteUrl(path)) path else cache.apiRoot() + "/s/" + path
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        val typeToken = object : TypeToken<CacheList<Video>>() {}.type
        val cacheList: CacheList<Video>? = if (!source.parseUri(path).isSkipCacheFetch) {
            try {
                cache.executeRequest(requestBuilder.build())?.let { cacheStr ->
                    IdParser.gson.fromJson<CacheList<Video>>(cacheStr, typeToken)
                }
            } catch (e: Exception) {
                null
            }
        } else null
        // The cached list is used unless it is empty or older than the current start time
        val useCache = cacheList != null && cacheList.items.isNotEmpty() &&
            !(cache.ready && cacheList.ts > 0 && cache.startTime > cacheList.ts)
        val flow: Flow<Video> = if (useCache) {
            cacheList!!.items.asFlow()
        } else {
            // hasError is read once here, before the flow runs, and that snapshot, together with how
            // the flow completed, decides whether the result is stored.
            val errorRec = cache.hasError
            val arr = CacheList<Video>()
            source.fetchByObject(page, vidArg, filter)
                .onEach { v ->
                    if (v.id != null && !keyParts.first.contains(v.id)) {
                        arr.items.add(v)
                    }
                }
                .onCompletion { cause ->
                    // Store the fetched videos when the fetch ended without errors
                    if (cause == null && !errorRec && arr.items.isNotEmpty()) {
                        // Stamping with startTime means a later check under the same startTime
                        // does not count the entry as stale.
                        arr.ts = cache.startTime
                        val cacheResult = IdParser.gson.toJson(arr)
                        cache.storeEntry(text, path, cacheResult)
                    }
                }
        }
        collector.emitAll(flow)
    }
}
