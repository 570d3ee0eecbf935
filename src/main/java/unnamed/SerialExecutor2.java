/*
 * Runs submitted runnables one at a time, in submission order, on a wrapped executor. execute
 * queues each runnable inside a Task. Each Task starts the next queued one when it finishes, so
 * the chain keeps itself going.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements TaskExecutor {
    public final Executor executor;
    public final ArrayDeque<Task> tasks;
    public final Object lock;
    /**
     * The task currently handed to the executor; null means idle, and only then does execute start
     * a task itself.
     */
    public Runnable active;

    public SerialExecutor2(ExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Callers must hold lock; an empty queue resets active to null.
     */
    public final void scheduleNext() {
        Task next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            this.executor.execute(next);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new Task(this, runnable));
            if (this.active == null) {
                this.scheduleNext();
            }

        }
    }

    public static final class Task implements Runnable {
        public final SerialExecutor2 serial;
        public final Runnable runnable;

        public Task(SerialExecutor2 serial, Runnable runnable) {
            this.serial = serial;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } finally {
                synchronized (this.serial.lock) {
                    this.serial.scheduleNext();
                }
            }

        }
    }
}
