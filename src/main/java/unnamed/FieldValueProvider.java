/*
 * ObjectSource that reads host.providedValue at each get call, returning whatever the field holds
 * at that moment.
 */
package unnamed;

public final class FieldValueProvider implements ObjectSource {
    public final ComponentHost host;

    public FieldValueProvider(ComponentHost host) {
        this.host = host;
    }

    @Override // unnamed.ObjectSource
    public final Object get() {
        return this.host.providedValue;
    }
}
