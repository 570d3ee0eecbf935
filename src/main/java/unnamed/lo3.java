package unnamed;

/**
 * unsubscribeOn: events pass straight through; disposing the subscription runs the upstream's
 * dispose on the scheduler's thread.
 */
public final class lo3<T> extends BaseObservable<T> {
    public final Subscribable<T> source;
    public final Scheduler scheduler;

    public lo3(Subscribable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(no3<? super T> observer) {
        source.subscribe(new UnsubscribeObserver<>(observer, scheduler));
    }

    static final class UnsubscribeObserver<T> implements no3<T>, gx0 {
        final no3<? super T> downstream;
        final Scheduler scheduler;
        gx0 upstream;
        volatile boolean disposed;

        UnsubscribeObserver(no3<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void b(gx0 d) {
            upstream = d;
            downstream.b(this);
        }

        @Override
        public void c(T t) {
            if (!disposed) {
                downstream.c(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!disposed) {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                gx0 d = upstream;
                if (d != null) {
                    scheduler.scheduleDirect(d::dispose);
                }
            }
        }
    }
}
