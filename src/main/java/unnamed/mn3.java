package unnamed;

/**
 * A source of values: a(observer) subscribes the observer (no3), the same as subscribe.
 */
public interface mn3<T> extends Subscribable<T> {
    default void a(no3<? super T> observer) {
        subscribe(observer);
    }
}
