/*
 * Counts the users of this dispatcher, unconfined and regular uses separately, and runs queued
 * dispatched tasks one at a time on request. When the count falls to zero after a regular use was
 * recorded, shutdown is called; subclasses override the empty shutdown.
 */
package unnamed;

public abstract class EventLoop extends BaseDispatcher {
    // Unconfined uses are counted in the upper 32 bits, regular uses in the lower ones.
    public long useCount;
    public WorkQueue<DispatchedTask<?>> taskQueue;
    public boolean shutdownPending;

    public static final int NO_FLAGS = 0;

    public final void incrementUseCount(boolean unconfined) {
        // With one regular and one unconfined use, useCount is 2^32 + 1 = 4294967297, and
        // isUnconfined reports true.
        useCount += unconfined ? (1L << 32) : 1;
        // Only a regular use sets shutdownPending, so a loop used only unconfined never reaches
        // shutdown.
        if (!unconfined) shutdownPending = true;
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? (1L << 32) : 1;
        if (useCount > 0) return;
        if (shutdownPending) shutdown();
    }

    public final boolean isUnconfined() {
        return useCount >= (1L << 32);
    }

    public void shutdown() {
    }

    public final void enqueue(DispatchedTask<?> task) {
        WorkQueue<DispatchedTask<?>> queue = taskQueue;
        // The queue is created on the first enqueue, so a null queue means no task was ever added.
        if (queue == null) {
            queue = new WorkQueue<>();
            taskQueue = queue;
        }
        queue.f(task);
    }

    public final boolean processNextTask() {
        WorkQueue<DispatchedTask<?>> queue = taskQueue;
        if (queue == null) {
            return false;
        }
        DispatchedTask<?> task = queue.isEmpty() ? null : queue.q();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public long nextTaskTime() {
        // This call runs the next task if there is one: 0 means a task just ran, and
        // Long.MAX_VALUE means none was queued.
        boolean queueIsEmpty = !processNextTask();
        return queueIsEmpty ? Long.MAX_VALUE : 0;
    }
}
