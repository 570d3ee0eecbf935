/*
 * Module provider with id 39 whose provide() submits a new ProviderTask to the given scheduler and
 * returns the ConversionResult from that submit.
 */
package unnamed;

import android.content.Context;

public final class ServiceTaskProvider implements ModuleProvider {
    public final ScopeRegistry registry;
    public final Context context;

    public ServiceTaskProvider(Context context, Scheduler scheduler) {
        // The scheduler is kept as a ScopeRegistry, the type whose submit method provide() calls.
        this.registry = scheduler;
        this.context = context;
    }

    @Override // unnamed.ModuleProvider
    public final ConversionResult provide() {
        return this.registry.submit(new ProviderTask(this, 1));
    }

    @Override // unnamed.ModuleProvider
    public final int getId() {
        return 39;
    }
}
