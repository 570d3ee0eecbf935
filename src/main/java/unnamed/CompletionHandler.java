/*
 * Passes a job's completion on to the future held in resultHolder. It is invoked with the
 * completion throwable: a cancellation or a failure is copied onto the underlying settable future.
 * On normal completion it only checks that the future is already done, and throws
 * IllegalArgumentException otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class CompletionHandler extends Lambda implements Function1 {
    public final JobListenableFuture<Object> resultHolder;

    public CompletionHandler(JobListenableFuture<Object> future) {
        super(1);
        this.resultHolder = future;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable done = (Throwable) obj;
        JobListenableFuture<Object> future = this.resultHolder;
        if (done != null) {
            if (done instanceof CancellationException) {
                future.underlying.cancel(true);
            } else {
                SettableFuture<Object> settableFuture = future.underlying;
                // A wrapped failure is unwrapped one level, so its cause is set rather than the
                // wrapper. A throwable with no cause is set as it is.
                Throwable cause = done.getCause();
                if (cause != null) {
                    done = cause;
                }
                settableFuture.setException(done);
            }
        } else {
            if (!future.underlying.isDone()) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        }
        return Unit.INSTANCE;
    }
}
