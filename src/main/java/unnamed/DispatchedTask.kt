/*
 * Runs a dispatched continuation's resumption as a task. run gets the continuation from d() and
 * its state from h(), then resumes it with either a failure or a success value. Before resuming,
 * it sets per-context state through sm5 and puts it back afterwards. Any throwable from this work,
 * or from the a() call on b_3 that always runs at the end, goes to handleFatalException, which
 * reports it against the continuation's context. Subclasses supply d and h and may override e, c
 * and f.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class DispatchedTask<in T>(
    @JvmField var c: Int
) : lk5() {
    // A state wrapped in s90 carries the failure cause in its field a
    open fun e(state: Any?): Throwable? =
        (state as? s90)?.a

    open fun c(state: Any?, cause: CancellationException) {}

    @Suppress("UNCHECKED_CAST")
    open fun <T> f(state: Any?): T =
        state as T

    abstract fun d(): Continuation<T>

    abstract fun h(): Any?

    final override fun run() {
        val taskContext = this.b_3
        var fatalException: Throwable? = null
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = d() as DispatchedContinuation<T>
            val continuation = delegate.s
            val countOrElement = delegate.y
            val context = continuation.context
            val oldValue = sm5.c(context, countOrElement)
            // When a value other than sm5.a_5 was replaced, the zf0 result is kept so the finally
            // block can let its s0() decide whether the old value is restored.
            val undispatched = if (oldValue !== sm5.a_5) zf0.c(continuation, context, oldValue) else null
            try {
                val jobContext = continuation.context
                val state = h()
                val exception = e(state)
                // Only modes 1 and 2 react to a cancelled job
                val job = if (exception == null && (c == 1 || c == 2)) jobContext[jd2.b] else null
                // An inactive job overrides a successful state: c sees the cancellation cause
                // first, then the continuation fails with that same cause.
                if (job != null && !job.isActive) {
                    val cause = job.n()
                    c(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    // A failure from e takes precedence; otherwise f casts the state to the result
                    // value.
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(f(state)))
                    }
                }
            } finally {
                if (undispatched == null || undispatched.s0()) {
                    sm5.a(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // The call is wrapped so that its own failure is captured rather than thrown, letting
            // both failures be reported together.
            val result = runCatching { taskContext.a() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception === null && finallyException === null) return
        // With both present, the completion failure is attached as suppressed and the body's
        // exception becomes the cause; the !! cannot throw because the early return leaves at
        // least one non-null.
        if (exception !== null && finallyException !== null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = ng0("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        fg0.a(d().context, reason)
    }
}
