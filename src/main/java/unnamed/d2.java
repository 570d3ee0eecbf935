package unnamed;

/**
 * A step over one upstream source a: subscribing runs e with the downstream observer, and e
 * subscribes its own observer to a.
 */
public abstract class d2<T, U> extends BaseObservable<U> implements mn3<U> {
    public final mn3<T> a;

    public d2(mn3 source) {
        this.a = (mn3<T>) source;
    }

    public abstract void e(no3<? super U> observer);

    @Override
    public final void subscribeActual(no3<? super U> observer) {
        e(observer);
    }
}
