/*
 * Provider whose get builds one of five objects from three injected providers, picked by index.
 * Indexes 0 to 3 build ImdbRepository, AdConfigRepository, LocalRepository and AdManager; any
 * other value builds a TaskManager. Each call to get creates a new instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderSwitch implements InjectedProvider {

    public final int index;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    /**
     * Fixes index at 4, so get always takes the default branch; this is the only constructor whose
     * first provider is typed ProviderHolder, which that branch casts to.
     */
    public ProviderSwitch(ProviderHolder providerHolder, LazyProvider2 taskSourceProvider, LazyProvider2 executorServiceProvider) {
        this.index = 4;
        this.firstProvider = providerHolder;
        this.secondProvider = taskSourceProvider;
        this.thirdProvider = executorServiceProvider;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                DataSource dataSource = (DataSource) firstProvider.get();
                Mapper movieServerMoviesMapper = (Mapper) secondProvider.get();
                String string = (String) thirdProvider.get();
                return new ImdbRepository(dataSource, movieServerMoviesMapper, string);
            case 1:
                Context context = (Context) firstProvider.get();
                // Cases 1 and 2 cast some providers to ConfigProvider or ClientFactory and call
                // getValue or create directly instead of get, so those slots must hold those
                // types.
                ConfigProvider configProvider = (ConfigProvider) secondProvider;
                ConfigSource configSource = configProvider.getValue();
                Settings settings = ((ClientFactory) thirdProvider).create();
                return new AdConfigRepository(context, configSource, settings);
            case 2:
                Database database = (Database) firstProvider.get();
                Settings settings2 = ((ClientFactory) secondProvider).create();
                String string2 = (String) thirdProvider.get();
                return new LocalRepository(database, settings2, string2);
            case 3:
                Context context2 = (Context) firstProvider.get();
                Executor executor = (Executor) secondProvider.get();
                AdLoaderFactory adLoaderFactory = (AdLoaderFactory) thirdProvider.get();
                return new AdManager(context2, executor, adLoaderFactory);
            default:
                // Only checks the endpoint reached through the holder's config; the value itself
                // is not passed to TaskManager.
                Checks.checkNotNull(((ProfileRequest) ((ProviderHolder) firstProvider).config.profile).endpoint);
                TaskSource taskSource = (TaskSource) secondProvider.get();
                ScheduledExecutorService executorService = (ScheduledExecutorService) thirdProvider.get();
                // The scheduler is read from the static Components.scheduler on each call, not
                // from a provider.
                Scheduler scheduler = Components.scheduler;
                Checks.checkNotNull(scheduler);
                return new TaskManager(taskSource, executorService, scheduler);
        }
    }

    /**
     * The index is chosen by the caller; the three providers must be passed in the order the
     * chosen case reads them, as first, second and third.
     */
    public ProviderSwitch(LazyProvider2 configurationLazyProvider2, LazyProvider2 stringLazyProvider2, LazyProvider2 schedulerLazyProvider2, int index) {
        this.index = index;
        this.firstProvider = configurationLazyProvider2;
        this.secondProvider = stringLazyProvider2;
        this.thirdProvider = schedulerLazyProvider2;
    }
}
