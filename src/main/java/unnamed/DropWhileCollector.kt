package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    val done: FlagHolder,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values are skipped until the predicate first fails; after that everything passes through
        if (!done.value) {
            if (predicate(value)) return
            // The failing value itself is passed downstream.
            done.value = true
        }
        downstream.emit(value)
    }
}
