/*
 * Runs a suspending transform on the current DataStore value in the given context, and writes the
 * result only when it differs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal suspend fun <T> DataStoreImpl<T>.transformAndWrite(context: CoroutineContext, transform: suspend (t: T) -> T): T {
    val data = d(true)
    val newData = withContext(context) { transform(data.b) }
    // The transform must not mutate b in place; if the stored value c no longer equals b's hash,
    // this throws IllegalStateException.
    check(data.b.hashCode() == data.c) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    // An equal result skips the write.
    if (data.b == newData) {
        return newData
    }
    h(newData, true)
    return newData
}
