package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * bind(scope).apply(observable): the observable, whose subscriptions are disposed when the scope's
 * lifecycle reaches the scope's event; one made after the lifecycle is destroyed is disposed at
 * once and gets no events.
 */
public final class LifecycleBinding {
    public final LifecycleSubscription scope;

    private LifecycleBinding(LifecycleSubscription scope) {
        this.scope = scope;
    }

    public static LifecycleBinding bind(LifecycleSubscription scope) {
        return new LifecycleBinding(scope);
    }

    public <T> BaseObservable<T> apply(BaseObservable<T> source) {
        LifecycleSubscription scope = this.scope;
        return new BaseObservable<T>() {
            @Override
            public void subscribeActual(no3<? super T> observer) {
                ScopedObserver<T> parent = new ScopedObserver<>(observer, scope);
                source.subscribe(parent);
            }
        };
    }

    static final class ScopedObserver<T> implements no3<T>, gx0, LifecycleEventObserver {
        final no3<? super T> downstream;
        final LifecycleSubscription scope;
        gx0 upstream;
        volatile boolean disposed;

        ScopedObserver(no3<? super T> downstream, LifecycleSubscription scope) {
            this.downstream = downstream;
            this.scope = scope;
        }

        @Override
        public void b(gx0 d) {
            upstream = d;
            downstream.b(this);
            if (scope.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
                return;
            }
            onMain(() -> scope.lifecycle.addObserver(this));
        }

        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
            if (event == scope.binder.event) {
                dispose();
            }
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
                disposed = true;
                removeObserver();
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                disposed = true;
                removeObserver();
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                removeObserver();
                gx0 d = upstream;
                if (d != null) {
                    d.dispose();
                }
            }
        }

        void removeObserver() {
            onMain(() -> scope.lifecycle.removeObserver(this));
        }

        static void onMain(Runnable run) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run.run();
            } else {
                new Handler(Looper.getMainLooper()).post(run);
            }
        }
    }
}
