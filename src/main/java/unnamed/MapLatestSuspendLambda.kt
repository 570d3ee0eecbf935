/*
 * Runs a suspending transform on a value and emits the result into this flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitTransformed(value: Any?, transform: suspend (value: Any?) -> T) {
    emit(transform(value))
}
