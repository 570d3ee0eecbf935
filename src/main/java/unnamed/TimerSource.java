package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gives one value (0) after delay on scheduler, then ends; dispose before then gives nothing.
 */
public final class TimerSource extends BaseObservable<Long> implements mn3<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimerSource(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(no3<? super Long> observer) {
        AtomicBoolean disposed = new AtomicBoolean();
        Disposable[] task = new Disposable[1];
        observer.b(() -> {
            disposed.set(true);
            Disposable d = task[0];
            if (d != null) {
                d.dispose();
            }
        });
        task[0] = scheduler.scheduleDirect(() -> {
            if (!disposed.get()) {
                observer.c(0L);
                if (!disposed.get()) {
                    observer.onComplete();
                }
            }
        }, delay, unit);
    }
}
