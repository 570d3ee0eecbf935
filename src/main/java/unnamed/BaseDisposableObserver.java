/*
 * Base observer that holds its upstream disposable in an atomic reference, so it is accepted once
 * and can be disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDisposableObserver<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        AdsUtils.subscribeOnce(upstream, d, getClass());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
