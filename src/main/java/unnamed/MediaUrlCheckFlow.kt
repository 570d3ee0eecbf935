/*
 * Emits the item only when its url starts with http and MediaCache2.checkUrl passes. Results are
 * cached by url hash; anything else emits null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Media?>.checkMediaFlow(item: Media) {
    emit(
        if (item.url.startsWith("http")) {
            val ss = item.url.hashCode()
            val st = MediaCache2.cache.getOrPut(ss) { MediaCache2.checkUrl(item.url, item.header) }
            if (!st) {
                null
            } else {
                item
            }
        } else {
            null
        }
    )
}
