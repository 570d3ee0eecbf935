/*
 * Contract for a cancellable unit of work stored as an entry in an ExecutionContext. It covers
 * state queries, cancellation, attaching children, starting, and completion callbacks, and Key is
 * the singleton lookup key for that entry.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public interface Job extends ExecutionContext.Entry {
    public static final int KEY = 0;

    public final class DefaultImpls {
        /**
         * Fills in defaults from the bit mask i: bit 1 forces z to false and bit 2 makes the
         * second flag true. For example, i = 3 calls invokeOnCompletionWith(false, true,
         * callback).
         */
        public static CompletionHandle invokeOnCompletionWith(Job job, boolean z, CompletionCallback callback, int i) {
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                return job.invokeOnCompletionWith(z, true, callback);
            }
            return job.invokeOnCompletionWith(z, false, callback);
        }
    }

    public final class Key implements ExecutionContext.EntryKey<Job> {
        public static final Key INSTANCE = new Key();
    }

    Object awaitInternal(SuspendCallback callback);

    void cancel(CancellationException cancellationException);

    ChildLink attachChild(AttachableChild child);

    CancellationException getCancellationException();

    Job getParent();

    CompletionHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1);

    CompletionHandle invokeOnCompletionWith(boolean z, boolean z2, Function1<? super Throwable, Unit> function1);

    boolean isActive();

    boolean isCancelled();

    boolean isCancelling();

    boolean start();
}
