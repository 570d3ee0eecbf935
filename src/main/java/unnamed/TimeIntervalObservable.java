package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Replaces each value of the source by the time, in unit, since the previous value (or since
 * subscription for the first one).
 */
public final class TimeIntervalObservable<T> extends BaseObservable<Long> {
    public final Subscribable<T> source;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimeIntervalObservable(Subscribable<T> source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(no3<? super Long> observer) {
        source.subscribe(new no3<T>() {
            long last = System.nanoTime();

            @Override
            public void b(gx0 d) {
                observer.b(d);
            }

            @Override
            public void c(T t) {
                long now = System.nanoTime();
                long elapsed = unit.convert(now - last, TimeUnit.NANOSECONDS);
                last = now;
                observer.c(elapsed);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
