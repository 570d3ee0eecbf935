/*
 * Single-method callback taking one untyped Object, which implementers must cast themselves.
 */
package unnamed;

public interface ValueReceiver {
    void accept(Object value);
}
