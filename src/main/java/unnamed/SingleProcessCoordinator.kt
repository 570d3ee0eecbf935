/*
 * Serialises work within one process using an in-memory mutex, and tracks an integer version
 * counter. The notification flow completes without emitting anything. lock suspends until the
 * mutex is free. tryLock runs its block at once, passing whether it got the mutex, and releases
 * the mutex afterwards only if it did.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

internal class SingleProcessCoordinator(name: String) : Coordinator {

    private val mutex: Mutex = Mutex()

    private val version = VersionCounter(0)

    private val notifications: Flow<Unit> = flow {}

    override fun getNotifications(): Flow<Unit> = notifications

    override suspend fun <T> tryLock(block: suspend (Boolean) -> T): T {
        val isLockSuccessful = mutex.tryLock()
        return try {
            block(isLockSuccessful)
        } finally {
            if (isLockSuccessful) mutex.unlock()
        }
    }

    override suspend fun <T> lock(block: suspend () -> T): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock()
        }
    }

    override fun incrementVersion(): Int = version.counter.incrementAndGet()

    override fun getVersion(): Int = version.counter.get()
}
