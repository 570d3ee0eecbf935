/*
 * Concrete ValueHolder subclass that only forwards the wrapped value to its parent constructor.
 */
package unnamed;

public class ValueWrapper extends ValueHolder {
    public ValueWrapper(Object value) {
        super(value);
    }
}
