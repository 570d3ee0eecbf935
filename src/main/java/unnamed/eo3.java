package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * subscribeOn: subscribes to the source on the scheduler's thread; events pass straight through.
 */
public final class eo3<T> extends BaseObservable<T> {
    public final Subscribable<T> source;
    public final Scheduler scheduler;

    public eo3(Subscribable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(no3<? super T> observer) {
        SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
        observer.b(parent);
        parent.task = scheduler.scheduleDirect(() -> source.subscribe(parent));
    }

    static final class SubscribeOnObserver<T> implements no3<T>, gx0 {
        final no3<? super T> downstream;
        final AtomicReference<gx0> upstream = new AtomicReference<>();
        volatile Disposable task;
        volatile boolean disposed;

        SubscribeOnObserver(no3<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(gx0 d) {
            upstream.set(d);
            if (disposed) {
                d.dispose();
            }
        }

        @Override
        public void c(T t) {
            downstream.c(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            disposed = true;
            gx0 d = upstream.get();
            if (d != null) {
                d.dispose();
            }
            Disposable t = task;
            if (t != null) {
                t.dispose();
            }
        }
    }
}
