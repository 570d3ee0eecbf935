/*
 * Process-wide supplier whose get returns the FeatureFlags held by a ValueHolder built around a
 * DeferredFirstOpenFlag. ensureInitialized forces a read and always returns true.
 */
package unnamed;

public final class ProviderSingleton implements ValueSupplier {

    public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    public final ValueHolder provider;

    public ProviderSingleton() {
        DeferredFirstOpenFlag flag = new DeferredFirstOpenFlag();
        this.provider = new ValueHolder<>(flag);
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.value;
    }

    public static boolean ensureInitialized() {
        ((FeatureFlags) INSTANCE.get()).read();
        return true;
    }
}
