/*
 * Wraps a runnable so that the current thread drops to background priority before the runnable
 * runs.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable priority;

    @Override
    public final void run() {
        // Changes the whole thread's priority, which stays at background after run returns.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        priority.run();
    }

    public PriorityRunnable(Runnable runnable) {
        super();
        this.priority = runnable;
    }
}
