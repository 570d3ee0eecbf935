/*
 * Wraps an upstream flow so each value passes through a collector that checks the current
 * coroutine is still active before forwarding it downstream.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancellableFlowImpl<T>(private val upstream: Flow<T>) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(CancellableCollector(collector))
    }

    private class CancellableCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Throws a CancellationException once the job is cancelled, so no further values reach
            // the wrapped collector.
            coroutineContext.ensureActive()
            collector.emit(value)
        }
    }
}
