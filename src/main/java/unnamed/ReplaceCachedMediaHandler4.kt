/*
 * Discards the given throwable and returns at once, emitting nothing downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Video>.replaceCachedMediaHandler4(it: Throwable) {
    return
}
