/*
 * Future task that runs a Callable on a given Executor through an ExecutorTask built in the
 * constructor. startExecution hands that task to its executor, cancelTask forwards cancellation to
 * it, and onCompleted drops held references once the task finishes.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class CallableFutureTask extends AbstractFutureTask {
    public ExecutorTask executorTask;

    public CallableFutureTask(AbstractImmutableList immutableListRef,
                               boolean enabled,
                               Executor executor,
                               Callable callable) {
        super(immutableListRef, enabled, false);
        this.executorTask = new ExecutorTask(this, callable, executor);
        initialize();
    }

    @Override
    public final void startExecution() {
        ExecutorTask dispatched = this.executorTask;
        if (dispatched != null) {
            try {
                // If the executor refuses the task, the rejection is recorded on the owning future
                // through setException rather than thrown to the caller.
                dispatched.executor.execute(dispatched);
            } catch (RejectedExecutionException reject) {
                dispatched.owner.setException(reject);
            }
        }
    }

    @Override
    public final void onMessage(int zero, Object empty) {}

    @Override
    public final void cancelTask() {
        TaskHandle taskHandle = this.executorTask;
        if (taskHandle != null) { taskHandle.cancel(); }
    }

    @Override
    public final void onCompleted(int state) {
        this.inputs = null;
        // Inputs are always released, but the task reference is cleared only when state is 1;
        // otherwise a later cancelTask can still reach it.
        if (state == 1) { this.executorTask = null; }
    }
}
