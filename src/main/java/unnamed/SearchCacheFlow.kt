/*
 * Serves one page of search results for a query and prefers a cached list read from the API root.
 * The cached list is requested unless the feature config says to skip it. It is emitted when it is
 * non-empty and not older than the cache start time. Otherwise the source search runs. When cached
 * items or a cache error exist, the search results are collected as they are emitted and errors
 * are dropped. On completion, searchCacheFallback saves the collected results or replays the
 * cached ones.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.Request

/**
 * Provides a list of videos matching a provided query.
 */
fun QCache.searchCacheFlow(
    page: Int,
    query: String,
    ds: ProviderOptions,
): Flow<Video> = flow {
    // For example, query "cats" and page 2 give the key "search-cats-2".
    val key = "search-$query-$page"
    val url =
        if(IdParser.isFullUrl(key)) {
            key
        } else {
            this@searchCacheFlow.apiRoot + "/s/" + key
        }
    val req = Request.Builder()
        .url(url)

    val previousResult = Ref.ObjectRef<CacheList<Video>>()
    var hasError = false
    var hasCachedItems = false

    val listType = SearchResultType().type
    val skipCacheFetch = this@searchCacheFlow.source.getFeatureConfig(key).isSkipCacheFetch()

    // see if we have been seeded with some items
    try {
        if(!skipCacheFetch) {
            this@searchCacheFlow.executeRequest(req.build())?.let { content ->
                previousResult.element = IdParser.gson.fromJson(content, listType)
            }
        }
        // If the request throws, hasError stays false and previousResult stays null, which leads
        // to a direct fetch.
        hasError = this@searchCacheFlow.hasError
    } catch (e: Exception) {
    }

    if(previousResult.element != null) {
        hasCachedItems = previousResult.element!!.items.isNotEmpty()

        // For example, with startTime 2000 and ts 1500, tooEarly is true and the cached list is
        // not emitted.
        val tooEarly =
            if(this@searchCacheFlow.ready  && previousResult.element!!.ts > 0 ) {
                this@searchCacheFlow.startTime > previousResult.element!!.ts
            } else {
                false
            }

        if(!tooEarly && hasCachedItems) {
            emitAll(previousResult.element!!.items.asFlow())
            return@flow
        }
    }

    // On a direct fetch, source errors reach the collector and nothing is cached.
    val fetchDirect = !hasCachedItems && !hasError

    emitAll(
        if(fetchDirect) {
            this@searchCacheFlow.source.search(page, query, ds)
        } else {
            val results = CacheList<Video>()
            this@searchCacheFlow.source.search(page, query, ds)
                .catch { this.searchErrorHandler(it) }
                .onEach { searchCollector(results, it) }
                .onCompletion { searchCacheFallback(this@searchCacheFlow, key, results, previousResult) }
        }
    )
}
