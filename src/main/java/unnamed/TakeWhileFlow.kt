/*
 * Collects the upstream flow through a TakeWhileCollector built from the predicate and the
 * downstream collector. When that same collector instance raises AbortFlowException, collection
 * ends normally. An abort owned by any other collector is rethrown, so nested takeWhile stages
 * stop only their own flow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TakeWhileFlow<T>(
    private val predicate: Function2<T, Continuation<Boolean>, Any?>,
    private val upstream: Flow<T>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val catchingCollector = TakeWhileCollector(predicate, collector)
        try {
            upstream.collect(catchingCollector)
        } catch (e: AbortFlowException) {
            // only the abort raised by this collector ends the flow quietly
            if (e.owner !== catchingCollector) throw e
        }
    }
}
