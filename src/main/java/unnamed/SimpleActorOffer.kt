/*
 * Handles received messages one by one, checking cancellation first, and returns once the atomic
 * count in d.b reaches zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.ensureActive

internal suspend fun SimpleActor<Any>.consumeMessages() {
    check((d.b as AtomicInteger).get() > 0)
    while (true) {
        a.coroutineContext.ensureActive()
        b_3(c.receive())
        if ((d.b as AtomicInteger).decrementAndGet() == 0) {
            return
        }
    }
}
