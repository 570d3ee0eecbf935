package unnamed;

/**
 * Keeps a shared source subscribed while observers are subscribed: each observer's subscription
 * goes to the source and ends with the observer's dispose.
 */
public final class RefCountStep<T> extends d2<T, T> {
    public RefCountStep(mn3 source) {
        super(source);
    }

    @Override
    public void e(no3<? super T> observer) {
        this.a.a(observer);
    }
}
