/*
 * At class initialization, wraps the results of ServiceHelper.loadServices() into one static
 * collection shared by all callers.
 */
package unnamed;

import java.util.Collection;

public final class ProviderRegistry {
    public static final Collection<RegisteredProvider> providers;

    static {
        providers = (Collection) CollectionViews.wrap(Sequences.of(ServiceHelper.loadServices()));
    }
}
