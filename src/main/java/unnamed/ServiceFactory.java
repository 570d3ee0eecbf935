/*
 * Each call to create builds a new CompositeService from eight providers. Six dependencies come
 * from Provider2.get(). The scheduler and clock fields are cast to SchedulerModule and ClockModule
 * and read directly, so those two arguments must be of those types or create throws
 * ClassCastException.
 */
package unnamed;

public final class ServiceFactory implements Factory {
    public final Provider2 monitorProvider;
    public final Provider2 schedulerProvider;
    public final Provider2 storeProvider;
    public final Provider2 cacheProvider;
    public final Provider2 registryProvider;
    public final Provider2 listenerProvider;
    public final Provider2 configProvider;
    public final Provider2 clockProvider;

    @Override
    public final Object create() {
        // Dependencies are fetched in the order CompositeService's constructor takes them.
        ServiceStore store = (ServiceStore) storeProvider.get();
        ServiceRegistry registry = (ServiceRegistry) registryProvider.get();
        ServiceCache cache = (ServiceCache) cacheProvider.get();
        ServiceMonitor monitor = (ServiceMonitor) monitorProvider.get();
        ServiceConfig config = (ServiceConfig) configProvider.get();
        Object obj = schedulerProvider;
        SchedulerProvider scheduler = ((SchedulerModule) obj).provideScheduler();
        Object obj2 = clockProvider;
        ServiceClock clock = ((ClockModule) obj2).component.getClock();
        ServiceListener listener = (ServiceListener) listenerProvider.get();

        CompositeService service = new CompositeService(store, registry, cache, monitor, config, scheduler, clock, listener);

        return service;
    }

    /**
     * The parameter order differs from the field declaration order, and each argument goes to the
     * field with the matching name.
     */
    public ServiceFactory(ProviderSource storeProvider, ProviderSource registryProvider, ProviderSource cacheProvider, ProviderSource monitorProvider, ProviderSource configProvider, ProviderSource schedulerProvider, ProviderSource clockProvider, ProviderSource listenerProvider) {
        this.storeProvider = storeProvider;
        this.registryProvider = registryProvider;
        this.cacheProvider = cacheProvider;
        this.monitorProvider = monitorProvider;
        this.configProvider = configProvider;
        this.schedulerProvider = schedulerProvider;
        this.clockProvider = clockProvider;
        this.listenerProvider = listenerProvider;
    }
}
