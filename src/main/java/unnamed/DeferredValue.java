/*
 * Pairs a subscribable source with a fallback value, and this constructor always sets the fallback
 * to null.
 */
package unnamed;

public final class DeferredValue<T> extends GenericBase<T> {
    public final Subscribable<? extends T> source;
    public final T fallback;

    public DeferredValue(BaseObservable baseObservable) {
        this.source = baseObservable;
        this.fallback = null;
    }
}
