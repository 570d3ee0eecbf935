/*
 * Wraps a producer block as a channel flow that checks, once collection into the scope returns,
 * that the scope was closed, and that can be rebuilt with new settings.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

class CallbackFlowBuilder<T>(
    val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
    /**
     * Runs the superclass collection first; if the scope is still open for send afterwards, check
     * throws IllegalStateException with the message below.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation." +
                "\nSee callbackFlow API documentation for the details."
        }
    }

    /**
     * Keeps the same block and takes only the new context, capacity and overflow values.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ) = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
