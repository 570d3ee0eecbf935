/*
 * Wraps an upstream flow so that each value first goes to a suspending action and is then emitted
 * downstream unchanged; the action's result is discarded.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnEachFlow(
	private val action: suspend (Any?) -> Any?,
	private val upstream: Flow<Any>,
) : Flow<Any> {
    class OnEachCollector<T>(
        private val action: suspend (Any?) -> Any?,
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {
        /**
         * The action runs before the value is emitted, so an exception thrown by it keeps that
         * value from reaching downstream.
         */
        override suspend fun emit(value: T) {
            action(value)
            downstream.emit(value)
        }
    }

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(OnEachCollector(action, collector))
    }
}
