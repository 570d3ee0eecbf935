package unnamed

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
    previousResult: GiftConfigRef<CacheList<VideoColumn>>
) {
    //if we were able to collect some items from the source save them
    if(!results.isNullOrEmpty()) {
        QCache.saveEntry(cache, key, results)
    } else {
        //nothing was collected, so fall back to the previously cached items if there are any
        if(previousResult.value != null && previousResult.value!!.items.isNotEmpty()) {
            emitAll(previousResult.value!!.items.asFlow())
        }
    }
}
