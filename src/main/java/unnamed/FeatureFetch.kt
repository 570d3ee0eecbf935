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
 * Provides the feature list for a page, served from the cached copy when it is usable.
 * @param cache the cache instance to use.
 * @param page the page of results to retrieve.
 * @param ds the Option defining the source data to be accessed.
 */
fun featureFetch(
    cache: QCache,
    page: Int,
    ds: ProviderOptions,
): Flow<VideoColumn> = flow {
    // Page 3 gives key "feature-3"; the same key names the stored entry that featureCacheFallback
    // saves.
    val key = "feature-$page"
    val url =
        if(IdParser.isFullUrl(key)) {
            key
        } else {
            cache.apiRoot + "/s/" + key
        }

    val req = Request.Builder()
        .url(url)

    var hasCachedItems = false
    var hasError = false

    val previousResult = Ref.ObjectRef<CacheList<VideoColumn>>()
    val listType = ItemListTypeToken().type
    // When the config for this key skips the cache read, previousResult stays null and the source
    // is always queried.
    val skipCacheFetch = cache.source.getFeatureConfig(key).isSkipCacheFetch()
    // see if we have been seeded with some items
    try {
        if(!skipCacheFetch) {
            val fContent = cache.executeRequest(req.build())
            if(fContent != null) {
                previousResult.element = IdParser.gson.fromJson(fContent, listType)
            }
        }
        // Reached only when the cache request did not throw; otherwise hasError stays false.
        hasError = cache.hasError
    } catch (e: Exception) {
    }

    if(previousResult.element != null) {
        hasCachedItems = previousResult.element!!.items.isNotEmpty()

        // The cached copy is stale when it predates the cache start, e.g. startTime 1000 > ts 900.
        // A ts of 0 or an unready cache never counts as stale.
        val tooEarly =
            if(cache.ready  && previousResult.element!!.ts > 0 ) {
                cache.startTime > previousResult.element!!.ts
            } else {
                false
            }

        // A fresh, non-empty cached list is served alone and the source is never queried.
        if(!tooEarly && hasCachedItems) {
            emitAll(previousResult.element!!.items.asFlow())
            return@flow
        }
    }

    // Without cached items or an error, the source passes straight through and nothing is saved.
    val fetchDirect = !hasCachedItems && !hasError

    emitAll(
        if(fetchDirect) {
            cache.source.fetchList(page, ds)
        } else {
            // Otherwise items are buffered so featureCacheFallback can save them, or replay the
            // cached copy if none arrived.
            val results = CacheList<VideoColumn>()
            cache.source.fetchList(page, ds)
                .catch { replaceCachedMediaHandler2(it) }
                .onEach { results.add(it) }
                .onCompletion { featureCacheFallback(cache, key, results, previousResult) }
        }
    )
}
