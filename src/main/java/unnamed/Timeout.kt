/*
 * Runs a suspending block under a time limit. withTimeout and withTimeoutOrNull wrap the caller's
 * continuation in a TimeoutCoroutine and pass it to runWithTimeout. runWithTimeout schedules the
 * timeout on the context's delay, disposes that schedule on completion, and starts the block
 * directly. A block that finishes without suspending has its result or failure returned at once.
 * withTimeoutOrNull turns a timeout raised for its own coroutine into null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun <T> withTimeout(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A zero or negative limit fails at once without starting the block.
    if (timeoutMillis <= 0L) throw CoroutineFailureException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runWithTimeout(TimeoutCoroutine(timeoutMillis, uCont), block)
    }
}

public fun <U, T : U> runWithTimeout(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // Schedule the timeout and release it once the coroutine completes
    val handle = getDelay(coroutine.uCont.context).invokeOnTimeout(coroutine.timeoutMillis, coroutine, coroutine.context)
    coroutine.invokeOnCompletion(DisposeOnCompletion(handle))
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        // A block that throws synchronously is recorded as an exceptional completion, so it takes
        // the same completion path as a normal result.
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.makeCompletingOnce(result)
    // Children that are still running keep the caller suspended until they finish.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Only a timeout raised by this very coroutine is ignored
        if (cause !is CoroutineFailureException || cause.job !== coroutine) throw cause
        // When the timeout was this coroutine's own, the block's own exception is rethrown if it
        // failed; otherwise its plain result is returned.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return unboxState(state)
}

public suspend fun <T> withTimeoutOrNull(
    timeoutMillis: Long,
    block: suspend CoroutineScope.() -> T
): T? {
    // A zero or negative limit returns null without running the block.
    if (timeoutMillis <= 0L) return null
    var coroutine: TimeoutCoroutine<T?, T?>? = null
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine<T?, T?>(timeoutMillis, uCont)
            coroutine = timeoutCoroutine
            runWithTimeout(timeoutCoroutine, block)
        }
    } catch (e: CoroutineFailureException) {
        // A timeout that belongs to another coroutine is rethrown, so that outer timeout still
        // applies.
        if (e.job === coroutine) null else throw e
    }
}
