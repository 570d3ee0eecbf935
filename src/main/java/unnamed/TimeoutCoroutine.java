/*
 * Coroutine scope that, when run as a Runnable, cancels itself with a timeout failure that carries
 * a reference to itself. Its name string appends the timeout, for example "(timeMillis=500)".
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimeoutCoroutine<U, T extends U> extends ScopedCoroutine<T> implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeMillis, Continuation<? super U> uncompletedContinuation) {
        super(uncompletedContinuation, uncompletedContinuation.getContext());
        this.timeoutMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeoutMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        DelayHandle delay = Delays.delayOf(this.context);
        DiagnosticDelay diagnosticDelay = delay instanceof DiagnosticDelay ? (DiagnosticDelay) delay : null;
        long j = this.timeoutMillis;
        // For a 500 ms timeout the default message is "Timed out waiting for 500 ms". A
        // DiagnosticDelay found in the context may supply its own message, which replaces the
        // default when it is non-null.
        String str2 = "Timed out waiting for " + j + " ms";
        if (diagnosticDelay != null) {
            int durationState = Durations.STATE;
            AdsUtils.toTimeoutNanos(j, TimeUnits.MILLISECONDS);
            String str = diagnosticDelay.timeoutMessage();
            if (str != null) {
                str2 = str;
            }
        }
        cancelWith(new CoroutineFailureException(str2, this));
    }
}
