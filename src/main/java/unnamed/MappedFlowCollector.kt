/*
 * Unwraps store states for a downstream collector: values are cast unchecked to T and emitted,
 * failures rethrown, and init or corrupt states throw IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlowCollector<in T>(private val downstream: FlowCollector<T>) :
    FlowCollector<StoreState<*>> {

    override suspend fun emit(state: StoreState<*>) {
        when (state) {
            is FailureState -> throw state.exception
            is ValueState -> downstream.emit(state.value as T)
            is InitState, is CorruptState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }
}
