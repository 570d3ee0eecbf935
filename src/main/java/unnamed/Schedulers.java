package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * IO runs each piece of work on a thread of a cached pool (network and disk calls).
 */
public final class Schedulers {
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
}
