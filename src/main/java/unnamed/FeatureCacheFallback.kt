package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Runs at completion. Saves the collected items under key, or replays the earlier non-empty cached
 * items when nothing was collected.
 */
suspend fun FlowCollector<VideoColumn>.featureCacheFallback(
    cache: QCache,
    key: String,
    results: CacheList<VideoColumn>,
    previousResult: Ref.ObjectRef<CacheList<VideoColumn>>
) {
    //if we were able to collect some items from the source save them
    if(!results.isNullOrEmpty()) {
        QCache.saveEntry(cache, key, results)
    } else {
        //nothing was collected, so fall back to the previously cached items if there are any
        if(previousResult.element != null && previousResult.element!!.items.isNotEmpty()) {
            emitAll(previousResult.element!!.items.asFlow())
        }
    }
}
