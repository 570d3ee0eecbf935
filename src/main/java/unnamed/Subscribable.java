/*
 * Functional interface whose single method subscribes a no3 typed for T or a supertype.
 */
package unnamed;

@FunctionalInterface
public interface Subscribable<T> {
    void subscribe(no3<? super T> observer);
}
