/*
 * Drops the search error, so the flow completes normally and the fallback still runs.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Video>.searchErrorHandler(it: Throwable) {
    return
}
