/*
 * Each call to a() builds a new ConfigHolder. It wraps the two Schedulers settings and a
 * ConfigFactory made from the module's application context and scheduled executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientProvider implements kta {
    public final uta module;

    @Override
    public final Object a() {
        Scheduler preferredProvider = Schedulers.provider;
        pua.q(preferredProvider);
        Scheduler preferredApplier = Schedulers.applier;
        pua.q(preferredApplier);
        // The module must be a ContextExecutorModule, or this cast throws ClassCastException.
        ContextExecutorModule moduleFactory = (ContextExecutorModule) this.module;
        Context applicationContext = ((ContextHolder) moduleFactory.contextProvider).getContext();
        ScheduledExecutorService iOExecutor = (ScheduledExecutorService) moduleFactory.executorProvider.a();
        ConfigFactory configFactory = new ConfigFactory(applicationContext, iOExecutor);

        return new ConfigHolder(preferredProvider, preferredApplier, configFactory);
    }

    public ClientProvider(ContextExecutorModule module) {
        this.module = module;
    }

}
