/*
 * Serves one catalog page, preferring a cached copy fetched from the API and falling back to the
 * source's fetchCatalog. A cached list that has items and has not expired is emitted and ends the
 * flow. Otherwise the source flow is returned. When cached items or an error flag exist, that flow
 * is wrapped so that upstream errors are swallowed, results are saved under the entry name, and an
 * empty result replays the old cache.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import okhttp3.Request

internal class CatalogFlow(
    private val movieTag: MovieTag?,
    private val page: Int,
    private val source: MediaCache,
    private val options: ProviderOptions?
) {
    suspend operator fun FlowCollector<CatalogItem2?>.invoke() {
        val categoryKey = if (movieTag != null) {
            val parts = listOf(movieTag.id, movieTag.title)
            val nonEmptyParts = parts.filter { !it.isNullOrEmpty() }
            // Example: id "7" and title "Drama" give "7-Drama" and the entry "catalog-7-Drama-2"
            // for page 2; a tag with neither gives "0".
            if (nonEmptyParts.isNotEmpty()) nonEmptyParts.joinToString("-") else "0"
        } else "0"
        val nodeEntry = "catalog-$categoryKey-$page"
        val nodeUrl = if (IdParser.isUrl(nodeEntry)) {
            nodeEntry
        } else {
            source.apiRoot() + "/s/" + nodeEntry
        }
        val builder = Request.Builder()
        builder.url(nodeUrl)

        val type = object : TypeToken<CacheList<CatalogItem2?>>() {
        }.type
        var cached: CacheList<CatalogItem2?>? = null

        var hasItems = false
        var hadError = false

        val skipFetch = source.source.get(nodeEntry).isSkipCacheFetch
        try {
            if (!skipFetch) {
                val response = source.executeRequest(builder.build())
                if (response != null) {
                    cached = IdParser.fromJson(response, type)
                }
            }
            // Stays false when the request throws, since this line is then skipped.
            hadError = source.hasError
        } catch (e: Exception) {
            // A failed cache read falls through to the source
        }

        val current = cached
        if (current != null) {
            hasItems = current.items.isNotEmpty()
            val ts = current.ts
            // An entry counts as expired only when the source is ready, ts is positive and
            // startTime is greater than ts; a ts of zero never expires.
            val expired = source.ready && ts > 0L && source.startTime > ts
            if (!expired && hasItems) {
                emitAll(current.items.asFlow())
                return
            }
        }

        var flow: Flow<CatalogItem2?>
        // The direct path neither saves results nor catches source errors.
        val direct = !hasItems && !hadError

        if (direct) {
            flow = source.source.fetchCatalog(page, movieTag, options)
        } else {
            val collected = CacheList<CatalogItem2?>()
            flow = source.source.fetchCatalog(page, movieTag, options)
            flow = flow.catch { }
                .onEach { value ->
                    collected.add(value)
                }
                .onCompletion {
                    if (!collected.isNullOrEmpty()) {
                        MediaCache.saveEntry(source, nodeEntry, collected)
                    } else {
                        val previous = cached
                        if (previous != null && previous.items.isNotEmpty()) {
                            emitAll(cached!!.items.asFlow())
                        }
                    }
                }
        }

        emitAll(flow)
    }
}
