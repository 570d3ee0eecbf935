/*
 * Holds a DelegateProvider as this factory's Dependency provider.
 */
package unnamed;

public final class ProviderAdapter implements ComponentFactory {
    public final InstanceProvider<Dependency> provider;

    public ProviderAdapter(DelegateProvider delegate) {
        this.provider = delegate;
    }
}
