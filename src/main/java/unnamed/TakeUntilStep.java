package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes on the values of main until other gives a value or ends; then main is disposed and the
 * stream ends.
 */
public final class TakeUntilStep<T> extends BaseObservable<T> implements mn3<T> {
    public final Subscribable<T> main;
    public final Subscribable<?> other;

    public TakeUntilStep(Subscribable main, Subscribable other) {
        this.main = (Subscribable<T>) main;
        this.other = other;
    }

    @Override
    public void subscribeActual(no3<? super T> observer) {
        AtomicBoolean done = new AtomicBoolean();
        gx0[] handles = new gx0[2];
        Runnable disposeAll = () -> {
            for (gx0 h : handles) {
                if (h != null) {
                    h.dispose();
                }
            }
        };
        observer.b(() -> {
            done.set(true);
            disposeAll.run();
        });
        Runnable stop = () -> {
            if (done.compareAndSet(false, true)) {
                disposeAll.run();
                observer.onComplete();
            }
        };
        java.util.function.Consumer<Throwable> fail = e -> {
            if (done.compareAndSet(false, true)) {
                disposeAll.run();
                observer.onError(e);
            }
        };
        other.subscribe(new no3<Object>() {
            @Override
            public void b(gx0 d) {
                handles[1] = d;
                if (done.get()) {
                    d.dispose();
                }
            }

            @Override
            public void c(Object o) {
                stop.run();
            }

            @Override
            public void onError(Throwable e) {
                fail.accept(e);
            }

            @Override
            public void onComplete() {
                stop.run();
            }
        });
        if (done.get()) {
            return;
        }
        main.subscribe(new no3<T>() {
            @Override
            public void b(gx0 d) {
                handles[0] = d;
                if (done.get()) {
                    d.dispose();
                }
            }

            @Override
            public void c(T t) {
                if (!done.get()) {
                    observer.c(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                fail.accept(e);
            }

            @Override
            public void onComplete() {
                stop.run();
            }
        });
    }
}
