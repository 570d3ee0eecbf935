/*
 * Supplier whose type picks the result: type 0 returns the flag provider's default value, and any
 * other type returns a new SimpleComponent on each call.
 */
package unnamed;

public final class ProviderSupplier implements Provider2 {
    public final int type;

    @Override // unnamed.Provider2
    public final Object get() {
        switch (this.type) {
            case 0:
                ConfigFlag configFlag = FeatureFlags2.CONFIG;
                return FlagProvider.INSTANCE.defaults.get();
            default:
                return new SimpleComponent();
        }
    }

    public ProviderSupplier(int type) {
        this.type = type;
    }
}
