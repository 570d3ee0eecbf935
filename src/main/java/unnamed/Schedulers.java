package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * IO runs each piece of work on a thread of a cached pool (network and disk calls).
 */
public final class Schedulers {
    /** COMPUTATION runs timed work (TimerSource) on a small scheduled pool. */
    public static final Scheduler COMPUTATION = new ScheduledScheduler(Executors.newScheduledThreadPool(
            Math.max(1, Runtime.getRuntime().availableProcessors()), r -> {
                Thread t = new Thread(r, "computation-scheduler");
                t.setDaemon(true);
                return t;
            }));
    public static final Scheduler IO = new ExecutorScheduler(Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "io-scheduler");
        t.setDaemon(true);
        return t;
    }));

    private Schedulers() {
    }

    static final class ExecutorScheduler extends Scheduler {
        final ExecutorService executor;

        ExecutorScheduler(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable scheduleDirect(Runnable run) {
            Future<?> future = executor.submit(run);
            return () -> future.cancel(false);
        }
    }

    static final class ScheduledScheduler extends Scheduler {
        final java.util.concurrent.ScheduledExecutorService executor;

        ScheduledScheduler(java.util.concurrent.ScheduledExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable scheduleDirect(Runnable run) {
            Future<?> future = executor.submit(run);
            return () -> future.cancel(false);
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
            Future<?> future = executor.schedule(run, delay, unit);
            return () -> future.cancel(false);
        }
    }
}
