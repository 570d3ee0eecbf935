/*
 * On each get(), fetches a ComponentSource from the wrapped provider and returns what its
 * provide() yields.
 */
package unnamed;

public final class ProviderWrapper implements Provider2 {
    public final InjectedProvider provider;

    @Override
    public final ProvidedComponent get() {
        return ((ComponentSource) this.provider.get()).provide();
    }

    public ProviderWrapper(ProviderRef providerRef) {
        this.provider = providerRef;
    }
}
