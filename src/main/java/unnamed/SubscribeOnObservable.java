/*
 * Moves subscription to a source onto a Scheduler. D wraps the downstream listener in
 * SubscribeOnObserver and passes that wrapper to onSubscribe first, so the listener can dispose
 * before any work starts. It then schedules the wrapper as a Runnable whose run calls source.C on
 * the scheduler, and keeps the scheduled task's Disposable in task. Success and error pass
 * straight through to downstream, and dispose cancels both the upstream Disposable held in the
 * AtomicReference and the scheduled task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends m10 {
    public final Scheduler scheduler;

    public final m10 source;

    public SubscribeOnObservable(m10 source, gb1 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void D(ResultListener3<? super T> observer) {
        ResultListener3<? super T> s = observer;
        SubscribeOnObserver<? super T> parent = new SubscribeOnObserver(this.source, s);
        s.onSubscribe(parent);
        Runnable f = parent;
        // If the downstream disposed already, replace disposes this new task at once instead of
        // keeping it.
        Disposable d = this.scheduler.scheduleDirect(f);
        DisposableHolder disposableHolder = parent.task;
        DisposableHelper.replace(disposableHolder, d);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements ResultListener3<T>, Disposable, Runnable {

        private static final long serialVersionUID = 7000911171163930287L;

        public final ResultListener3<? super T> downstream;

        public final m10 source;

        public final DisposableHolder task;

        public SubscribeOnObserver(m10 source, ResultListener3<? super T> downstream) {
            this.downstream = downstream;
            this.source = source;
            this.task = new DisposableHolder();
        }

        @Override
        public final void dispose() {
            // Disposes the upstream subscription first, then the scheduled task, so neither the
            // running source nor a pending run is left active.
            DisposableHelper.dispose(this);
            DisposableHolder task = this.task;
            DisposableHelper.dispose(task);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream Disposable.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void run() {
            this.source.C(this);
        }
    }
}
