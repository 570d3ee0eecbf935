/*
 * Makes an exception reach the caller only after a real suspension, through a resume that is
 * dispatched on the default dispatcher.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first, then rethrows the exception from the default dispatcher
suspend fun suspendAndThrow(e: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> {
        Dispatchers.Default.dispatch(it.context) {
            it.intercepted().resumeWithException(e)
        }
        // Returning COROUTINE_SUSPENDED makes the caller suspend, and the dispatched block later
        // resumes with the exception, so this function never returns normally.
        COROUTINE_SUSPENDED
    }
}
