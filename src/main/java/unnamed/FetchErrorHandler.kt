/*
 * Discards the given throwable and returns at once, emitting nothing.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Video>.fetchErrorHandler(it: Throwable) {
    return
}
