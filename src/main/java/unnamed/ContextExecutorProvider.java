/*
 * Provider that builds a new ServiceHolder on every get call, pairing the context held by a
 * ContextHolder with a ScheduledExecutorService taken from a second provider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorProvider implements Provider2 {
    public final InjectedProvider contextProvider;
    public final InjectedProvider executorProvider;

    public ContextExecutorProvider(ContextHolder contextProvider, LazyProvider2 executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The context field is typed as InjectedProvider, so it is cast back to ContextHolder
        // here; the executor provider is asked again on each call.
        return new ServiceHolder(((ContextHolder) contextProvider).getContext(), (ScheduledExecutorService)executorProvider.get());
    }
}
