/*
 * Completion step for a catalog flow. Items gathered during collection are saved under the label.
 * When none were gathered, items from the holder's earlier cached list are emitted instead, so the
 * caller still gets output.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

private class CatalogCacheWriter(
    private val cache: CacheList<CatalogItem2?>,
    private val source: MediaCache,
    private val label: String,
    private val holder: Ref.ObjectRef<CacheList<CatalogItem2?>?>
) {
    suspend operator fun FlowCollector<CatalogItem2?>.invoke(error: Throwable?) {
        if (!cache.isNullOrEmpty()) {
            MediaCache.saveEntry(source, label, cache)
        } else {
            val current = holder.element
            if (current != null && current.items.isNotEmpty()) {
                emitAll(holder.element!!.items.asFlow())
            }
        }
    }
}
