/*
 * Builds a new ServiceBundle on each get() call by pulling one value from each of four providers
 * and casting it to the matching bundle part.
 */
package unnamed;

public final class BundleProvider implements Factory {
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    public final Provider2 fourth;

    public BundleProvider(ProviderSource first, ProviderSource second, ProviderSource third, Factory fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final ServiceBundle get() {
        // Nothing is cached here: the four get() calls run in field order every time, and a
        // provider returning the wrong type fails the cast.
        BundleSource source = (BundleSource) first.get();
        ScopeRegistry scopeRegistry = (ScopeRegistry) second.get();
        BundleQuery query = (BundleQuery) third.get();
        BundleUpdater updater = (BundleUpdater) fourth.get();
        ServiceBundle bundle = new ServiceBundle(source, scopeRegistry, query, updater);
        return bundle;
    }
}
