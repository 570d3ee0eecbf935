/*
 * Builds and wires the object graph behind the renderer entry points. The constructor creates
 * factories in dependency order, wraps the shared ones with CachedProviders.cache, stores them in
 * fields, and passes them as constructor arguments to later factories. Groups of factories are
 * collected with ProviderSet and ProviderMap builders: a large set of device and environment
 * signal sources feeding a signal collector, a renderer map keyed by name, and pipeline sets
 * feeding the loaders. The constructor ends with initializeSubsystems, which reads providers the
 * constructor has already stored. The three overridden methods resolve or build from those stored
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The three overridden methods at the end are the entry points. Every field, final or not, is
 * assigned by the time the constructor returns, partly in the constructor body and partly in
 * initializeSubsystems.
 */
public final class RendererRegistry extends BaseRendererComponent
{
    /**
     * The fields from here through staticValueFactory are assigned only in initializeSubsystems,
     * so they stay null until that call at the end of construction.
     */
    public ConfigStore configStore;
    public LazyProvider2 cachedFlagsProvider;
    public LazyProvider2 notifierProvider;
    public LazyProvider2 queueListenerProvider;
    public LazyProvider2 workerConfigProvider;
    public ResultCacheFactory resultCacheFactory;
    public WorkerConfigFactory workerConfigFactory;
    public ExtendedConfigFactory extendedConfigFactory;
    public LazyProvider2 headerProvider;
    public QueueFlushFactory queueFlushFactory;
    public EventKeeperFactory eventKeeperFactory;
    public LazyProvider2 optionsLoaderProvider;
    public OptionsLoaderFactory optionsLoaderFactory;
    public VideoQueueFactory videoQueueFactory;
    public SessionControllerFactory sessionControllerFactory;
    public InstallInfoFactory installInfoFactory;
    public LazyProvider2 installInfoSetProvider;
    public ExtendedConfigFactory secondaryConfigFactory;
    public StaticValueFactory staticValueFactory;
    /**
     * Its initializer runs before the constructor body, so it already holds this registry when
     * createAdView passes it to each new AppComponent3.
     */
    public final RendererRegistry self = this;
    /**
     * Most shared dependencies come from this module, read either directly through its fields or
     * through static ServiceModule accessors that take it as their argument.
     */
    public final ServiceModule serviceModule;
    /**
     * Passed unchanged to many factories, among them the queue listener, the gateway behind
     * signalSourceProvider, the context dispatch, output gate, task controller, data dispatcher,
     * key generator and tracking queue, and to initializeSubsystems as its context.
     */
    public final AppContext appContext;
    /**
     * These non-final fields are assigned early and read back later through this. For example,
     * transportProvider is read again for the component map and for the display zone. Nothing
     * checks these fields, so a read moved above its assignment would silently pass null to the
     * consumer.
     */
    public LazyProvider2 adConfigProvider;
    public RequestFlagsFactory requestFlagsFactory;
    public TimeSource timeSource;
    public LazyProvider2 noOpProvider;
    public LazyProvider2 transportProvider;
    public LazyConfig requestParametersConfig;
    public LazyProvider2 channelProvider;
    public LazyProvider2 channelOptionsProvider;
    public ClientFactory clientFactory;
    public LazyProvider2 clientCacheProvider;
    public LazyProvider2 requestQueueProvider;
    public LazyProvider2 backoffHandlerProvider;
    public LazyProvider2 outputGateProvider;
    public LazyProvider2 poolHandlerProvider;
    public WorkerConfigFactory poolWorkerFactory;
    public QueueListenerFactory contextQueueListenerFactory;
    public LazyProvider2 sessionStoreProvider;
    public OutputGateFactory sessionOutputGateFactory;
    public LazyProvider2 signalsProvider;
    public LazyProvider2 rendererProvider;
    public LazyProvider2 componentWorkerProvider;
    public LazyProvider2 mediationRouterProvider;
    /**
     * Final fields from here on are assigned exactly once in the constructor. Java rejects any
     * read of a blank final, by simple name or through this, before it is definitely assigned, so
     * an ordering mistake with these fails at compile time instead of passing null.
     */
    public final LazyProvider2 routerResultProvider;
    public final LazyProvider2 deferredProvider;
    public final LazyProvider2 geoNotifierProvider;
    public final LazyProvider2 gatewayProvider;
    public final LazyProvider2 connectionMonitorProvider;
    public final LazyProvider2 screenListenerProvider;
    public final LazyProvider2 viewHandlerProvider;
    public final LazyProvider2 metadataLoaderProvider;
    public final LazyProvider2 threadHandlerProvider;
    public final LazyProvider2 signalConnectionProvider;
    public final LazyProvider2 queueFlushProvider;
    public final LazyProvider2 sessionQueueFlushProvider;
    public final LazyProvider2 extraLoaderProvider;
    public final LazyProvider2 extraOptionsProvider;
    public final LazyProvider2 dispatchJobProvider;
    public final LazyProvider2 deviceHandlerProvider;
    public final LazyProvider2 queryBuilderProvider;
    public final LazyProvider2 signalSourceProvider;
    public final LazyProvider2 urlOptOutProvider;
    public final LazyProvider2 privacyConsentProvider;
    public final LazyProvider2 backoffProvider;
    public final LazyProvider2 externalClickProvider;
    public final LazyProvider2 emptyProvider;
    public final LazyProvider2 htmlViewProvider;
    public final LazyProvider2 extraLayoutProvider;
    public final LazyProvider2 displayZoneProvider;
    public final LazyProvider2 rendererMapProvider;
    public final LazyProvider2 channelKeyProvider;
    public final LazyProvider2 clientCacheSetProvider;
    public final LazyProvider2 channelGatewayProvider;
    public final LazyProvider2 networkClientProvider;
    public final LazyProvider2 networkClientGatewayProvider;
    public final LazyProvider2 pingKeyProvider;
    public final LazyProvider2 backoffTaskProvider;
    public final LazyProvider2 packageGateProvider;
    /**
     * Root provider returned by getRendererLoader; it is assigned near the end of the constructor,
     * after every dependency it gathers.
     */
    public final LazyProvider2 adLoaderProvider;
    public final ClientCacheFactory poolClientCacheFactory;
    public final IdentityFactory identityFactory;
    public final DispatchJobFactory threadDispatchFactory;
    public final OutputGateFactory poolOutputGateFactory;
    public final OutputGateFactory contextOutputGateFactory;
    public final LazyProvider2 defaultsProvider;
    public final MessageGatewayFactory defaultsGatewayFactory;
    public final ExperimentManagerFactory experimentManagerFactory;
    public final QueueFlushFactory threadQueueFlushFactory;
    public final LazyProvider2 namedLookupProvider;
    public final GestureDetectorFactory gestureDetectorFactory;
    public final TaskControllerFactory taskControllerFactory;
    public final DataDispatcherFactory dataDispatcherFactory;
    public final ResultCacheFactory threadResultCacheFactory;
    public final LazyProvider2 channelNotifierProvider;
    public final RequestFlagsFactory poolFlagsFactory;
    public final KeyGeneratorFactory keyGeneratorFactory;
    public final IdentityFactory secondaryIdentityFactory;
    public final GenericFlagFactory genericFlagFactory;

    /**
     * Builds the graph top-down: every local or field is created before the first factory that
     * takes it. Shared pieces are kept in fields, so later steps and the getters receive the same
     * wrapper objects. requestParams and loadParams go through LazyConfig.ofNullable, so either
     * may be null. viewModule, trackingInterface and rendererSettings are handed to factories as
     * given.
     */
    public RendererRegistry(ServiceModule serviceModule, AppContext appContext, ViewModule viewModule, TrackingInterface trackingInterface, RendererSettings rendererSettings, RequestParameters requestParams, LoadParameters loadParams) {
        this.serviceModule = serviceModule;
        this.appContext = appContext;
        // context and timeContext read the same appContextHolder field, and networkContext reads
        // it once more further down.
        ContextHolder context = serviceModule.appContextHolder;
        ClockHolder clock = serviceModule.clock;
        // The chained assignment stores the cached wrapper in adConfigProvider and also keeps it
        // in adConfig for the next line. The same wrapper is later handed to AdIdSignalFactory as
        // adIdConfig.
        LazyProvider2 adConfig = this.adConfigProvider = CachedProviders.cache(new AdConfigFactory(context, clock, 8, 0));
        // This flags factory wraps the cached ad-config provider without a cache wrapper of its
        // own. It later becomes the first plain entry of the gateway set.
        this.requestFlagsFactory = new RequestFlagsFactory(adConfig, 16, null);
        ContextHolder timeContext = serviceModule.appContextHolder;
        this.timeSource = new TimeSource(timeContext);
        // The same noOp wrapper goes to TransportFactory here and, read back through noOpProvider,
        // to the cache view handler and the network manager.
        LazyProvider2 noOp = this.noOpProvider = CachedProviders.cache(ListUtilsKt.noOp);
        TimeSource time = this.timeSource;
        ExecutorHolder executor = serviceModule.executor;
        TransportSettings transportSettings = TransportDefaults.instance;
        // Transport takes the time source built just above, so TimeSource must be constructed
        // first. transportProvider is then read back into transport for the channel.
        this.transportProvider = CachedProviders.cache(new TransportFactory(timeContext, time, executor, transportSettings, noOp));
        // ofNullable accepts a null requestParams; it is also called with a literal null further
        // down. The resulting config is stored so that the worker in the signal set can read it
        // back through requestParametersConfig.
        LazyConfig requestParamsConfig = this.requestParametersConfig = LazyConfig.ofNullable(requestParams);
        LazyProvider2 transport = this.transportProvider;
        // The channel wrapper is a hub. The options loader, key generator, message gateway, named
        // lookup, channel notifier and, in initializeSubsystems, the queue listener providers are
        // all built on this one wrapper.
        LazyProvider2 channel = this.channelProvider = CachedProviders.cache(new ChannelFactory(transport, requestParamsConfig, 0));
        // defaultSignal is one static instance reused by the channel options loader, both signal
        // connection monitors, the mediation meta signal and the third-party layout.
        BasicSignalFactory defaultSignal = Preconditions2.basicSignal;
        this.channelOptionsProvider = CachedProviders.cache(new OptionsLoaderFactory(channel, defaultSignal, 3));
        // Only one ClientFactory is created, and it is stored. Every later step that needs a
        // client reads this same instance, under local names such as signalClient, sharedClient,
        // extraClient, parserClient and interstitialClient.
        ClientFactory client = new ClientFactory(viewModule);
        this.clientFactory = client;
        // The local clientCache feeds the request queue and session store directly. Later
        // consumers read the field copy, which holds the same wrapper.
        LazyProvider2 clientCache = CachedProviders.cache(new ClientCacheFactory(client, 10, null));
        this.clientCacheProvider = clientCache;
        LazyProvider2 sdkState = serviceModule.sdkStateProvider;
        // sharedLock is one static lock holder spread across the graph. The request queue, the
        // lock set used by the keyboard signal and lock cache, the orientation info signal, the
        // app-set and environment signals (as signalLock) and the response parser all receive it.
        LockHolder sharedLock = AppUtils.sharedLock;
        LazyProvider2 logging = serviceModule.loggingProvider;
        // The request queue combines context, SDK state, clock, client, client cache, lock and
        // logging. It is built once and reached by backoff handling, the mediation router, the
        // ad-id and touch signals, the response parser and web content.
        LazyProvider2 requestQueue = this.requestQueueProvider = CachedProviders.cache(new RequestQueueFactory(timeContext, sdkState, clock, client, clientCache, sharedLock, logging));
        // The backoff handler is the base for outputGateProvider below, for backoffTaskProvider in
        // the pipeline set and for workerConfigProvider in initializeSubsystems.
        LazyProvider2 backoffHandler = this.backoffHandlerProvider = CachedProviders.cache(new BackoffHandlerFactory(requestQueue, serviceModule.sdkStateProvider, 3));
        outputGateProvider = CachedProviders.cache(new OutputGateFactory(backoffHandler, 8, 0));
        // The pool handler combines the buffer pool and HTTP client providers. The pool worker,
        // query builder, pool dispatch, several final factories and three members of
        // initializeSubsystems all reuse it.
        LazyProvider2 poolHandler = this.poolHandlerProvider = CachedProviders.cache(new PoolHandlerFactory(serviceModule.bufferPoolProvider, serviceModule.httpClientProvider, 2));
        this.poolWorkerFactory = new WorkerConfigFactory(poolHandler);
        contextQueueListenerFactory = new QueueListenerFactory(appContext, 6);
        // Session storage combines the file cache with the client and its cache.
        // sessionOutputGateFactory and the session task controller in the pipeline set both build
        // on it.
        LazyProvider2 sessionStore = this.sessionStoreProvider = CachedProviders.cache(new SessionStoreFactory(serviceModule.fileCacheProvider, client, clientCache, 2));
        this.sessionOutputGateFactory = new OutputGateFactory(sessionStore, 10, 0);
        // Both statics are wrapped and stored before the component map uses them as its two typed
        // entries.
        signalsProvider = CachedProviders.cache(SignalDefaults.defaultSignals);
        rendererProvider = CachedProviders.cache(Mutexes.rendererLock);
        // The builder argument 2 matches the two putType calls. Every ProviderMap.builder call in
        // this constructor passes the number of entries that follow: 2, 2, 9 and 6.
        ProviderMapBuilder componentMapBuilder = ProviderMap.builder(2);
        componentMapBuilder.putType(ComponentType.SIGNALS, signalsProvider);
        componentMapBuilder.putType(ComponentType.RENDERER, rendererProvider);
        ProviderMap componentMap = componentMapBuilder.build();
        LazyProvider2 componentTransport = this.transportProvider;
        ComponentMapFactory componentMapFactory = new ComponentMapFactory(componentTransport, componentMap);
        // The component worker wraps the component map factory and enters the updater set through
        // addAll, unlike routerResultProvider, which is added with add.
        componentWorkerProvider = CachedProviders.cache(new WorkerConfigFactory(componentMapFactory, 10, 0));
        // In every ProviderSet.builder call here, the first argument equals the number of add
        // calls and the second the number of addAll calls that follow; for this router set that is
        // 2 and 0. Keep both counts in step when adding or removing a member.
        ProviderSetBuilder routerSetBuilder = ProviderSet.builder(2, 0);
        routerSetBuilder.add(AppUtils2.MEDIUM_POOL);
        routerSetBuilder.add(Base64Util.encoderProvider);
        ProviderSet routerSet = routerSetBuilder.build();
        LazyProvider2 routerRequestQueue = this.requestQueueProvider;
        // The router reads the request queue back from the field and also receives the router set
        // and the thread pool. routerResultProvider then caches a result wrapper around it for the
        // updater set.
        LazyProvider2 mediationRouter = this.mediationRouterProvider = CachedProviders.cache(new MediationRouterFactory(routerRequestQueue, routerSet, serviceModule.threadPoolProvider, 1));
        this.routerResultProvider = CachedProviders.cache(new ResultCacheFactory(mediationRouter, 10, null));
        LazyProvider2 queryPoolHandler = this.poolHandlerProvider;
        // Not cached; it enters the updater set through addAll.
        QueryBuilderFactory queryBuilder = new QueryBuilderFactory(queryPoolHandler);
        // deferredProvider is later aliased as deferred for the device profile and the network
        // adapter.
        deferredProvider = CachedProviders.cache(Deferreds.pending);
        ContextHolder networkContext;
        // The info factories are built inside out. Network info comes from the app context, user
        // info from network info and the device, zone info from user info and flags, and geo info
        // from the deferred provider and zone info. Only the final notifier is cached. userInfo is
        // reused by the device profile.
        NetworkInfoFactory networkInfo = new NetworkInfoFactory(networkContext = serviceModule.appContextHolder);
        UserInfoFactory userInfo = new UserInfoFactory(networkInfo, serviceModule.deviceProvider);
        ZoneInfoFactory zoneInfo = new ZoneInfoFactory(userInfo, serviceModule.flagsProvider);
        GeoInfoFactory geoInfo = new GeoInfoFactory(deferredProvider, zoneInfo);
        geoNotifierProvider = CachedProviders.cache(new NotifierFactory(geoInfo, 4, 0));
        // Two add and two addAll calls match builder(2, 2). The composite updater built from this
        // set, together with the UI-thread provider, forms gatewayProvider.
        ProviderSetBuilder updaterSetBuilder = ProviderSet.builder(2, 2);
        updaterSetBuilder.addAll(componentWorkerProvider);
        updaterSetBuilder.add(this.routerResultProvider);
        updaterSetBuilder.addAll(queryBuilder);
        updaterSetBuilder.add(geoNotifierProvider);
        ProviderSet updaterSet = updaterSetBuilder.build();
        CompositeUpdaterFactory compositeUpdater = new CompositeUpdaterFactory(updaterSet);
        // This is the shared gateway. It is aliased as gateway, rendererGateway, customGateway,
        // mediationGateway and interstitialGateway, and reaches the network manager, the RTB,
        // third-party and custom renderers, web content, the mediation and interstitial loaders
        // and the ad loader.
        gatewayProvider = CachedProviders.cache(new GatewayFactory(serviceModule.uiThreadProvider, compositeUpdater));
        // The connection monitor is reused as connectionMonitor, sharedMonitor and zoneMonitor. It
        // feeds several signal sources, the cookie worker, HTML view, media bridge, third-party
        // layout, display zone, first-party and custom-tabs renderers and the response reader.
        connectionMonitorProvider = CachedProviders.cache(new ConnectionMonitorFactory(viewModule, networkContext));
        // inputTracker is one uncached instance shared by the screen listener, the touch signal
        // and the network manager.
        InputTrackerFactory inputTracker = new InputTrackerFactory(connectionMonitorProvider);
        screenListenerProvider = CachedProviders.cache(new ScreenListenerFactory(connectionMonitorProvider, inputTracker, 3));
        // This ViewHandlerFactory combines the gateway and the connection monitor. The same class
        // appears below with other arguments and trailing integers for the usage, network and
        // cache handlers, so the argument list, not the class name, shows what each instance
        // wraps.
        viewHandlerProvider = CachedProviders.cache(new ViewHandlerFactory(gatewayProvider, connectionMonitorProvider, 4));
        ClientFactory signalClient = this.clientFactory;
        // Most signal sources from here to the signal set follow one pattern: a signal factory
        // built from ServiceModule accessors, then a wrapper pairing it with
        // backgroundExecutorProvider(serviceModule). In that pattern only the wrapper enters the
        // signal set.
        ContextHolder orientationContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 orientationConfig = ServiceModule.sdkConfigProvider(serviceModule);
        OrientationSignalFactory orientationSignal = new OrientationSignalFactory(serviceModule.appSettingsProvider, signalClient, orientationContext, orientationConfig);
        LazyProvider2 orientationExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        UserSignalFactory userSignal = new UserSignalFactory(orientationSignal, orientationExecutor, 3);
        ProviderSetBuilder lockSetBuilder = ProviderSet.builder(1, 0);
        lockSetBuilder.add(sharedLock);
        ProviderSet lockSet = lockSetBuilder.build();
        ContextHolder keyboardContext = ServiceModule.contextHolder(serviceModule);
        KeyboardSignalFactory keyboardSignal = new KeyboardSignalFactory(keyboardContext, lockSet);
        LazyProvider2 keyboardExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        UiHandlerFactory keyboardHandler = new UiHandlerFactory(keyboardSignal, keyboardExecutor, 4);
        LazyProvider2 volumePrefs = ServiceModule.sharedPreferencesProvider(serviceModule);
        LazyProvider2 volumeAppId = ServiceModule.appIdProvider(serviceModule);
        LazyProvider2 volumeAppVersion = ServiceModule.appVersionProvider(serviceModule);
        VolumeSignalFactory volumeSignal = new VolumeSignalFactory(volumePrefs, volumeAppId, volumeAppVersion);
        LazyProvider2 volumeExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        // deferred here, and viewHandler, gateway, queueFlush and screenListener below, are local
        // aliases of fields. They are captured early and consumed much later by the device
        // profile, network adapter, network manager and render delay.
        LazyProvider2 deferred = deferredProvider;
        ThreadHandlerFactory volumeHandler = new ThreadHandlerFactory(volumeSignal, volumeExecutor, 5, 0);
        AppInfoSignalFactory appInfoSignal = new AppInfoSignalFactory(connectionMonitorProvider);
        LazyProvider2 appInfoExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        AsyncWrapperFactory appInfoWrapper = new AsyncWrapperFactory(appInfoSignal, appInfoExecutor);
        ContextHolder visibilityContext = ServiceModule.contextHolder(serviceModule);
        VisibilitySignalFactory visibilitySignal = new VisibilitySignalFactory(visibilityContext);
        LazyProvider2 visibilityExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ScreenInfoSignalFactory screenInfoSignal = new ScreenInfoSignalFactory(visibilitySignal, visibilityExecutor);
        ContextHolder usageContext = ServiceModule.contextHolder(serviceModule);
        UsageSignalFactory usageSignal = new UsageSignalFactory(usageContext);
        LazyProvider2 usageExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        LazyProvider2 viewHandler = viewHandlerProvider;
        ViewHandlerFactory usageHandler = new ViewHandlerFactory(usageSignal, usageExecutor, 5);
        ContextHolder networkSignalContext = ServiceModule.contextHolder(serviceModule);
        ExecutorHolder networkExecutorHolder = ServiceModule.executorHolder(serviceModule);
        VersionInfoHolder versionInfo = ServiceModule.versionInfo(serviceModule);
        NetworkSignalFactory networkSignal = new NetworkSignalFactory(networkSignalContext, networkExecutorHolder, versionInfo);
        LazyProvider2 networkExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ViewHandlerFactory networkHandler = new ViewHandlerFactory(networkSignal, networkExecutor, 6);
        LazyProvider2 deviceInfo = ServiceModule.deviceInfoProvider(serviceModule);
        LazyProvider2 deviceInfoExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        WebHandlerFactory deviceInfoHandler = new WebHandlerFactory(deviceInfo, deviceInfoExecutor, 3);
        ContextHolder keyguardContext = ServiceModule.contextHolder(serviceModule);
        KeyguardSignalFactory keyguardSignal = new KeyguardSignalFactory(keyguardContext);
        LazyProvider2 keyguardExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        DisplayMonitorFactory keyguardMonitor = new DisplayMonitorFactory(keyguardSignal, keyguardExecutor, 2);
        LazyProvider2 networkState = ServiceModule.networkStateProvider(serviceModule);
        LazyProvider2 networkStateExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        CachePolicyFactory networkStatePolicy = new CachePolicyFactory(networkState, networkStateExecutor, 4);
        BasicSignalFactory basicSignal = new BasicSignalFactory(4, 0);
        LazyProvider2 basicExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        OptionsLoaderFactory basicLoader = new OptionsLoaderFactory(basicSignal, basicExecutor, 5);
        LazyProvider2 packageManager = ServiceModule.packageManagerProvider(serviceModule);
        ContextHolder localeContext = ServiceModule.contextHolder(serviceModule);
        LocaleSignalFactory localeSignal = new LocaleSignalFactory(packageManager, localeContext);
        LazyProvider2 localeExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ConnectionMonitorFactory localeMonitor = new ConnectionMonitorFactory(localeSignal, localeExecutor, 4);
        new GenericFlagFactory(5, 0);
        LazyProvider2 flagsExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        // Unlike its neighbours, this source wraps only the background executor provider, with no
        // separate signal factory.
        RequestFlagsFactory executorFlags = new RequestFlagsFactory(flagsExecutor, 13, null);
        LazyProvider2 eventLogger = ServiceModule.eventLoggerProvider(serviceModule);
        BatterySignalFactory batterySignal = new BatterySignalFactory(eventLogger);
        LazyProvider2 batteryExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        LazyProvider2 gateway = gatewayProvider;
        ThreadHandlerFactory batteryHandler = new ThreadHandlerFactory(batterySignal, batteryExecutor, 6, 0);
        LazyProvider2 hardwareConfig = ServiceModule.sdkConfigProvider(serviceModule);
        HardwareSignalFactory hardwareSignal = new HardwareSignalFactory(hardwareConfig);
        LazyProvider2 hardwareExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        BackoffHandlerFactory hardwareHandler = new BackoffHandlerFactory(hardwareSignal, hardwareExecutor, 5);
        ContextHolder timezoneContext = ServiceModule.contextHolder(serviceModule);
        TimezoneSignalFactory timezoneSignal = new TimezoneSignalFactory(timezoneContext);
        LazyProvider2 timezoneExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        CachePolicyFactory timezonePolicy = new CachePolicyFactory(timezoneSignal, timezoneExecutor, 5);
        // As with requestParams, ofNullable lets a null loadParams pass into the general info
        // signal.
        LazyConfig loadParamsConfig = LazyConfig.ofNullable(loadParams);
        GeneralInfoSignalFactory generalInfoSignal = new GeneralInfoSignalFactory(loadParamsConfig);
        LazyProvider2 generalInfoExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        WebHandlerFactory generalInfoHandler = new WebHandlerFactory(generalInfoSignal, generalInfoExecutor, 2);
        LazyProvider2 displayMetrics = ServiceModule.displayMetricsProvider(serviceModule);
        ClientFactory sharedClient = this.clientFactory;
        // Orientation info takes sharedLock directly, while the keyboard signal reaches the same
        // lock through lockSet.
        OrientationInfoSignalFactory orientationInfoSignal = new OrientationInfoSignalFactory(displayMetrics, sharedClient, sharedLock);
        LazyProvider2 orientationInfoExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ScreenListenerFactory orientationInfoListener = new ScreenListenerFactory(orientationInfoSignal, orientationInfoExecutor, 4);
        new ConfigReaderFactory(2);
        LazyProvider2 configExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ClientCacheFactory executorCache = new ClientCacheFactory(configExecutor, 13);
        LazyProvider2 telephonySettings = ServiceModule.settingsProvider(serviceModule);
        TelephonySignalFactory telephonySignal = new TelephonySignalFactory(telephonySettings);
        LazyProvider2 telephonyExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        HandlerJobFactory telephonyJob = new HandlerJobFactory(telephonySignal, telephonyExecutor, 2);
        KeyInfoSignalFactory keyInfoSignal = new KeyInfoSignalFactory(sharedClient);
        LazyProvider2 keyInfoExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        GatewayFactory keyInfoGateway = new GatewayFactory(keyInfoSignal, keyInfoExecutor, 3);
        LazyProvider2 audioManager = ServiceModule.audioManagerProvider(serviceModule);
        BackgroundSignalFactory backgroundSignal = new BackgroundSignalFactory(sharedClient, audioManager);
        LazyProvider2 backgroundExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        HandlerJobFactory backgroundJob = new HandlerJobFactory(backgroundSignal, backgroundExecutor, 1);
        ContextHolder requestKeyContext = ServiceModule.contextHolder(serviceModule);
        ExecutorHolder requestKeyExecutorHolder = ServiceModule.executorHolder(serviceModule);
        RequestKeySignalFactory requestKeySignal = new RequestKeySignalFactory(requestKeyContext, sharedClient, requestKeyExecutorHolder);
        LazyProvider2 requestKeyExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        BackoffHandlerFactory requestKeyHandler = new BackoffHandlerFactory(requestKeySignal, requestKeyExecutor, 6);
        ExecutorHolder runtimeExecutorHolder = ServiceModule.executorHolder(serviceModule);
        RuntimeSignalFactory runtimeSignal = new RuntimeSignalFactory(runtimeExecutorHolder);
        LazyProvider2 runtimeExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ConnectionMonitorFactory runtimeMonitor = new ConnectionMonitorFactory(runtimeSignal, runtimeExecutor, 3);
        ContextHolder hostContext = ServiceModule.contextHolder(serviceModule);
        HostSignalFactory hostSignal = new HostSignalFactory(hostContext);
        ContextHolder hostConfigContext = ServiceModule.contextHolder(serviceModule);
        AdConfigFactory hostConfig = new AdConfigFactory(hostSignal, hostConfigContext, 6, 0);
        ContextHolder queryContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 location = ServiceModule.locationProvider(serviceModule);
        QuerySignalFactory querySignal = new QuerySignalFactory(queryContext, location);
        LazyProvider2 queryExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        PoolHandlerFactory queryHandler = new PoolHandlerFactory(querySignal, queryExecutor, 4);
        ContextHolder memoryContext = ServiceModule.contextHolder(serviceModule);
        MemorySignalFactory memorySignal = new MemorySignalFactory(memoryContext);
        LazyProvider2 memoryExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        UiHandlerFactory memoryHandler = new UiHandlerFactory(memorySignal, memoryExecutor, 3);
        LazyProvider2 metadataLoadConfig = ServiceModule.adLoadConfigProvider(serviceModule);
        ClockHolder metadataClock = ServiceModule.clockHolder(serviceModule);
        metadataLoaderProvider = CachedProviders.cache(new MetadataLoaderFactory(metadataLoadConfig, metadataClock, sharedClient, 0));
        LazyProvider2 threadLoadConfig = ServiceModule.adLoadConfigProvider(serviceModule);
        // threadHandlerProvider is built on metadataLoaderProvider. It is aliased as
        // threadHandler, pipelineThreadHandler and factoryThreadHandler for the pipeline query and
        // gesture, thread dispatch, queue flush and result cache factories. cachedFlagsProvider in
        // initializeSubsystems also reads it.
        threadHandlerProvider = CachedProviders.cache(new ThreadHandlerFactory(threadLoadConfig, metadataLoaderProvider, 1, 0));
        // One session monitor instance goes to the ad-id signal here and, as sessionMonitorRef, to
        // the HTML view factory.
        SessionMonitorFactory sessionMonitor = new SessionMonitorFactory(threadHandlerProvider);
        ContextHolder adIdContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 requestDispatcher = ServiceModule.requestDispatcherProvider(serviceModule);
        LazyProvider2 adIdConfig = this.adConfigProvider;
        LazyProvider2 sharedRequestQueue = this.requestQueueProvider;
        LazyProvider2 userAgent = ServiceModule.userAgentProvider(serviceModule);
        LazyProvider2 webViewFactory = ServiceModule.webViewFactoryProvider(serviceModule);
        SessionMonitorFactory sessionMonitorRef;
        // The ad-id signal takes nine dependencies, including the shared request queue, the
        // ad-config provider and the client. It enters the signal set directly, without an
        // executor wrapper.
        AdIdSignalFactory adIdSignal = new AdIdSignalFactory(adIdContext, sessionMonitorRef = sessionMonitor, requestDispatcher, threadHandlerProvider, adIdConfig, sharedClient, sharedRequestQueue, userAgent, webViewFactory);
        LazyProvider2 loadConfigSource = ServiceModule.adLoadConfigProvider(serviceModule);
        LazyProvider2 threadHandler = threadHandlerProvider;
        AdConfigFactory loadConfig = new AdConfigFactory(loadConfigSource, sharedClient, 4, 0);
        ClientCacheFactory lockCache = new ClientCacheFactory(lockSet, 12, null);
        WindowManagerFactory windowManager = new WindowManagerFactory(viewModule);
        OptionsLoaderFactory windowLoader = new OptionsLoaderFactory(windowManager, 6);
        ContextHolder touchContext = ServiceModule.contextHolder(serviceModule);
        // The touch signal reuses the input tracker and screen listener built beside the
        // connection monitor, plus the shared request queue.
        TouchBehaviorSignalFactory touchSignal = new TouchBehaviorSignalFactory(inputTracker, screenListenerProvider, touchContext, sharedRequestQueue);
        LazyConfig workerRequestParams = this.requestParametersConfig;
        // Carries the possibly null requestParams into the signal set through the stored config.
        WorkerConfigFactory requestParamsWorker = new WorkerConfigFactory((Object) workerRequestParams, 13);
        ExecutorHolder routerExecutorHolder = ServiceModule.executorHolder(serviceModule);
        ClockHolder routerClock = ServiceModule.clockHolder(serviceModule);
        MediationRouterFactory clientRouter = new MediationRouterFactory(sharedClient, routerExecutorHolder, routerClock, 3);
        LazyProvider2 signalTimeout = ServiceModule.signalTimeoutProvider(serviceModule);
        ContextHolder signalConnectionContext = ServiceModule.contextHolder(serviceModule);
        // The signal connection provider is cached, then wrapped again with defaultSignal and an
        // executor; only that wrapper enters the signal set.
        signalConnectionProvider = CachedProviders.cache(new ConnectionMonitorFactory(signalTimeout, signalConnectionContext, defaultSignal, 1));
        LazyProvider2 signalConnectionExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ConnectionMonitorFactory signalConnectionMonitor = new ConnectionMonitorFactory(signalConnectionProvider, defaultSignal, signalConnectionExecutor, 2);
        LazyProvider2 queueFlushPrefs = ServiceModule.sharedPreferencesProvider(serviceModule);
        // Stored so that the app-set signal and, through the queueFlush alias, the render delay
        // factory share one wrapper.
        queueFlushProvider = CachedProviders.cache(new QueueFlushFactory(queueFlushPrefs, 8, 0));
        LazyProvider2 appSetExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        LazyProvider2 cookieManager = ServiceModule.cookieManagerProvider(serviceModule);
        LazyProvider2 appSetPrefs = ServiceModule.sharedPreferencesProvider(serviceModule);
        LazyProvider2 telephony = ServiceModule.telephonyProvider(serviceModule);
        LockHolder signalLock;
        // signalLock is assigned from sharedLock inside the argument list and reused by the
        // environment signal.
        AppSetSignalFactory appSetSignal = new AppSetSignalFactory(appSetExecutor, signalLock = sharedLock, cookieManager, connectionMonitorProvider, sharedClient, queueFlushProvider, appSetPrefs, telephony);
        LazyProvider2 viewNoOp = this.noOpProvider;
        LazyProvider2 viewClientCache = this.clientCacheProvider;
        LazyProvider2 queueFlush = queueFlushProvider;
        // This handler pairs the no-op provider with the client cache instead of a signal and an
        // executor.
        ViewHandlerFactory cacheViewHandler = new ViewHandlerFactory(viewNoOp, viewClientCache, 7);
        LazyProvider2 environmentExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        LazyConfig environmentConfig = ServiceModule.componentConfig(serviceModule);
        EnvironmentSignalFactory environmentSignal = new EnvironmentSignalFactory(environmentExecutor, signalLock, connectionMonitorProvider, sharedClient, environmentConfig);
        ContextHolder notifierContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 notifierConfig = ServiceModule.sdkConfigProvider(serviceModule);
        LazyProvider2 notifierExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        LazyProvider2 connectionMonitor = connectionMonitorProvider;
        EnvironmentNotifierFactory environmentNotifier = new EnvironmentNotifierFactory(notifierContext, notifierConfig, notifierExecutor);
        ContextHolder taskContext = ServiceModule.contextHolder(serviceModule);
        TaskControllerFactory contextTaskController = new TaskControllerFactory((Object) taskContext, 7);
        ContextHolder networkStatusContext = ServiceModule.contextHolder(serviceModule);
        NetworkStatusFactory networkStatus = new NetworkStatusFactory(networkStatusContext);
        ScheduledExecutorHolder mediationScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        ContextHolder mediationContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 mediationExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        ExecutorHolder mediationExecutorHolder = ServiceModule.executorHolder(serviceModule);
        LazyProvider2 screenListener = screenListenerProvider;
        // networkStatus, built just above, is shared with topicsDetector in the settings map.
        MediationMetaSignalFactory mediationMetaSignal = new MediationMetaSignalFactory(mediationScheduler, mediationContext, defaultSignal, mediationExecutor, networkStatus, sharedClient, mediationExecutorHolder, 0);
        // Signal sources gathered into one set for the collector.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(40, 2);
        // The builder arguments 40 and 2 match the 40 add calls and the two addAll calls, which
        // are for executorCache and hostConfig. Adding a source means raising the matching count.
        signalSetBuilder.add(userSignal);
        signalSetBuilder.add(keyboardHandler);
        signalSetBuilder.add(volumeHandler);
        signalSetBuilder.add(appInfoWrapper);
        signalSetBuilder.add(screenInfoSignal);
        signalSetBuilder.add(usageHandler);
        signalSetBuilder.add(networkHandler);
        signalSetBuilder.add(deviceInfoHandler);
        signalSetBuilder.add(keyguardMonitor);
        signalSetBuilder.add(networkStatePolicy);
        signalSetBuilder.add(basicLoader);
        signalSetBuilder.add(localeMonitor);
        signalSetBuilder.add(executorFlags);
        signalSetBuilder.add(batteryHandler);
        signalSetBuilder.add(hardwareHandler);
        signalSetBuilder.add(timezonePolicy);
        signalSetBuilder.add(generalInfoHandler);
        signalSetBuilder.add(orientationInfoListener);
        signalSetBuilder.addAll(executorCache);
        signalSetBuilder.add(telephonyJob);
        signalSetBuilder.add(keyInfoGateway);
        signalSetBuilder.add(backgroundJob);
        signalSetBuilder.add(requestKeyHandler);
        signalSetBuilder.add(runtimeMonitor);
        signalSetBuilder.addAll(hostConfig);
        signalSetBuilder.add(queryHandler);
        signalSetBuilder.add(memoryHandler);
        signalSetBuilder.add(adIdSignal);
        signalSetBuilder.add(loadConfig);
        signalSetBuilder.add(lockCache);
        signalSetBuilder.add(windowLoader);
        signalSetBuilder.add(touchSignal);
        signalSetBuilder.add(requestParamsWorker);
        signalSetBuilder.add(clientRouter);
        signalSetBuilder.add(signalConnectionMonitor);
        // The only source added straight from a ServiceModule accessor rather than from a local
        // factory.
        signalSetBuilder.add(ServiceModule.adapterStatusProvider(serviceModule));
        signalSetBuilder.add(appSetSignal);
        signalSetBuilder.add(cacheViewHandler);
        signalSetBuilder.add(environmentSignal);
        signalSetBuilder.add(environmentNotifier);
        signalSetBuilder.add(contextTaskController);
        signalSetBuilder.add(mediationMetaSignal);
        ProviderSet signalSet = signalSetBuilder.build();
        LazyProvider2 flushSession = ServiceModule.sessionProvider(serviceModule);
        // sessionQueueFlushProvider is shared by the signal collector, response parser, extra
        // layout, web content, network adapter and interstitial loader.
        sessionQueueFlushProvider = CachedProviders.cache(new QueueFlushFactory(flushSession, 9, 0));
        ContextHolder collectorContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 stateRecorder = ServiceModule.stateRecorderProvider(serviceModule);
        // The collector ends the signal path. It goes to the network manager, whose device profile
        // becomes the device handler, then the query builder, then part of the gateway set behind
        // signalSourceProvider.
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(collectorContext, signalSet, sessionQueueFlushProvider, stateRecorder);
        LazyProvider2 extraLoadConfig = ServiceModule.adLoadConfigProvider(serviceModule);
        LazyProvider2 extraUserAgent = ServiceModule.userAgentProvider(serviceModule);
        ClientFactory extraClient = this.clientFactory;
        LazyProvider2 extraClientCache = this.clientCacheProvider;
        // Extra loading runs in this order: extraLoaderProvider, extraOptionsProvider, a
        // one-member set (builder(0, 1) with one addAll), then dispatchJobProvider, which the
        // network manager receives. notifierProvider in initializeSubsystems also reads
        // extraLoaderProvider.
        extraLoaderProvider = CachedProviders.cache(new ExtraLoaderFactory(extraLoadConfig, extraUserAgent, extraClient, extraClientCache, 0));
        extraOptionsProvider = CachedProviders.cache(new OptionsLoaderFactory(extraLoaderProvider, 0));
        ProviderSetBuilder extraSetBuilder = ProviderSet.builder(0, 1);
        extraSetBuilder.addAll(extraOptionsProvider);
        ProviderSet extraSet = extraSetBuilder.build();
        dispatchJobProvider = CachedProviders.cache(new DispatchJobFactory(extraSet));
        ExecutorHolder networkManagerExecutorHolder = ServiceModule.executorHolder(serviceModule);
        TimeSource networkTime = this.timeSource;
        ScheduledExecutorHolder networkScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        LazyProvider2 networkNoOp = this.noOpProvider;
        ClientFactory networkClient = this.clientFactory;
        // The network manager takes eleven dependencies, most of them aliases captured earlier.
        // Both the device profile and the ad loader use it.
        NetworkManagerFactory networkManager = new NetworkManagerFactory(gateway, networkManagerExecutorHolder, inputTracker, networkTime, screenListener, viewHandler, networkScheduler, networkNoOp, signalCollector, networkClient, dispatchJobProvider);
        ContextHolder deviceProfileContext = ServiceModule.contextHolder(serviceModule);
        ScheduledExecutorHolder deviceProfileScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        DeviceProfileFactory deviceProfile = new DeviceProfileFactory(deviceProfileContext, networkManager, deferred, userInfo, deviceProfileScheduler);
        ScheduledExecutorHolder deviceHandlerScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        // headerProvider in initializeSubsystems reads this field, which is one reason that method
        // must run after this assignment.
        deviceHandlerProvider = CachedProviders.cache(new UiHandlerFactory(deviceProfile, deviceHandlerScheduler, 2));
        queryBuilderProvider = CachedProviders.cache(new QueryBuilderFactory(deviceHandlerProvider, 8));
        // Five add and two addAll calls match builder(5, 2). signalSourceProvider, returned by
        // getInterstitialLoader, is a GatewayFactory over appContext and this set, a different
        // constructor from the one behind gatewayProvider.
        ProviderSetBuilder gatewaySetBuilder = ProviderSet.builder(5, 2);
        gatewaySetBuilder.add(this.requestFlagsFactory);
        gatewaySetBuilder.add(this.channelOptionsProvider);
        gatewaySetBuilder.add(outputGateProvider);
        gatewaySetBuilder.addAll(this.poolWorkerFactory);
        gatewaySetBuilder.addAll(contextQueueListenerFactory);
        gatewaySetBuilder.add(this.sessionOutputGateFactory);
        gatewaySetBuilder.add(queryBuilderProvider);
        ProviderSet gatewaySet = gatewaySetBuilder.build();
        signalSourceProvider = CachedProviders.cache(new GatewayFactory(appContext, gatewaySet));
        LazyConfig parserConfig = ServiceModule.componentConfig(serviceModule);
        ContextHolder parserContext = ServiceModule.contextHolder(serviceModule);
        ExecutorHolder parserExecutorHolder = ServiceModule.executorHolder(serviceModule);
        ClientFactory parserClient = this.clientFactory;
        LazyProvider2 parserRequestQueue = this.requestQueueProvider;
        // Not cached; the ad loader is its only consumer.
        AdResponseParserFactory responseParser = new AdResponseParserFactory(parserConfig, parserContext, parserExecutorHolder, parserClient, sharedLock, sessionQueueFlushProvider, parserRequestQueue);
        MeasurementHolder measurement = ServiceModule.measurementHolder(serviceModule);
        OutputGateFactory measurementGate = new OutputGateFactory((Object) measurement, 0);
        LazyProvider2 inspectorSettings = ServiceModule.settingsProvider(serviceModule);
        HeaderGeneratorFactory inspectorHeaders = new HeaderGeneratorFactory((Object) inspectorSettings, 0);
        ProviderMapBuilder measurementMapBuilder = ProviderMap.builder(2);
        // Each key is a fixed string. This map and the settings map together become
        // ServerFlagsFactory, which the ad loader receives.
        measurementMapBuilder.put("setAppMeasurementNPA", measurementGate);
        measurementMapBuilder.put("setInspectorServerData", inspectorHeaders);
        ProviderMap measurementMap = measurementMapBuilder.build();
        LazyProvider2 sharedMonitor;
        // sharedMonitor is assigned from connectionMonitor inside the cast. The HTML view, media
        // bridge and third-party layout read it later.
        WorkerConfigFactory cookieWorker = new WorkerConfigFactory((Object) (sharedMonitor = connectionMonitor), 2);
        LazyProvider2 browserLogger = ServiceModule.eventLoggerProvider(serviceModule);
        MessageGatewayFactory renderInBrowserGateway = new MessageGatewayFactory(browserLogger, 0);
        ScheduledExecutorHolder urlOptOutScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        urlOptOutProvider = CachedProviders.cache(new WorkerConfigFactory((Object) urlOptOutScheduler, 1));
        ScheduledExecutorHolder verticalOptOutScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        ResultCacheFactory verticalOptOutCache = new ResultCacheFactory(verticalOptOutScheduler, 2);
        ContextHolder consentConfigContext = ServiceModule.contextHolder(serviceModule);
        KeyGeneratorFactory consentConfigKey = new KeyGeneratorFactory((Object) consentConfigContext, 0);
        LazyProvider2 gestureSettings = ServiceModule.settingsProvider(serviceModule);
        QueueFlushFactory inspectorGestureFlush = new QueueFlushFactory(gestureSettings, 1, 0);
        LazyProvider2 testModeSettings = ServiceModule.settingsProvider(serviceModule);
        ResultCacheFactory testModeCache = new ResultCacheFactory(testModeSettings, 3);
        // Wrapped with OnceProviders.wrap rather than CachedProviders.cache. It is stored in a
        // field and also placed in the settings map.
        privacyConsentProvider = OnceProviders.wrap(PrivacyDefaults.consentProvider);
        LazyProvider2 signalSource = signalSourceProvider;
        GestureDetectorFactory topicsDetector = new GestureDetectorFactory(networkStatus, 2, 0);
        // Nine entries match builder(9). Two of them, urlOptOutProvider and
        // privacyConsentProvider, are field-held wrappers; the rest are uncached local factories.
        ProviderMapBuilder settingsMapBuilder = ProviderMap.builder(9);
        settingsMapBuilder.put("setCookie", cookieWorker);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowserGateway);
        settingsMapBuilder.put("contentUrlOptedOutSetting", urlOptOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutCache);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigKey);
        settingsMapBuilder.put("setInspectorGesture", inspectorGestureFlush);
        settingsMapBuilder.put("setTestMode", testModeCache);
        settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsDetector);
        ProviderMap settingsMap = settingsMapBuilder.build();
        ServerFlagsFactory serverFlags = new ServerFlagsFactory(measurementMap, settingsMap);
        LazyProvider2 appSetId = ServiceModule.appSetIdProvider(serviceModule);
        LazyProvider2 advertisingId = ServiceModule.advertisingIdProvider(serviceModule);
        LazyProvider2 scriptStateRecorder = ServiceModule.stateRecorderProvider(serviceModule);
        // Built from the app-set id, advertising id and state recorder. It reaches the graph only
        // through the external click provider.
        ScriptCacheFactory scriptCache = new ScriptCacheFactory(appSetId, advertisingId, scriptStateRecorder);
        LazyProvider2 backoffClientCache = this.clientCacheProvider;
        // The external click provider, the recursive renderer, web content and, as backoff, the ad
        // loader all share this one backoff provider.
        backoffProvider = CachedProviders.cache(new BackoffHandlerFactory(viewModule, backoffClientCache));
        LazyProvider2 clickLoadConfig = ServiceModule.adLoadConfigProvider(serviceModule);
        LazyProvider2 adRequestTracker = ServiceModule.adRequestTrackerProvider(serviceModule);
        // This is the only consumer of trackingInterface. The HTML view, recursive renderer, bid
        // coordinator and web content all receive it.
        externalClickProvider = CachedProviders.cache(new ExternalClickFactory(trackingInterface, clickLoadConfig, scriptCache, backoffProvider, adRequestTracker));
        ViewportFactory viewport = new ViewportFactory(viewModule);
        emptyProvider = CachedProviders.cache(ListUtilsKt.empty);
        ExecutorHolder htmlExecutorHolder = ServiceModule.executorHolder(serviceModule);
        LazyProvider2 htmlRequestDispatcher = ServiceModule.requestDispatcherProvider(serviceModule);
        LazyProvider2 htmlLoadConfig = ServiceModule.adLoadConfigProvider(serviceModule);
        LazyProvider2 htmlSignalTimeout = ServiceModule.signalTimeoutProvider(serviceModule);
        // sessionMonitorRef is the same instance given to the ad-id signal, so both share one
        // monitor.
        htmlViewProvider = CachedProviders.cache(new HtmlViewFactory(externalClickProvider, htmlExecutorHolder, sessionMonitorRef, htmlRequestDispatcher, sharedMonitor, viewport, emptyProvider, htmlLoadConfig, htmlSignalTimeout));
        // registryConfig holds this registry while it is still being built. At this point fields
        // assigned later, such as displayZoneProvider and adLoaderProvider, and every field set in
        // initializeSubsystems, are still null. Factories holding this config see them set only
        // after the constructor returns.
        LazyConfig registryConfig = LazyConfig.of(this);
        MediaBridgeFactory mediaBridge = new MediaBridgeFactory(sharedMonitor, registryConfig);
        LazyProvider2 renderDelayPrefs = ServiceModule.sharedPreferencesProvider(serviceModule);
        // Render delay reads queueFlush, the alias of queueFlushProvider shared with the app-set
        // signal.
        RenderDelayFactory renderDelay = new RenderDelayFactory(queueFlush, renderDelayPrefs);
        LazyProvider2 rtbPolicy = ServiceModule.renderingPolicyProvider(serviceModule);
        LazyProvider2 rendererGateway;
        // rendererGateway is assigned from gateway inside the argument list; the third-party and
        // custom renderers reuse that alias.
        RtbInterstitialRendererFactory rtbRenderer = new RtbInterstitialRendererFactory(rendererGateway = gateway, rtbPolicy, mediaBridge, renderDelay);
        ExecutorHolder layoutExecutorHolder = ServiceModule.executorHolder(serviceModule);
        // thirdPartyLayout and extraLayoutProvider use the same ExtraLayoutFactory class with
        // different arguments. Only the latter is cached, and it feeds the display zone.
        ExtraLayoutFactory thirdPartyLayout = new ExtraLayoutFactory(sharedMonitor, layoutExecutorHolder, registryConfig, defaultSignal, 2);
        LazyProvider2 thirdPartyPolicy = ServiceModule.renderingPolicyProvider(serviceModule);
        LazyProvider2 thirdPartyService = ServiceModule.thirdPartyRendererProvider(serviceModule);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(rendererGateway, thirdPartyPolicy, thirdPartyService, thirdPartyLayout);
        ContextHolder extraLayoutContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 extraLayoutExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        StaticValueFactory staticValues = ServiceModule.staticValues(serviceModule);
        LazyProvider2 htmlView = htmlViewProvider;
        extraLayoutProvider = CachedProviders.cache(new ExtraLayoutFactory(extraLayoutContext, extraLayoutExecutor, staticValues, sessionQueueFlushProvider, 0));
        TaskRunnerHolder taskRunner = ServiceModule.taskRunnerHolder(serviceModule);
        RequestFlagsFactory taskRunnerFlags = new RequestFlagsFactory(taskRunner, 5);
        LazyProvider2 zoneSignalTimeout = ServiceModule.signalTimeoutProvider(serviceModule);
        ExecutorHolder zoneExecutorHolder = ServiceModule.executorHolder(serviceModule);
        LazyProvider2 zoneTransport = this.transportProvider;
        LazyProvider2 errorReporter = ServiceModule.errorReporterProvider(serviceModule);
        LazyProvider2 storage = ServiceModule.storageProvider(serviceModule);
        LazyProvider2 zoneMonitor;
        // The display zone gathers the connection monitor (aliased as zoneMonitor), the signal
        // timeout, the extra layout, the transport read back from its field, task-runner flags,
        // the error reporter and storage. The first-party renderer consumes it.
        displayZoneProvider = CachedProviders.cache(new DisplayZoneFactory(zoneMonitor = connectionMonitor, zoneSignalTimeout, extraLayoutProvider, zoneExecutorHolder, zoneTransport, taskRunnerFlags, errorReporter, storage));
        ExecutorHolder firstPartyExecutorHolder = ServiceModule.executorHolder(serviceModule);
        ClientFactory firstPartyClient = this.clientFactory;
        LazyProvider2 viewability = ServiceModule.viewabilityProvider(serviceModule);
        LazyProvider2 firstPartyErrorReporter = ServiceModule.errorReporterProvider(serviceModule);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(zoneMonitor, firstPartyExecutorHolder, firstPartyClient, viewability, registryConfig, displayZoneProvider, firstPartyErrorReporter);
        // rendererSettings is read twice: here and by the interceptor settings of the recursive
        // renderer.
        CustomRendererSettingsFactory customSettings = new CustomRendererSettingsFactory(rendererSettings);
        OverlayEventFactory overlayEvents = new OverlayEventFactory(registryConfig);
        LazyProvider2 customPolicy = ServiceModule.renderingPolicyProvider(serviceModule);
        LazyProvider2 customGateway;
        CustomRendererFactory customRenderer = new CustomRendererFactory(customGateway = rendererGateway, customPolicy, customSettings, overlayEvents);
        LazyProvider2 customTabsViewability = ServiceModule.viewabilityProvider(serviceModule);
        LazyProvider2 customTabsLogger = ServiceModule.eventLoggerProvider(serviceModule);
        CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(zoneMonitor, customTabsViewability, registryConfig, customTabsLogger, 1);
        BrowserNavigatorFactory browserNavigator = new BrowserNavigatorFactory(viewModule);
        InterceptorSettingsFactory interceptorSettings = new InterceptorSettingsFactory(rendererSettings);
        TrackingQueueFactory trackingQueue = new TrackingQueueFactory(appContext);
        LazyConfig recursiveConfig = ServiceModule.componentConfig(serviceModule);
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveConfig, browserNavigator, interceptorSettings, trackingQueue, externalClickProvider, backoffProvider);
        // Renderers keyed by the name that selects them.
        ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(6);
        // Six entries match builder(6). The map is wrapped in a NamedLookupFactory and cached as
        // rendererMapProvider, which both the bid coordinator and web content receive, so an entry
        // added here reaches both.
        rendererMapBuilder.put("RtbRendererInterstitial", rtbRenderer);
        rendererMapBuilder.put("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMapBuilder.put("FirstPartyRenderer", firstPartyRenderer);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererMapBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap rendererMap = rendererMapBuilder.build();
        rendererMapProvider = CachedProviders.cache(new NamedLookupFactory((Object) rendererMap, 0));
        LazyProvider2 bidExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        // The bid coordinator ties together the renderer lookup, external click and HTML view
        // providers. Web content is its only consumer.
        BidCoordinatorFactory bidCoordinator = new BidCoordinatorFactory(bidExecutor, rendererMapProvider, externalClickProvider, htmlView);
        ContextHolder webContentContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 webContentTracker = ServiceModule.adRequestTrackerProvider(serviceModule);
        LazyProvider2 webContentExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        LazyProvider2 webContentRequestQueue = this.requestQueueProvider;
        // Web content receives twelve dependencies and becomes one of the ad loader's arguments.
        WebContentFactory webContent = new WebContentFactory(webContentContext, customGateway, externalClickProvider, signalSource, htmlView, webContentTracker, rendererMapProvider, webContentExecutor, backoffProvider, sessionQueueFlushProvider, bidCoordinator, webContentRequestQueue);
        LazyProvider2 pipelineThreadHandler;
        QueryBuilderFactory threadQuery = new QueryBuilderFactory(pipelineThreadHandler = threadHandler, 2, 0);
        LazyProvider2 keyChannel = this.channelProvider;
        channelKeyProvider = CachedProviders.cache(new KeyGeneratorFactory(keyChannel, 5));
        // Two add calls match builder(2, 0). clientCacheSetProvider wraps this set and is passed
        // to the ad loader as clientCacheSet.
        ProviderSetBuilder cacheSetBuilder = ProviderSet.builder(2, 0);
        cacheSetBuilder.add(threadQuery);
        cacheSetBuilder.add(channelKeyProvider);
        ProviderSet cacheSet = cacheSetBuilder.build();
        this.clientCacheSetProvider = CachedProviders.cache(new ClientCacheFactory(cacheSet, 4, null));
        // Holds null through ofNullable and is passed to the ad loader as is.
        LazyConfig emptyConfig = LazyConfig.ofNullable(null);
        ContextHolder jsonContext = ServiceModule.contextHolder(serviceModule);
        JsonParserFactory jsonParser = new JsonParserFactory(jsonContext);
        MediationConfigHolder mediationConfig = ServiceModule.mediationConfig(serviceModule);
        // layoutInfo is shared by the zone loader and the quality report.
        LayoutInfoFactory layoutInfo = new LayoutInfoFactory(mediationConfig);
        ContextHolder zoneLoaderContext = ServiceModule.contextHolder(serviceModule);
        ClientSignalsHolder clientSignals = ServiceModule.clientSignals(serviceModule);
        LazyProvider2 consent = ServiceModule.userConsentProvider(serviceModule);
        LazyProvider2 zoneSession = ServiceModule.sessionProvider(serviceModule);
        ZoneLoaderFactory zoneLoader;
        // zoneLoader and pipelineZoneLoader name one instance, used by the adapter loader and the
        // fetch pipeline.
        ZoneLoaderFactory pipelineZoneLoader = zoneLoader = new ZoneLoaderFactory(zoneLoaderContext, clientSignals, layoutInfo, consent, zoneSession);
        LazyProvider2 adapterSession = ServiceModule.sessionProvider(serviceModule);
        ContextHolder adapterContext = ServiceModule.contextHolder(serviceModule);
        ExecutorHolder adapterExecutorHolder = ServiceModule.executorHolder(serviceModule);
        AdapterLoaderFactory adapterLoader = new AdapterLoaderFactory(jsonParser, zoneLoader, adapterSession, adapterContext, adapterExecutorHolder);
        ResponseReaderFactory responseReader = new ResponseReaderFactory(connectionMonitor);
        FetchPipelineFactory fetchPipeline = new FetchPipelineFactory(responseReader, pipelineZoneLoader);
        ContextHolder networkAdapterContext = ServiceModule.contextHolder(serviceModule);
        ClientFactory networkAdapterClient = this.clientFactory;
        LazyProvider2 networkAdapterExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(networkAdapterContext, networkAdapterClient, fetchPipeline, networkAdapterExecutor, deferred, sessionQueueFlushProvider);
        // The adapter map has a single entry, keyed Network. The orchestrator receives it along
        // with the update observer.
        NamedProviderMapBuilder adapterMapBuilder = NamedProviderMap.builder();
        adapterMapBuilder.put("Network", networkAdapter);
        NamedProviderMap adapterMap = adapterMapBuilder.build();
        GestureDetectorFactory pipelineGesture = new GestureDetectorFactory(pipelineThreadHandler, 5, null);
        LazyProvider2 gatewayChannel = this.channelProvider;
        channelGatewayProvider = CachedProviders.cache(new MessageGatewayFactory(gatewayChannel, 7, 0));
        ContextHolder networkClientContext = ServiceModule.contextHolder(serviceModule);
        ClientFactory networkClientFactory = this.clientFactory;
        ExecutorHolder networkClientExecutorHolder = ServiceModule.executorHolder(serviceModule);
        ScheduledExecutorHolder networkClientScheduler = ServiceModule.scheduledExecutorHolder(serviceModule);
        LazyProvider2 networkClientAppId = ServiceModule.appIdProvider(serviceModule);
        LazyProvider2 networkClientSession = ServiceModule.sessionProvider(serviceModule);
        // This comes from a different NetworkAdapterFactory constructor than the Network adapter
        // above. It enters the pipeline set only through its message gateway.
        networkClientProvider = CachedProviders.cache(new NetworkAdapterFactory(networkClientContext, networkClientFactory, networkClientExecutorHolder, networkClientScheduler, networkClientAppId, networkClientSession));
        LazyProvider2 backoff = backoffProvider;
        networkClientGatewayProvider = CachedProviders.cache(new MessageGatewayFactory(networkClientProvider, 3, null));
        LazyProvider2 pingSender = ServiceModule.pingSenderProvider(serviceModule);
        pingKeyProvider = CachedProviders.cache(new KeyGeneratorFactory(pingSender));
        LazyProvider2 taskBackoffHandler = this.backoffHandlerProvider;
        backoffTaskProvider = CachedProviders.cache(new TaskControllerFactory(taskBackoffHandler, 5, 0));
        LazyProvider2 dispatchPoolHandler = this.poolHandlerProvider;
        DispatchJobFactory poolDispatch = new DispatchJobFactory(dispatchPoolHandler);
        ContextDispatchFactory contextDispatch = new ContextDispatchFactory(appContext, 1);
        LazyProvider2 taskSessionStore = this.sessionStoreProvider;
        LazyProvider2 clientCacheSet = this.clientCacheSetProvider;
        TaskControllerFactory sessionTask = new TaskControllerFactory(taskSessionStore, 6, 0);
        ContextHolder packageContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 packageManagerForLoader = ServiceModule.packageManagerProvider(serviceModule);
        PackageLoaderFactory packageLoader = new PackageLoaderFactory(packageContext, packageManagerForLoader);
        packageGateProvider = CachedProviders.cache(new OutputGateFactory(packageLoader, 11, 0));
        // Seven add and two addAll calls match builder(7, 2). The update observer built from this
        // set is shared by the orchestrator and the interstitial loader.
        ProviderSetBuilder pipelineSetBuilder = ProviderSet.builder(7, 2);
        pipelineSetBuilder.add(pipelineGesture);
        pipelineSetBuilder.add(channelGatewayProvider);
        pipelineSetBuilder.add(networkClientGatewayProvider);
        pipelineSetBuilder.add(pingKeyProvider);
        pipelineSetBuilder.add(backoffTaskProvider);
        pipelineSetBuilder.addAll(poolDispatch);
        pipelineSetBuilder.addAll(contextDispatch);
        pipelineSetBuilder.add(sessionTask);
        pipelineSetBuilder.add(packageGateProvider);
        ProviderSet pipelineSet = pipelineSetBuilder.build();
        UpdateObserverFactory updateObserver = new UpdateObserverFactory(pipelineSet);
        OrchestratorFactory orchestrator = new OrchestratorFactory(adapterMap, updateObserver);
        ContextHolder metricsContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 metricsExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        MetricsLoaderFactory metricsLoader = new MetricsLoaderFactory(metricsContext, metricsExecutor);
        // Metrics loading feeds the job scheduler, which the mediation loader pairs with the
        // shared gateway.
        JobSchedulerFactory jobScheduler = new JobSchedulerFactory(metricsLoader);
        LazyProvider2 mediationGateway;
        MediationLoaderFactory mediationLoader = new MediationLoaderFactory(jobScheduler, mediationGateway = customGateway);
        ContextHolder keyLoaderContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 keyLoaderExecutor = ServiceModule.backgroundExecutorProvider(serviceModule);
        KeyLoaderFactory keyLoader = new KeyLoaderFactory(keyLoaderContext, keyLoaderExecutor);
        ContextHolder qualityContext = ServiceModule.contextHolder(serviceModule);
        SdkVersionHolder sdkVersion = ServiceModule.sdkVersion(serviceModule);
        ModuleVersionHolder moduleVersion = ServiceModule.moduleVersion(serviceModule);
        QualityReportFactory qualityReport = new QualityReportFactory(qualityContext, sdkVersion, moduleVersion, layoutInfo);
        // The event loader combines the key loader and the quality report. The interstitial loader
        // is its only consumer.
        EventLoaderFactory eventLoader = new EventLoaderFactory(keyLoader, qualityReport);
        ClientFactory interstitialClient = this.clientFactory;
        ExecutorHolder interstitialExecutorHolder = ServiceModule.executorHolder(serviceModule);
        LazyProvider2 interstitialSession = ServiceModule.sessionProvider(serviceModule);
        ContextHolder interstitialContext = ServiceModule.contextHolder(serviceModule);
        LazyProvider2 interstitialGateway;
        InterstitialLoaderFactory interstitialLoader = new InterstitialLoaderFactory(updateObserver, eventLoader, interstitialGateway = mediationGateway, interstitialClient, interstitialExecutorHolder, interstitialSession, sessionQueueFlushProvider, interstitialContext);
        // Its thirteen arguments are the parser, client, gateway, server flags, web content, cache
        // set, empty config, adapter loader, network manager, orchestrator, backoff, mediation
        // loader and interstitial loader built above.
        adLoaderProvider = CachedProviders.cache(new AdLoaderFactory(responseParser, interstitialClient, interstitialGateway, serverFlags, webContent, clientCacheSet, emptyConfig, adapterLoader, networkManager, orchestrator, backoff, mediationLoader, interstitialLoader));
        LazyProvider2 factoryPoolHandler = this.poolHandlerProvider;
        // The remaining final factories are built from providers already in place (pool handler,
        // thread handler, channel) or from appContext and constant integers. None of them is read
        // again in the constructor.
        poolClientCacheFactory = new ClientCacheFactory(factoryPoolHandler);
        identityFactory = new IdentityFactory(2, 0);
        LazyProvider2 factoryThreadHandler;
        threadDispatchFactory = new DispatchJobFactory(factoryThreadHandler = threadHandler, 1, 0);
        poolOutputGateFactory = new OutputGateFactory(factoryPoolHandler);
        contextOutputGateFactory = new OutputGateFactory(appContext, 13);
        // Cached, then read only by defaultsGatewayFactory.
        defaultsProvider = CachedProviders.cache(ListUtilsKt.defaults);
        defaultsGatewayFactory = new MessageGatewayFactory(defaultsProvider, 6);
        experimentManagerFactory = new ExperimentManagerFactory(viewModule);
        threadQueueFlushFactory = new QueueFlushFactory(factoryThreadHandler, 3, null);
        LazyProvider2 lookupChannel = this.channelProvider;
        // namedLookupProvider and channelNotifierProvider both wrap the channel provider through
        // lookupChannel.
        namedLookupProvider = CachedProviders.cache(new NamedLookupFactory(lookupChannel, 1));
        gestureDetectorFactory = new GestureDetectorFactory(factoryPoolHandler);
        taskControllerFactory = new TaskControllerFactory(appContext, 10);
        dataDispatcherFactory = new DataDispatcherFactory(appContext, 1);
        threadResultCacheFactory = new ResultCacheFactory(factoryThreadHandler, 6, 0);
        channelNotifierProvider = CachedProviders.cache(new NotifierFactory(lookupChannel, 3, 0));
        poolFlagsFactory = new RequestFlagsFactory(factoryPoolHandler, 11, 0);
        keyGeneratorFactory = new KeyGeneratorFactory(appContext, 7);
        secondaryIdentityFactory = new IdentityFactory(3, 0);
        genericFlagFactory = new GenericFlagFactory(3, 0);
        // This must stay the last statement. initializeSubsystems reads threadHandlerProvider,
        // extraLoaderProvider, channelProvider, backoffHandlerProvider, poolHandlerProvider and
        // deviceHandlerProvider, all of which are set above.
        initializeSubsystems(appContext);
    }

    /**
     * Assigns the non-final fields declared first in the class, using the given context and
     * providers the constructor has already set; run earlier, it would wrap nulls. Because it is
     * public, a later call rebuilds every one of these fields with new factories, replacing those
     * created during construction.
     */
    public final void initializeSubsystems(AppContext context) {
        configStore = new ConfigStore(context, 1);
        cachedFlagsProvider = CachedProviders.cache(new RequestFlagsFactory(threadHandlerProvider, 3, null));
        notifierProvider = CachedProviders.cache(new NotifierFactory(extraLoaderProvider, 0));
        LazyProvider2 channel = this.channelProvider;
        queueListenerProvider = CachedProviders.cache(new QueueListenerFactory(channel, 5));
        LazyProvider2 backoffHandler = this.backoffHandlerProvider;
        workerConfigProvider = CachedProviders.cache(new WorkerConfigFactory(backoffHandler, 11));
        LazyProvider2 poolHandler = this.poolHandlerProvider;
        // The poolHandler local serves both resultCacheFactory and queueFlushFactory.
        resultCacheFactory = new ResultCacheFactory(poolHandler);
        workerConfigFactory = new WorkerConfigFactory(context, 14);
        extendedConfigFactory = new ExtendedConfigFactory(3, 0);
        // Depends on deviceHandlerProvider, the end of the signal path built in the constructor.
        headerProvider = CachedProviders.cache(new HeaderGeneratorFactory(deviceHandlerProvider, 6));
        queueFlushFactory = new QueueFlushFactory(poolHandler);
        eventKeeperFactory = new EventKeeperFactory(context, 1);
        int emptySize = ProviderSet.emptySize;
        List emptyProviders = Collections.emptyList();
        // The flush set is assembled by hand instead of through ProviderSet.builder. It has an
        // empty first list and a second list holding queueFlushFactory, then eventKeeperFactory.
        // Both are read from fields assigned just above, so those assignments must come first.
        ArrayList flushProviders = new ArrayList<>(2);
        QueueFlushFactory queueFlush = queueFlushFactory;
        ((List) flushProviders).add(queueFlush);
        EventKeeperFactory eventKeeper = eventKeeperFactory;
        ((List) flushProviders).add(eventKeeper);
        ProviderSet flushSet = new ProviderSet((List) emptyProviders, (List) flushProviders);
        // The options loader wraps that two-member flush set.
        optionsLoaderProvider = CachedProviders.cache(new OptionsLoaderFactory(flushSet, 2));
        optionsLoaderFactory = new OptionsLoaderFactory(context, 7);
        videoQueueFactory = new VideoQueueFactory();
        sessionControllerFactory = new SessionControllerFactory(context, 1);
        installInfoFactory = new InstallInfoFactory(context, 1);
        // The install set has the same hand-built shape: an empty first list, and
        // installInfoFactory alone in the second.
        List noProviders = Collections.emptyList();
        ArrayList installProviders = new ArrayList<>(1);
        InstallInfoFactory installInfo = installInfoFactory;
        ((List) installProviders).add(installInfo);
        ProviderSet installSet = new ProviderSet((List) noProviders, (List) installProviders);
        // The install set is wrapped in QueueListenerFactory and cached as installInfoSetProvider.
        installInfoSetProvider = CachedProviders.cache(new QueueListenerFactory((Object) installSet, 3));
        secondaryConfigFactory = new ExtendedConfigFactory(4, 0);
        staticValueFactory = new StaticValueFactory(3, 0);
    }

    /**
     * Resolves adLoaderProvider on each call and casts the result to AdLoader. A provider yielding
     * another type would throw ClassCastException here.
     */
    @Override
    public final AdLoader getRendererLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Resolves signalSourceProvider, the gateway over appContext and the gateway set, and casts it
     * to SignalSource. Whatever the method name suggests, no interstitial loader factory is
     * involved.
     */
    @Override
    public final SignalSource getInterstitialLoader() {
        return (SignalSource) signalSourceProvider.get();
    }

    /**
     * Builds a new AppComponent3 on every call from the service module, this registry through
     * self, and the given request and target; nothing is cached between calls.
     */
    @Override
    public final AppComponent3 createAdView(RenderRequest renderRequest, RenderTarget renderTarget) {
        return new AppComponent3(serviceModule, self, renderRequest, renderTarget);
    }
}
