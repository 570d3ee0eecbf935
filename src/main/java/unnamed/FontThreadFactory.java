/*
 * Creates threads named "fonts-androidx" that set their own priority to 10 when they start, before
 * running the given task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String threadName = "fonts-androidx";
    public final int priority = 10;

    public static final class PriorityThread extends Thread {
        public final int priority;

        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            // This is done inside run because Process.setThreadPriority acts on the calling
            // thread, so it has to execute on the new thread.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, this.threadName, this.priority);
    }
}
