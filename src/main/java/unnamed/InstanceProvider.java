/*
 * ObjectSource that always returns the one SharedComponent given at construction, never a new
 * instance.
 */
package unnamed;

public final class InstanceProvider implements ObjectSource {
    public final SharedComponent instance;

    public InstanceProvider(SharedComponent instance) {
        this.instance = instance;
    }

    @Override // unnamed.ObjectSource
    public final Object get() {
        return this.instance;
    }
}
