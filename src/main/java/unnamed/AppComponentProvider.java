/*
 * Assembles an AppComponent from six injected providers plus two static values held by
 * ThreadHolder. The constructor only stores the providers; get() reads each dependency in a fixed
 * order, checks the main handler and thread pool with Preconditions2 before use, and passes all
 * eight values to the AppComponent constructor. Every call to get() builds a new AppComponent
 * instance.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

public final class AppComponentProvider implements ComponentProvider {
    public final Provider applicationProvider;
    public final Provider configProvider;
    public final Provider dbProvider;
    public final Provider dispatcherProvider;
    public final Provider prefsProvider;
    public final Provider repositoryProvider;

    public AppComponentProvider(ApplicationModule applicationModule, ExtendedCallback appPrefsProvider, ExtendedCallback executorHolderProvider, RepositoryModule coroutineScopeProvider, ExtendedCallback cachedDispatcherProvider, ExtendedCallback configProvider) {
        this.applicationProvider = applicationModule;
        this.prefsProvider = appPrefsProvider;
        // The executor-holder provider is kept in dbProvider, and get() later reads it back as the
        // ExecutorHolder.
        this.dbProvider = executorHolderProvider;
        this.repositoryProvider = coroutineScopeProvider;
        this.dispatcherProvider = cachedDispatcherProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final AppComponent get() {
        Application application = (Application) this.applicationProvider.get();
        AppPrefs prefs = (AppPrefs) this.prefsProvider.get();
        // The main handler and thread pool come from static fields rather than providers, so
        // ThreadHolder must be populated before get() is called.
        Handler mainHandler = ThreadHolder.mainHandler;
        Preconditions2.checkNotNull(mainHandler);
        ThreadPool threadPool = ThreadHolder.threadPool;
        Preconditions2.checkNotNull(threadPool);
        ExecutorHolder executorHolder = (ExecutorHolder) this.dbProvider.get();
        // The constructor takes this provider as a RepositoryModule, so the cast holds for any
        // instance built by this constructor.
        Repository repository = ((RepositoryModule) this.repositoryProvider).get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.dispatcherProvider.get();
        ConfigManager config = (ConfigManager) this.configProvider.get();
        return new AppComponent(application, prefs, mainHandler, threadPool, executorHolder, repository, dispatcher, config);
    }
}
