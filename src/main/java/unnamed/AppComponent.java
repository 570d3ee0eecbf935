/*
 * Builds the ad component's object graph in the constructor, from a service module, a parent ad
 * service component, a render request and a host module. Each provider field is a
 * ScopedProviders.cached wrapper around a factory that takes providers built earlier. Many
 * factories instead take a ProviderSet, which combines a list of individual providers with a list
 * of collection providers. The public methods then read finished objects from these providers.
 * Most return one provider's get() cast to an interface type; adRequestBundle gathers eleven of
 * them; adEngine builds the engine from providers, the render request's registries and the host
 * module's services and account targets.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AppComponent extends AdComponentBase {

    /**
     * Kept after construction for two reads: persistenceCodec in updateProvider and
     * trackerClientProvider in adEngine. Other service-module values are read from the constructor
     * parameter.
     */
    public final ServiceModule config;
    /**
     * The parent component. It supplies many of the bindings placed in the provider sets, and in
     * adEngine it supplies options, device info, user agent, executor handle, context, the
     * listener registry and the signal journal.
     */
    public final AdServiceComponent2 settings;
    /**
     * The render request. cacheProvider and three settings factories wrap it, and adEngine reads
     * its registry fields, request name and request context directly.
     */
    public final RenderRequest hostComponent;
    /**
     * The host module, kept so adEngine can read its services, its runtime and its targets for the
     * current account.
     */
    public final HostModule moduleHolder;
    /**
     * Wraps hostComponent. It is passed to many factories below, so it is created before any of
     * them.
     */
    public final ContextHolder cacheProvider;
    /**
     * Each provider field is final and is assigned once in the constructor to a
     * ScopedProviders.cached wrapper; later methods read the fields only through get().
     */
    public final LazyProvider2 contextProvider;
    public final LazyProvider2 loaderProvider;
    public final LazyProvider2 dataProvider;
    public final LazyProvider2 clockProvider;
    public final LazyProvider2 vaultProvider;
    public final LazyProvider2 keyProvider;
    public final LazyProvider2 ioProvider;
    public final LazyProvider2 taskRunnerProvider;
    public final LazyProvider2 registryProvider;
    public final LazyProvider2 tokenStoreProvider;
    public final LazyProvider2 coroutineProvider;
    public final LazyProvider2 dispatchProvider;
    public final LazyProvider2 timerProvider;
    public final LazyProvider2 loggerProvider;
    public final LazyProvider2 connectionProvider;
    public final LazyProvider2 persistenceProvider;
    public final LazyProvider2 adLoaderProvider;
    public final LazyProvider2 pollProvider;
    public final LazyProvider2 downloadProvider;
    public final LazyProvider2 exposureProvider;
    public final LazyProvider2 fileWriterProvider;
    public final LazyProvider2 fileCopyProvider;
    public final LazyProvider2 listenerSetProvider;
    public final LazyProvider2 videoLoaderProvider;
    public final LazyProvider2 notifierProvider;
    public final LazyProvider2 serviceProvider;
    public final LazyProvider2 requestProvider;
    public final LazyProvider2 accountProvider;
    public final LazyProvider2 sessionStoreProvider;
    public final LazyProvider2 eventProvider;
    public final LazyProvider2 statusProvider;
    public final LazyProvider2 networkStateProvider;
    public final LazyProvider2 deviceProvider;
    public final LazyProvider2 tickerProvider;
    public final LazyProvider2 sessionProvider;
    public final LazyProvider2 metricsProvider;
    public final LazyProvider2 updateProvider;
    public final LazyProvider2 signalProvider;
    public final LazyProvider2 scopeProvider;
    public final LazyProvider2 lifecycleProvider;
    public final LazyProvider2 tokenProvider;
    public final LazyProvider2 responseProvider;
    public final LazyProvider2 fileProvider;
    public final LazyProvider2 storeProvider;
    public final LazyProvider2 storageProvider;
    public final LazyProvider2 parserProvider;
    public final LazyProvider2 handleProvider;
    public final LazyProvider2 authProvider;
    public final LazyProvider2 urlProvider;
    public final LazyProvider2 downloadsProvider;
    public final LazyProvider2 flowLimitProvider;
    public final LazyProvider2 hashProvider;
    public final LazyProvider2 networkProvider;
    public final LazyProvider2 fileOpenProvider;
    public final LazyProvider2 viewProvider;
    public final LazyProvider2 themeProvider;
    public final LazyProvider2 sinkProvider;
    public final LazyProvider2 listenerProvider;
    public final LazyProvider2 cacheLoaderProvider;
    public final LazyProvider2 rateProvider;
    public final LazyProvider2 pollerProvider;
    public final LazyProvider2 transferProvider;
    public final LazyProvider2 stateProvider;
    public final LazyProvider2 schedulerProvider;

    /**
     * Statements follow dependency order: each provider is assigned before any factory that takes
     * it is built. Locals such as clockProvider, vaultProvider and taskRunnerProvider hold the
     * wrapped instance so that the next statements can pass the same object that is stored in the
     * field.
     */
    public AppComponent(ServiceModule serviceModule, AdServiceComponent2 adServiceComponent2, RenderRequest renderRequest, HostModule hostModule) {
        this.config = serviceModule;
        this.settings = adServiceComponent2;
        new FlagSet(2);
        new ModeSelector(7, 0);
        this.hostComponent = renderRequest;
        this.moduleHolder = hostModule;
        new RetryPolicy(3);
        new KeyHandle(7);
        this.cacheProvider = new ContextHolder(this.hostComponent);
        LazyProvider2 appContextProvider = adServiceComponent2.contextProvider;
        TrackingModule trackingModule = serviceModule.trackingModule;
        // Combines the parent's app context provider with the render-request holder. Only
        // loaderProvider and lifecycleProvider read it afterwards.
        this.contextProvider = ScopedProviders.cached(new ContextBindingFactory(appContextProvider, this.cacheProvider));
        this.loaderProvider = ScopedProviders.cached(new LoaderFactory(this.contextProvider, 3, 0));
        this.dataProvider = ScopedProviders.cached(new DataSourceFactory(serviceModule.dataSourceProvider, 1));
        LazyProvider2 clockProvider = ScopedProviders.cached(new ClockFactory(this.cacheProvider, 4));
        this.clockProvider = clockProvider;
        // Vault chain: vaultProvider feeds both keyProvider and ioProvider. Those two, together
        // with dataProvider and both executors, feed taskRunnerProvider.
        LazyProvider2 vaultProvider = ScopedProviders.cached(new VaultFactory(serviceModule.loggingModule, clockProvider, adServiceComponent2.cacheManager));
        this.vaultProvider = vaultProvider;
        this.keyProvider = ScopedProviders.cached(new VaultKeyFactory(serviceModule.executorModule, vaultProvider, 0));
        this.ioProvider = ScopedProviders.cached(new IoFactory(vaultProvider, this.dataProvider, 0));
        LazyProvider2 taskRunnerProvider = ScopedProviders.cached(new TaskRunnerFactory(this.dataProvider, this.keyProvider, serviceModule.backgroundExecutor, this.ioProvider, serviceModule.mainExecutor));
        this.taskRunnerProvider = taskRunnerProvider;
        TimeSource timeSource = Checks.defaultTimeSource;
        // Pairs the task runner with the clock. The same provider is also one of the token store
        // set's collection providers.
        LazyProvider2 registryProvider = ScopedProviders.cached(new RegistryFactory(taskRunnerProvider, this.clockProvider));
        this.registryProvider = registryProvider;
        // hostBinding is shared by the ad loader, notifier and service factories. Its wrapper and
        // the CacheManager around that wrapper become an individual provider of the token store
        // set.
        HostBinding hostBinding = new HostBinding(hostModule);
        HostBindingWrapper hostBindingWrapper = new HostBindingWrapper(hostBinding);
        CacheManager hostCacheManager = new CacheManager(hostBindingWrapper, 9, 0);
        int providerSetSize = ProviderSet.baseSize;
        // Each provider set takes its individual providers first, then its collection providers.
        List tokenStoreIndividual = new ArrayList<>(2);
        // Initial capacities equal the adds that follow: two individual providers (loaderProvider,
        // hostCacheManager) and three collections (two parent bindings and registryProvider).
        List tokenStoreCollections = new ArrayList<>(3);
        tokenStoreCollections.add(adServiceComponent2.primaryListenerFactory);
        tokenStoreCollections.add(adServiceComponent2.componentBinding);
        tokenStoreIndividual.add(this.loaderProvider);
        tokenStoreCollections.add(registryProvider);
        tokenStoreIndividual.add(hostCacheManager);
        // The (Object) cast makes the compiler choose the CacheManager constructor overload that
        // matches a static type of Object, not ProviderSet.
        this.tokenStoreProvider = ScopedProviders.cached(new CacheManager((Object) new ProviderSet(tokenStoreIndividual, tokenStoreCollections), 5));
        // Wraps Deferreds.INSTANCE. Seven providers pair it with the background executor:
        // dispatch, file writer, file copy, network state, signal, file and URL. adEngine also
        // reads it as the dispatch queue.
        this.coroutineProvider = ScopedProviders.cached(Deferreds.INSTANCE);
        this.dispatchProvider = ScopedProviders.cached(new IoFactory(this.coroutineProvider, serviceModule.backgroundExecutor, 2, 0));
        HostConfigFactory hostConfigFactory = new HostConfigFactory(this.hostComponent);
        HostSettingsFactory hostSettingsFactory = new HostSettingsFactory(this.hostComponent);
        ExecutorModule executorModule = serviceModule.executorModule;
        this.timerProvider = ScopedProviders.cached(new ListenerFactory(executorModule, 11, null));
        this.loggerProvider = ScopedProviders.cached(LoggerFactories.DEFAULT);
        ProviderWrapper connectionOptions = serviceModule.connectionOptions;
        LazyProvider2 connectionPool = serviceModule.connectionPool;
        LazyProvider2 ioExecutor = serviceModule.ioExecutor;
        // Joins the executor module, connection options, connection pool, timer, logger and IO
        // executor. persistenceProvider and stateProvider take it later.
        this.connectionProvider = ScopedProviders.cached(new ConnectionFactory(executorModule, connectionOptions, this.timerProvider, this.loggerProvider, connectionPool, ioExecutor));
        LazyProvider2 persistenceStore = serviceModule.persistenceStore;
        LazyProvider2 persistenceCodec = serviceModule.persistenceCodec;
        LazyProvider2 configProvider = adServiceComponent2.configProvider;
        LazyProvider2 dispatchProvider = this.dispatchProvider;
        LazyProvider2 sharedTaskRunner = this.taskRunnerProvider;
        // Draws on the host settings factory, the connection provider and the parent's config
        // provider. Only the ad loader factory reads it afterwards.
        LazyProvider2 persistenceProvider = ScopedProviders.cached(new PersistenceFactory(persistenceStore, persistenceCodec, this.cacheProvider, hostSettingsFactory, this.connectionProvider, configProvider));
        this.persistenceProvider = persistenceProvider;
        HostProviderFactory hostProviderFactory = new HostProviderFactory(hostModule, 3);
        LazyProvider2 backgroundExecutor = serviceModule.backgroundExecutor;
        LazyProvider2 adConfigProvider = adServiceComponent2.adConfigProvider;
        LazyProvider2 sharedPreferences = serviceModule.sharedPreferences;
        LazyProvider2 adSettingsProvider = adServiceComponent2.adSettingsProvider;
        UiHandler uiHandler = adServiceComponent2.uiHandler;
        // Receives thirteen inputs. Each consumer then wraps it in its own adapter:
        // DataSourceFactory for the event set, SwitchingProvider for the request set,
        // RequestFactory for the session set, ListenerFactory for metrics, CacheManager for the
        // token set and TransformFactory for the URL set.
        this.adLoaderProvider = ScopedProviders.cached(new AdLoaderFactory(executorModule, backgroundExecutor, ioExecutor, hostConfigFactory, this.cacheProvider, adConfigProvider, this.persistenceProvider, hostProviderFactory, hostBinding, sharedPreferences, adSettingsProvider, configProvider, uiHandler));
        DataSourceFactory adLoaderSource = new DataSourceFactory(this.adLoaderProvider, 2, 0);
        this.pollProvider = ScopedProviders.cached(new PollFactory(this.cacheProvider, serviceModule.pollModule, 0));
        SwitchingProvider pollSwitch = new SwitchingProvider(this.pollProvider, 3, 0);
        // downloadProvider feeds four providers: exposure, status, handle and flow limit. It also
        // takes the persistence store and the parent's cache manager.
        LazyProvider2 downloadProvider = ScopedProviders.cached(new DownloadFactory(executorModule, serviceModule.downloadConfig, serviceModule.downloadQueue, hostConfigFactory, this.cacheProvider, persistenceStore, adServiceComponent2.cacheManager));
        this.downloadProvider = downloadProvider;
        LazyProvider2 exposureProvider = ScopedProviders.cached(new ExposureFactory(downloadProvider));
        this.exposureProvider = exposureProvider;
        LazyProvider2 fileWriterProvider = ScopedProviders.cached(new FileWriterFactory(this.coroutineProvider, backgroundExecutor, 0));
        this.fileWriterProvider = fileWriterProvider;
        LazyProvider2 fileCopyProvider = ScopedProviders.cached(new FileCopyFactory(this.coroutineProvider, backgroundExecutor, 0));
        this.fileCopyProvider = fileCopyProvider;
        // One individual provider (fileCopyProvider) and one collection (the parent's listener
        // binding) make up the listener set. listenerAdapter then wraps that set for the request
        // set.
        List listenerIndividual = new ArrayList<>(1);
        List listenerCollections = new ArrayList<>(1);
        listenerCollections.add(adServiceComponent2.listenerBinding);
        listenerIndividual.add(fileCopyProvider);
        this.listenerSetProvider = ScopedProviders.cached(new ListenerSetFactory(new ProviderSet(listenerIndividual, listenerCollections), this.cacheProvider, 1));
        ListenerAdapter listenerAdapter = new ListenerAdapter(this.listenerSetProvider, 4);
        SwitchingProvider adLoaderSwitch = new SwitchingProvider(this.adLoaderProvider, 2, 0);
        // sharedTaskRunner is the alias of taskRunnerProvider taken above. The video loader
        // becomes a collection entry of the request set.
        this.videoLoaderProvider = ScopedProviders.cached(new VideoLoaderFactory(sharedTaskRunner, this.clockProvider));
        LoggingModule loggingModule = serviceModule.loggingModule;
        LazyProvider2 notifierProvider = ScopedProviders.cached(new NotifierFactory(executorModule, loggingModule, this.cacheProvider, hostBinding));
        this.notifierProvider = notifierProvider;
        // Takes notifierProvider, so the notifier is built first. Below, serviceProvider is
        // wrapped as a listener for the request set, as a handle for the token set and as a status
        // for the storage set.
        LazyProvider2 serviceProvider = ScopedProviders.cached(new ServiceFactory(executorModule, hostBinding, this.cacheProvider, loggingModule, adServiceComponent2.serviceConfig, notifierProvider));
        this.serviceProvider = serviceProvider;
        ListenerFactory serviceListener = new ListenerFactory(serviceProvider, 5);
        // Seven individual providers and three collections, which matches these capacities. The
        // collections mix two parent bindings with videoLoaderProvider.
        List requestIndividual = new ArrayList<>(7);
        List requestCollections = new ArrayList<>(3);
        requestIndividual.add(adServiceComponent2.statusFactory);
        requestIndividual.add(adServiceComponent2.requestListenerProvider);
        requestCollections.add(adServiceComponent2.listenerAdapter);
        requestCollections.add(adServiceComponent2.transformFactory);
        requestIndividual.add(exposureProvider);
        requestIndividual.add(fileWriterProvider);
        requestIndividual.add(listenerAdapter);
        requestIndividual.add(adLoaderSwitch);
        requestCollections.add(this.videoLoaderProvider);
        requestIndividual.add(serviceListener);
        // The (Object) cast again selects a constructor overload by static type. accountProvider
        // is built from requestProvider on the next lines, so this assignment must come first.
        this.requestProvider = ScopedProviders.cached(new RequestFactory((Object) new ProviderSet(requestIndividual, requestCollections), 2));
        AccountSettingsFactory accountSettingsFactory = new AccountSettingsFactory(this.hostComponent);
        this.accountProvider = ScopedProviders.cached(new AccountFactory(this.requestProvider, this.cacheProvider, ioExecutor, accountSettingsFactory));
        // Joins the host module with accountProvider. It becomes the third collection entry of the
        // event set.
        ContextBindingFactory accountBinding = new ContextBindingFactory(hostModule, this.accountProvider);
        // The parent's environment is used twice: in the session store config and in
        // deviceProvider.
        Environment environment = this.settings.environment;
        SessionStoreConfig sessionStoreConfig = new SessionStoreConfig(executorModule, environment);
        SessionStoreBinding sessionStoreBinding = new SessionStoreBinding(hostModule);
        // adEngine also reads this provider, and there the session store becomes a BACKGROUND
        // listener target.
        this.sessionStoreProvider = ScopedProviders.cached(new SessionStoreFactory(sessionStoreConfig, executorModule, serviceModule.sessionStorePath, sessionStoreBinding, this.settings.serviceConfig));
        SessionHandleFactory sessionHandleFactory = new SessionHandleFactory(this.sessionStoreProvider);
        // Six individual providers and three collections. Parent event bindings are joined by the
        // dispatch, ad loader, poll and session-handle adapters, and accountBinding is the third
        // collection.
        List eventIndividual = new ArrayList<>(6);
        List eventCollections = new ArrayList<>(3);
        eventIndividual.add(this.settings.eventHandleFactory);
        eventCollections.add(this.settings.primaryEventSwitch);
        eventCollections.add(this.settings.secondaryEventSwitch);
        eventIndividual.add(this.settings.fallbackEventSwitch);
        eventIndividual.add(dispatchProvider);
        eventIndividual.add(adLoaderSource);
        eventIndividual.add(pollSwitch);
        eventCollections.add(accountBinding);
        eventIndividual.add(sessionHandleFactory);
        this.eventProvider = ScopedProviders.cached(new LoaderFactory(new ProviderSet(eventIndividual, eventCollections), 4));
        this.statusProvider = ScopedProviders.cached(new StatusFactory(downloadProvider, 0));
        this.networkStateProvider = ScopedProviders.cached(new NetworkStateFactory(this.coroutineProvider, backgroundExecutor, 1));
        this.deviceProvider = ScopedProviders.cached(new DeviceFactory(serviceModule.deviceInfoProvider, environment, 0));
        // Derived from deviceProvider. It becomes a collection entry of the session set.
        this.tickerProvider = ScopedProviders.cached(new ClockFactory(this.deviceProvider, 7, null));
        RequestFactory adLoaderRequest = new RequestFactory(this.adLoaderProvider, 0);
        // Five individual providers and three collections. status, network state and the ad loader
        // request are added to the parent's session bindings and tickerProvider.
        List sessionIndividual = new ArrayList<>(5);
        List sessionCollections = new ArrayList<>(3);
        sessionIndividual.add(this.settings.sessionClockFactory);
        sessionIndividual.add(this.settings.sessionExtrasProvider);
        sessionCollections.add(this.settings.sessionExposureFactory);
        sessionCollections.add(this.settings.sessionTickerFactory);
        sessionIndividual.add(this.statusProvider);
        sessionIndividual.add(this.networkStateProvider);
        sessionCollections.add(this.tickerProvider);
        sessionIndividual.add(adLoaderRequest);
        this.sessionProvider = ScopedProviders.cached(new ListenerFactory(new ProviderSet(sessionIndividual, sessionCollections), 3, null));
        ListenerFactory adLoaderListener = new ListenerFactory(this.adLoaderProvider, 2, 0);
        // metricsProvider is read only in adEngine, where its MetricsReporter goes into the
        // AdPipeline.
        List metricsIndividual = new ArrayList<>(1);
        List metricsCollections = new ArrayList<>(1);
        metricsCollections.add(this.settings.metricsBinding);
        metricsIndividual.add(adLoaderListener);
        this.metricsProvider = ScopedProviders.cached(new LoaderFactory(new ProviderSet(metricsIndividual, metricsCollections), 5));
        this.updateProvider = ScopedProviders.cached(new RegistryFactory(this.cacheProvider, this.config.persistenceCodec, 2));
        TickerFactory updateTicker = new TickerFactory(this.updateProvider, 1);
        // These lists are filled but never turned into a provider set.
        List updateIndividual = new ArrayList<>(1);
        List updateCollections = new ArrayList<>(1);
        updateCollections.add(this.settings.updateBinding);
        updateIndividual.add(updateTicker);
        int updateSetSize = ProviderSet.baseSize;
        // signalProvider and the parent's signal binding make up the scope set. scopeProvider then
        // feeds stateProvider, the scheduler and adRequestBundle.
        this.signalProvider = ScopedProviders.cached(new ContextBindingFactory(this.coroutineProvider, backgroundExecutor, 1, 0));
        List signalIndividual = new ArrayList<>(1);
        List signalCollections = new ArrayList<>(1);
        signalCollections.add(this.settings.signalBinding);
        signalIndividual.add(this.signalProvider);
        this.scopeProvider = ScopedProviders.cached(new TickerFactory((Object) new ProviderSet(signalIndividual, signalCollections), 4));
        // Reuses contextProvider. It becomes one of the token set's individual providers.
        this.lifecycleProvider = ScopedProviders.cached(new LifecycleFactory(this.contextProvider));
        CacheManager adLoaderCache = new CacheManager(this.adLoaderProvider, 3);
        HandleFactory serviceHandle = new HandleFactory(serviceProvider, 4, 0);
        NotifierFactory contextNotifier = new NotifierFactory(this.settings.contextProvider, loggingModule, this.cacheProvider, this.settings.environment, 1);
        // The arguments 8 and 4 match the eight addProvider calls and four addCollectionProvider
        // calls that follow.
        ProviderSetBuilder tokenSetBuilder = new ProviderSetBuilder(8, 4);
        tokenSetBuilder.addProvider(this.settings.tokenSourceProvider);
        tokenSetBuilder.addCollectionProvider(this.settings.tokenCollectionProvider);
        tokenSetBuilder.addProvider(this.settings.cachedTokenProvider);
        tokenSetBuilder.addProvider(this.settings.remoteTokenProvider);
        tokenSetBuilder.addCollectionProvider(this.settings.extraTokensProvider);
        tokenSetBuilder.addCollectionProvider(this.settings.pendingTokensProvider);
        tokenSetBuilder.addCollectionProvider(this.settings.defaultTokensProvider);
        tokenSetBuilder.addProvider(this.settings.fallbackTokenProvider);
        tokenSetBuilder.addProvider(this.lifecycleProvider);
        tokenSetBuilder.addProvider(adLoaderCache);
        tokenSetBuilder.addProvider(serviceHandle);
        tokenSetBuilder.addProvider(contextNotifier);
        ProviderSet tokenSet = tokenSetBuilder.build();
        // Its DisposableSetHolder is read by both adRequestBundle and adEngine.
        this.tokenProvider = ScopedProviders.cached(new TokenFactory(tokenSet, 1));
        // Derived from eventProvider. Its CacheManager form joins the storage set, and adEngine
        // reads it directly as the ResponseHandler.
        this.responseProvider = ScopedProviders.cached(new ExposureFactory(this.eventProvider, 2));
        CacheManager responseCache = new CacheManager(this.responseProvider, 4, 0);
        this.fileProvider = ScopedProviders.cached(new FileFactory(this.coroutineProvider, backgroundExecutor, 3));
        this.storeProvider = ScopedProviders.cached(new StoreFactory(this.taskRunnerProvider, this.clockProvider));
        StatusFactory serviceStatus = new StatusFactory(serviceProvider, 5, null);
        // Three individual providers (response cache, file provider, service status) and two
        // collections (the parent's storage token factory and storeProvider).
        List storageIndividual = new ArrayList<>(3);
        List storageCollections = new ArrayList<>(2);
        storageCollections.add(this.settings.storageTokenFactory);
        storageIndividual.add(responseCache);
        storageIndividual.add(this.fileProvider);
        storageCollections.add(this.storeProvider);
        storageIndividual.add(serviceStatus);
        this.storageProvider = ScopedProviders.cached(new ExposureFactory(new ProviderSet(storageIndividual, storageCollections), 6));
        // The parser set has no individual providers; it holds only the parent's parser binding.
        List parserIndividual = Collections.emptyList();
        List parserCollections = new ArrayList<>(1);
        parserCollections.add(this.settings.parserBinding);
        this.parserProvider = ScopedProviders.cached(new ParserFactory(new ProviderSet(parserIndividual, parserCollections)));
        this.handleProvider = ScopedProviders.cached(new HandleFactory(downloadProvider, 0));
        // The auth set takes handleProvider, which is built from downloadProvider, as its
        // individual entry and a switching wrapper of accountProvider as its collection entry.
        SwitchingProvider accountSwitch = new SwitchingProvider(this.accountProvider, 4);
        List authIndividual = new ArrayList<>(1);
        List authCollections = new ArrayList<>(1);
        authIndividual.add(this.handleProvider);
        authCollections.add(accountSwitch);
        this.authProvider = ScopedProviders.cached(new SessionHandleFactory((Object) new ProviderSet(authIndividual, authCollections), 2));
        this.urlProvider = ScopedProviders.cached(new PollFactory(this.coroutineProvider, backgroundExecutor, 1));
        TransformFactory adLoaderTransform = new TransformFactory(this.adLoaderProvider, 1, 0);
        RequestFactory accountRequest = new RequestFactory(this.accountProvider, 4, 0);
        this.downloadsProvider = ScopedProviders.cached(new NetworkStateFactory(executorModule, this.settings.configProvider, 4));
        DataSourceFactory downloadsSource = new DataSourceFactory(this.downloadsProvider, 5, null);
        // The URL set mixes urlProvider and the ad loader and downloads adapters with the parent's
        // URL binding and an account request. The set goes straight into UrlAggregator without a
        // ScopedProviders.cached wrapper.
        List urlIndividual = new ArrayList<>(3);
        List urlCollections = new ArrayList<>(2);
        urlCollections.add(this.settings.urlBinding);
        urlIndividual.add(this.urlProvider);
        urlIndividual.add(adLoaderTransform);
        urlCollections.add(accountRequest);
        urlIndividual.add(downloadsSource);
        UrlAggregator urlAggregator = new UrlAggregator(new ProviderSet(urlIndividual, urlCollections));
        this.flowLimitProvider = ScopedProviders.cached(new TickerFactory(downloadProvider, 2));
        List hashIndividual = new ArrayList<>(1);
        List hashCollections = Collections.emptyList();
        hashIndividual.add(this.flowLimitProvider);
        // Combines the URL aggregator, a set holding only flowLimitProvider, and the IO executor.
        // adEngine and the scheduler both read it.
        this.hashProvider = ScopedProviders.cached(new HashFactory(urlAggregator, new ProviderSet(hashIndividual, hashCollections), ioExecutor));
        // Wraps the token store provider itself, again with an (Object) cast. It reaches the
        // file-open set only as a lifecycle collection entry.
        this.networkProvider = ScopedProviders.cached(new CacheManager((Object) this.tokenStoreProvider, 6));
        LifecycleFactory networkLifecycle = new LifecycleFactory(this.networkProvider, 2);
        TransformFactory downloadsTransform = new TransformFactory(this.downloadsProvider, 4);
        List fileOpenIndividual = new ArrayList<>(1);
        List fileOpenCollections = new ArrayList<>(1);
        fileOpenCollections.add(networkLifecycle);
        fileOpenIndividual.add(downloadsTransform);
        this.fileOpenProvider = ScopedProviders.cached(new ExposureFactory(new ProviderSet(fileOpenIndividual, fileOpenCollections), 8));
        // Pairs storage with file open. viewBinder returns this provider's value.
        this.viewProvider = ScopedProviders.cached(new PollFactory(this.storageProvider, this.fileOpenProvider, 2));
        // Builds on eventProvider and the holder. Its exposure adapter is the sink set's only
        // entry.
        this.themeProvider = ScopedProviders.cached(new IoFactory(this.eventProvider, this.cacheProvider, 3, 0));
        ExposureFactory themeExposure = new ExposureFactory(this.themeProvider, 10, null);
        List sinkIndividual = new ArrayList<>(1);
        List sinkCollections = Collections.emptyList();
        sinkIndividual.add(themeExposure);
        this.sinkProvider = ScopedProviders.cached(new ClockFactory(new ProviderSet(sinkIndividual, sinkCollections), 8));
        // The only place timeSource, read earlier from Checks.defaultTimeSource, is used.
        this.listenerProvider = ScopedProviders.cached(new FileFactory(this.taskRunnerProvider, timeSource, this.clockProvider, 2));
        LoaderFactory accountLoader = new LoaderFactory(this.accountProvider, 6, 0);
        // No individual providers. There are three collections: the parent's binding,
        // listenerProvider and an account loader.
        List cacheLoaderIndividual = Collections.emptyList();
        List cacheLoaderCollections = new ArrayList<>(3);
        cacheLoaderCollections.add(this.settings.cacheLoaderBinding);
        cacheLoaderCollections.add(this.listenerProvider);
        cacheLoaderCollections.add(accountLoader);
        LazyProvider2 settingsContext = this.settings.contextProvider;
        this.cacheLoaderProvider = ScopedProviders.cached(new CacheLoaderFactory(settingsContext, new ProviderSet(cacheLoaderIndividual, cacheLoaderCollections), this.cacheProvider, 0));
        this.rateProvider = ScopedProviders.cached(new RateFactory(settingsContext, loggingModule, this.cacheProvider));
        // The poller is built from the parent's context and rateProvider, so the rate provider is
        // assigned first.
        this.pollerProvider = ScopedProviders.cached(new ContextBindingFactory(settingsContext, this.rateProvider, 0));
        NetworkStateFactory hostNetworkState = new NetworkStateFactory(hostModule, backgroundExecutor);
        List transferIndividual = new ArrayList<>(1);
        List transferCollections = new ArrayList<>(1);
        transferCollections.add(this.settings.transferBinding);
        transferIndividual.add(hostNetworkState);
        this.transferProvider = ScopedProviders.cached(new ExposureFactory(new ProviderSet(transferIndividual, transferCollections), 7));
        // Gathers eighteen inputs: session, event, storage, cache loader, task runner, poller,
        // rate, transfer, scope, connection and logger providers, parent registries and config,
        // and raw persistence, preference and download-queue values.
        this.stateProvider = ScopedProviders.cached(new StateFactory(this.sessionProvider, this.eventProvider, this.settings.listenerRegistryProvider, this.storageProvider, this.settings.configManagerProvider, backgroundExecutor, this.cacheLoaderProvider, this.taskRunnerProvider, this.pollerProvider, this.rateProvider, sharedPreferences, this.transferProvider, persistenceStore, persistenceCodec, serviceModule.downloadQueue, this.scopeProvider, this.connectionProvider, this.loggerProvider));
        // Takes the same eleven providers, in the same order, that adRequestBundle reads.
        this.schedulerProvider = ScopedProviders.cached(new SchedulerFactory(this.sessionProvider, this.scopeProvider, this.requestProvider, this.eventProvider, this.tokenProvider, this.hashProvider, this.settings.configManagerProvider, this.parserProvider, this.storageProvider, this.sinkProvider, this.authProvider));
    }

    /**
     * Calls get() on eleven providers in the argument order used by SchedulerFactory. Each cast
     * throws ClassCastException if a provider yields a different type.
     */
    public final AdRequestBundle adRequestBundle() {
        return new AdRequestBundle((SessionManager) this.sessionProvider.get(), (ScopeManager) this.scopeProvider.get(), (RequestManager) this.requestProvider.get(), (EventManager) this.eventProvider.get(), (DisposableSetHolder) this.tokenProvider.get(), (HashManager) this.hashProvider.get(), (ConfigManager) this.settings.configManagerProvider.get(), (ParserManager) this.parserProvider.get(), (StorageManager) this.storageProvider.get(), (SinkManager) this.sinkProvider.get(), (AuthManager) this.authProvider.get());
    }

    /**
     * Builds the engine in two stages. First, an AdPipeline from the render request's registries,
     * the token store, disposables, the options snapshot, client info, the dispatch queue, a
     * target group and metrics. Then the AdEngine from that pipeline plus context, host services,
     * a listener group and further providers.
     */
    @Override
    public final AdEngine adEngine() {
        RenderRequest renderRequest = this.hostComponent;
        PrimaryRegistry primaryRegistry = (PrimaryRegistry) renderRequest.primaryRegistry;
        Checks.notNull(primaryRegistry);
        Registry2 registry = (Registry2) renderRequest.registry;
        Checks.notNull(registry);
        TokenStore tokenStore = (TokenStore) this.tokenStoreProvider.get();
        DisposableSetHolder disposables = (DisposableSetHolder) this.tokenProvider.get();
        AdServiceComponent2 component = this.settings;
        OptionsSnapshot snapshot = component.options.snapshot;
        // The registry field is read and checked separately for each consumer: the pipeline,
        // ClientInfo and the engine.
        Registry2 clientRegistry = (Registry2) renderRequest.registry;
        Checks.notNull(clientRegistry);
        String requestName = (String) renderRequest.requestName;
        DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfoProvider.get();
        RequestContext requestContext = renderRequest.requestContext();
        String userAgent = (String) component.userAgentProvider.get();
        ClientInfo clientInfo = new ClientInfo(clientRegistry, requestName, deviceInfo, requestContext, userAgent);
        DispatchQueue dispatchQueue = (DispatchQueue) this.coroutineProvider.get();
        int targetSetSize = TargetSet.baseSize;
        // Pipeline targets are the options' targets plus the executor handle run in IMMEDIATE
        // mode.
        TargetSetBuilder pipelineTargets = new TargetSetBuilder(2);
        pipelineTargets.addAll(component.options.targets);
        ExecutorHandle executorHandle = (ExecutorHandle) component.executorHandleProvider.get();
        ExecutionMode immediate = ExecutionModes.IMMEDIATE;
        Checks.notNull(immediate);
        pipelineTargets.add(new ExecutorTarget(executorHandle, immediate));
        TargetSet pipelineTargetSet = pipelineTargets.build();
        TargetGroup targetGroup = new TargetGroup(pipelineTargetSet);
        MetricsReporter metricsReporter = (MetricsReporter) this.metricsProvider.get();
        AdPipeline pipeline = new AdPipeline(primaryRegistry, registry, tokenStore, disposables, snapshot, clientInfo, dispatchQueue, targetGroup, metricsReporter);
        Context context = (Context) component.contextProvider.get();
        HostModuleBase hostModule = this.moduleHolder;
        HostServices hostServices = hostModule.services;
        HostRuntime hostRuntime = hostModule.runtime;
        // Listener targets are the host module's targets for the current account, followed by the
        // session store and the download manager, both in BACKGROUND mode.
        TargetSetBuilder listenerTargets = new TargetSetBuilder(3);
        Set accountTargets = hostModule.targetsFor((Account) this.accountProvider.get());
        Checks.notNull(accountTargets);
        listenerTargets.addAll(accountTargets);
        SessionStore sessionStore = (SessionStore) this.sessionStoreProvider.get();
        ExecutionMode background = ExecutionModes.BACKGROUND;
        listenerTargets.add(new ExecutorTarget(sessionStore, background));
        DownloadManager downloadManager = (DownloadManager) this.downloadsProvider.get();
        listenerTargets.add(new ExecutorTarget(downloadManager, background));
        TargetSet listenerTargetSet = listenerTargets.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerTargetSet);
        HashManager hashManager = (HashManager) this.hashProvider.get();
        ListenerRegistry listenerRegistry = (ListenerRegistry) component.listenerRegistryProvider.get();
        ResponseHandler responseHandler = (ResponseHandler) this.responseProvider.get();
        Registry2 engineRegistry = (Registry2) renderRequest.registry;
        Checks.notNull(engineRegistry);
        // The tracker client comes from the service module, not from the parent component.
        TrackerClient trackerClient = (TrackerClient) this.config.trackerClientProvider.get();
        SignalJournal signalJournal = (SignalJournal) component.signalJournalProvider.get();
        return new AdEngine(pipeline, context, hostServices, hostRuntime, listenerGroup, hashManager, listenerRegistry, responseHandler, engineRegistry, trackerClient, signalJournal);
    }

    /**
     * During construction this same provider also feeds responseProvider, themeProvider, the state
     * provider and the scheduler.
     */
    public final EventManager eventManager() {
        return (EventManager) this.eventProvider.get();
    }

    /**
     * In the constructor notifierProvider is otherwise only an input to serviceProvider.
     */
    public final Notifier notifier() {
        return (Notifier) this.notifierProvider.get();
    }

    public final AdScheduler adScheduler() {
        return (AdScheduler) this.schedulerProvider.get();
    }

    @Override
    public final SessionManager sessionManager() {
        return (SessionManager) this.sessionProvider.get();
    }

    @Override
    public final RequestManager requestManager() {
        return (RequestManager) this.requestProvider.get();
    }

    @Override
    public final SinkManager sinkManager() {
        return (SinkManager) this.sinkProvider.get();
    }

    @Override
    public final ViewBinder viewBinder() {
        return (ViewBinder) this.viewProvider.get();
    }

    /**
     * stateProvider takes the broadest set of inputs in this component, so this call can depend on
     * most of the graph.
     */
    @Override
    public final StateMachine stateMachine() {
        return (StateMachine) this.stateProvider.get();
    }

    public final StorageManager storageManager() {
        return (StorageManager) this.storageProvider.get();
    }

    /**
     * adEngine reads the same provider for the pipeline's TokenStore, and networkProvider wraps
     * it.
     */
    public final TokenStore tokenStore() {
        return (TokenStore) this.tokenStoreProvider.get();
    }
}
