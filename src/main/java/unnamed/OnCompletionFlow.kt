package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector


class OnCompletionFlow<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var cause: Throwable? = null
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            cause = e
            // Rethrown so the caller still gets the original failure; the finally block runs the
            // action before it propagates.
            throw e
        } finally {
            // the action runs once: with the failure, or with null after normal completion
            when (cause) {
                // kotlinx's own onCompletion wraps collector in its internal SafeCollector here
                null -> collector.action(null)
                else -> AppUtils.invokeSafely(ThrowingCollector(cause), action, cause)
            }
        }

    }
}
