/*
 * Provider that builds a SessionService from an injected session, a scheduled executor and the
 * default time source. Before it builds, it reads the int config value and the context. It also
 * passes the time source and the ad module's settings to not-null checks.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider implements Provider2 {
    public final InjectedProvider configSource;
    public final InjectedProvider timer;
    public final InjectedProvider sessionProvider;
    public final InjectedProvider executorProvider;
    public final InjectedProvider dependencyHolder;

    public ServiceProvider(IntValueProvider intValueProvider, ContextHolder contextHolder, LazyProvider2 lazyProvider2, LazyProvider2 lazyProvider22, DependencyHolder holder) {
        this.configSource = intValueProvider;
        this.timer = contextHolder;
        this.sessionProvider = lazyProvider2;
        this.executorProvider = lazyProvider22;
        this.dependencyHolder = holder;
    }

    /**
     * Every get() asks the session and executor providers again, so each new service uses whatever
     * those providers return at that moment.
     */
    @Override
    public final Object get() {
        Integer.valueOf(((IntValueProvider) this.configSource).holder.value).intValue();
        ((ContextHolder) this.timer).getContext();
        Session session = (Session) this.sessionProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        TimeSource timeSource = TimeSources.DEFAULT;
        ProvidesChecks.checkNotNull(timeSource);
        ProvidesChecks.checkNotNull(((AdConfig) ((DependencyHolder) this.dependencyHolder).module.value).settings);
        return new SessionService(session, scheduledExecutorService, timeSource);
    }
}
