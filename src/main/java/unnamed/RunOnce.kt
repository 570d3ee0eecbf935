/*
 * Runs a() at most once across concurrent callers, using a fast completion check and then a second
 * check under the mutex.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class RunOnce()
{
    val a = Mutex()
    val b = CompletableDeferred<Unit>()

    suspend fun runIfNeeded()
    {
        if (b.isCompleted)
            return

        a.withLock {
            if (b.isCompleted)
                return
            // If a() throws, b is never completed, so a later caller tries again.
            a()
            b.complete(Unit)
        }
    }

    abstract suspend fun a()
}
