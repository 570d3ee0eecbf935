/*
 * Used in featureFetch's catch: it drops the source error, so onCompletion then runs the fallback.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<VideoColumn>.replaceCachedMediaHandler2(it: Throwable) {
    return
}
