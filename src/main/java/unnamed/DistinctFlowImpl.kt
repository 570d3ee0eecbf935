/*
 * Passes on an upstream value only when its key, from keySelector, is not equivalent to the key of
 * the last value passed on. The first value always passes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlowImpl<T>(
    val upstream: Flow<T>,
) : Flow<T> {

    val keySelector: (T) -> Any? = DistinctDefaults.defaultKeySelector

    val areEquivalent: (old: Any?, new: Any?) -> Boolean = DistinctDefaults.defaultAreEquivalent

    override suspend fun collect(collector: FlowCollector<T>) {
        // Sentinel marks that no value has been emitted yet
        var previousKey: Any? = NullSurrogate.NULL

        upstream.collect { value ->
            val key = keySelector(value)

            // The sentinel is compared by identity, so the first value always gets through. After
            // that, a value passes only when areEquivalent returns false.
            if (previousKey === NullSurrogate.NULL || !areEquivalent(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
