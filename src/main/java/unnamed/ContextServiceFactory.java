/*
 * Builds a new ContextService on each get, taking a Context and a MessageService from the two
 * injected providers at the moment of the call.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider2 {
    public final InjectedProvider contextProvider;
    public final InjectedProvider msProvider;

    public ContextServiceFactory(LazyProvider2 lazyProvider2, LazyConfig lazyConfig) {
        contextProvider = lazyProvider2;
        msProvider = lazyConfig;
    }

    @Override
    public final Object get() {
        return new ContextService((Context) contextProvider.get(), (MessageService) msProvider.get());
    }

}
