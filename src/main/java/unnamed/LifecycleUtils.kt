/*
 * Suspends a coroutine until a lifecycle reaches STARTED, returning at once if it already has, and
 * detaches the temporary observer afterwards, whether the coroutine resumed or was cancelled.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    // Declared outside the suspension so the finally block can reach the observer created inside
    // it.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            observer = lifecycleObserver
            addObserver(lifecycleObserver)
        }
    } finally {
        observer?.let {
            removeObserver(it)
        }
    }
}
