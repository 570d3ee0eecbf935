package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Suspends until this producer's channel is closed, then runs [unregister],
 * also when the wait fails or is cancelled.
 */
suspend fun ChannelSource<*>.awaitClose(unregister: () -> Unit) {
    try {
        // Only the producer's own Job is tied to this channel's closing.
        if (coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
        // Resumes once the channel closes; cancelling the wait throws instead.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        unregister()
    }
}
