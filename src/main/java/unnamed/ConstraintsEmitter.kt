/*
 * Forwards each collected ConstraintsState to the callback, paired with the WorkSpec fixed at
 * construction.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ConstraintsEmitter(
    private val callback: ConstraintsCallback,
    private val spec: WorkSpec
):FlowCollector<ConstraintsState> {
    override suspend fun emit(value: ConstraintsState) {
        callback.onConstraintsChanged(spec, value)
    }

}
