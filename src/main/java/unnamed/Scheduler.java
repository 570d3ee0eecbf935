package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs work on some thread; BaseObservable's subscribeOn / buffer (observe-on) use it.
 */
public abstract class Scheduler {
    public abstract Disposable scheduleDirect(Runnable run);

    public Disposable scheduleDirect(Runnable run, TimeUnit unit) {
        return scheduleDirect(run);
    }

    /** Runs run once after delay (TimerSource). */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduleDirect(() -> {
            try {
                unit.sleep(delay);
            } catch (InterruptedException e) {
                return;
            }
            run.run();
        });
    }
}
