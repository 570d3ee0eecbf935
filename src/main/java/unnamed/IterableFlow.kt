/*
 * Adapts any Iterable into a cold Flow that re-iterates it and emits each element in order on
 * every collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 可迭代flow类
 */
class IterableFlow<T>(val iterable: Iterable<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        iterable.forEach { collector.emit(it) }
    }
}
