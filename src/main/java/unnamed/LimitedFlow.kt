/*
 * Wraps upstream in a TakeFlow with limit 1 and treats that stop's abort, owned by this collector,
 * as normal completion.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LimitedFlow<T>(private val upstream: Flow<T>) : Flow<T> {

    private val limit = 1

    override suspend fun collect(collector: FlowCollector<T>) {
        // A new counter per collect call, so collections never share a count.
        val counter = IndexHolder()
        try {
            upstream.collect(TakeFlow(counter, limit, collector))
        } catch (e: AbortFlowException) {
            // only swallow the abort raised for this collector
            if (e.owner !== collector) throw e
        }
    }
}
