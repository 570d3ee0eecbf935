/*
 * Callback with one method that receives a value of type T and returns nothing.
 */
package unnamed;

@FunctionalInterface
public interface ValueCallback2<T> {

    void accept(T value);
}
