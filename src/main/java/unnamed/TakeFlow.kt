/*
 * Forwards values downstream while counting them in a shared counter.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TakeFlow<T>(
    private val counter: Ref.IntRef,
    private val limit: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The counter is raised before the check, so with limit 3 the first two values pass and
        // the third goes to emitAbort.
        val i = ++counter.element
        if (i < limit) {
            downstream.emit(value)
            return
        }
        emitAbort(downstream, value)
    }
}
