package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Saves results under key when any arrived. Otherwise it replays the earlier cached items if there
 * are any, and emits nothing if not.
 */
suspend fun FlowCollector<Video>.searchCacheFallback(
    cache: QCache,
    key: String,
    results: CacheList<Video>,
    previousResult: Ref.ObjectRef<CacheList<Video>>
) {
    if(!results.isNullOrEmpty()) {
        QCache.saveEntry(cache, key, results)
    } else {
        //nothing was collected, so fall back to the previously cached items if there are any
        if(previousResult.element != null && previousResult.element!!.items.isNotEmpty()) {
            emitAll(previousResult.element!!.items.asFlow())
        }
    }
}
