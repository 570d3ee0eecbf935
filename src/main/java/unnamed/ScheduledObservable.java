package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * observeOn: hands each value, then the error or completion, to the observer on the scheduler's
 * thread, in the order they came.
 */
public final class ScheduledObservable<T> extends BaseObservable<T> {
    public final Subscribable<T> source;
    public final Scheduler scheduler;
    public final int bufferSize;

    public ScheduledObservable(Subscribable<T> source, Scheduler scheduler, int bufferSize) {
        this.source = source;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(no3<? super T> observer) {
        source.subscribe(new ObserveOnObserver<>(observer, scheduler));
    }

    static final class ObserveOnObserver<T> implements no3<T>, gx0, Runnable {
        final no3<? super T> downstream;
        final Scheduler scheduler;
        final Queue<T> queue = new ConcurrentLinkedQueue<>();
        final AtomicInteger wip = new AtomicInteger();
        gx0 upstream;
        volatile boolean done;
        volatile boolean disposed;
        Throwable error;

        ObserveOnObserver(no3<? super T> downstream, Scheduler scheduler) {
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
            if (done) {
                return;
            }
            queue.offer(t);
            schedule();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                vs4.a(e);
                return;
            }
            error = e;
            done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            schedule();
        }

        void schedule() {
            if (wip.getAndIncrement() == 0) {
                scheduler.scheduleDirect(this);
            }
        }

        @Override
        public void run() {
            int missed = 1;
            for (;;) {
                T v;
                while (!disposed && (v = queue.poll()) != null) {
                    downstream.c(v);
                }
                if (disposed) {
                    queue.clear();
                    return;
                }
                if (done && queue.isEmpty()) {
                    disposed = true;
                    Throwable e = error;
                    if (e != null) {
                        downstream.onError(e);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                gx0 d = upstream;
                if (d != null) {
                    d.dispose();
                }
            }
        }
    }
}
