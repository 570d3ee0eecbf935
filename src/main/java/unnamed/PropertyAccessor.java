/*
 * Combines a readable property of V with a value function from T to V, and adds getGetter.
 */
package unnamed;

public interface PropertyAccessor<T, V> extends ReadableProperty<V>, ValueFunction<T, V> {
    void getGetter();
}
