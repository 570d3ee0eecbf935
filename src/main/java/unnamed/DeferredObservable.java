/*
 * Observable that asks its supplier for a new source on every subscription and subscribes the
 * observer to it. Supplier failures go to the observer as errors.
 */
package unnamed;

import java.util.Objects;

public final class DeferredObservable<T> extends BaseObservable<T> {
    public final ValueSupplier<? extends Subscribable<? extends T>> supplier;

    public DeferredObservable(MixedCallbacks mixedCallbacks) {
        this.supplier = mixedCallbacks;
    }

    @Override
    public final void subscribeActual(SourceObserver<? super T> observer) {
        Subscribable source;
        try {
            // A null result becomes a NullPointerException, which the catch below sends to the
            // observer.
            Object o = this.supplier.get();
            Objects.requireNonNull(o, "The supplier returned a null ObservableSource");
            source = (Subscribable) o;
        } catch (Throwable th) {
            // Fatal throwables are rethrown. All other errors end the observer through an error
            // disposable, and subscription stops there.
            FatalErrors.throwIfFatal(th);
            NoopDisposable.error(th, observer);
            return;
        }
        source.subscribe(observer);
    }
}
