/*
 * Provider that builds a new ContextService on each get, from a Context and a ServiceConfig
 * supplied by its two injected providers.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements Provider2 {
    public final InjectedProvider contextProvider;
    public final InjectedProvider configProvider;

    public ContextServiceProvider(LazyProvider2 contextProvider, LazyConfig configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The context provider is asked first, then the config provider.
        Context context = (Context) this.contextProvider.get();
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        return new ContextService(context, config);
    }
}
