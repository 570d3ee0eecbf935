/*
 * Returns the value given at construction on every get call.
 */
package unnamed;

public final class ValueSupplier2 implements ei5 {
    public final Values.Holder value;

    public ValueSupplier2(ValueHolder value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
