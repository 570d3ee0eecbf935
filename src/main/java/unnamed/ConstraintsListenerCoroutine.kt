/*
 * Tracks a work spec's constraints by building one callback flow per applicable controller,
 * combining them, and handing every combined state to the callback until collection ends.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal object ConstraintsListenerCoroutine {

    suspend fun WorkConstraintsTracker.listen(
        spec: WorkSpec,
        callback: ConstraintsCallback
    ) {
        // Only controllers that constrain this spec are tracked, so an unconstrained spec yields
        // no flows.
        val constraintControllers = controllers.filter { it.isConstrained(spec) }
        val flows = constraintControllers.map { controller ->
            // buffered (-2) callback flow driven by the controller, suspending on overflow
            CallbackChannelFlow(
                ControllerTrackBlock(controller, null),
                EmptyCoroutineContext,
                -2,
                BufferOverflow.SUSPEND
            )
        }.toList().toTypedArray()
        val combinedFlow = CombinedConstraintFlow(flows)
        // Collection suspends this coroutine for as long as the combined flow keeps emitting.
        combinedFlow.combineFlow().collect(ConstraintsEmitter(callback, spec))
    }
}
