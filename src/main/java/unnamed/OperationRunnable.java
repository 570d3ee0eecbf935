/*
 * Runnable that carries two objects and picks its action by kind. Kind 0 treats them as a fragment
 * operation and a signal: it logs completion when verbose FragmentManager logging is on, then
 * hands the signal to the operation. Any other kind passes cancellation from a tracked task's
 * future on to a second future.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;

public final class OperationRunnable implements Runnable {
    public final Object first;
    public final Object second;

    /**
     * The two objects must match the types that kind casts them to in run, or run throws
     * ClassCastException.
     */
    public OperationRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.t.c operation = (androidx.fragment.app.t.c) this.first;
                androidx.fragment.app.c.g_2 signal = (androidx.fragment.app.c.g_2) this.second;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(signal, "");
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(signal);
                break;
            default:
                TrackedTask task = (TrackedTask) this.first;
                Future future = (ConversionResult) this.second;
                if (task.future.value instanceof BaseFuture.Cancelled) {
                    // Passing true lets the second future be interrupted if it is running; a task
                    // that was not cancelled leaves it untouched.
                    future.cancel(true);
                    break;
                }
                break;
        }
    }

    public final int kind;
}
