package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Emits 0, 1, 2, ... first after initialDelay, then every period, on a thread of the scheduler,
 * until the subscription is disposed.
 */
public final class IntervalObservable extends BaseObservable<Long> {
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(no3<? super Long> observer) {
        Ticker ticker = new Ticker(observer);
        observer.b(ticker);
        ticker.work = scheduler.scheduleDirect(ticker);
    }

    final class Ticker implements Runnable, gx0 {
        final no3<? super Long> downstream;
        volatile boolean disposed;
        volatile Disposable work;

        Ticker(no3<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            long count = 0;
            try {
                unit.sleep(initialDelay);
                while (!disposed) {
                    downstream.c(count++);
                    unit.sleep(period);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            Disposable w = work;
            if (w != null) {
                w.dispose();
            }
        }
    }
}
