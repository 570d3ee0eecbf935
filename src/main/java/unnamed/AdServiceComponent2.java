/*
 * Assembles, in one constructor pass, a graph of provider nodes for ad loading, request building,
 * rendering and settings, and exposes its roots through five overrides. initDependencies first
 * builds the base nodes into non-final fields: client factory and cache, scheduler, clock,
 * request, phase, quota and renderer link. The constructor then combines those fields with
 * ServiceModule sources to build the rest. Each shared node is stored once and the same reference
 * goes to every consumer, so the order of construction follows the order of dependency.
 * getRenderer and getSettings read the AdCoordinator and joined-settings roots, and createSession
 * hands this component to each new AdLoader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the wired graph in public fields and implements the AdLoaderFactory accessors. Apart from
 * initDependencies and createSession, no method here builds anything after construction; the
 * accessors only read fields or call get on a stored provider.
 */
public final class AdServiceComponent2 extends AdLoaderFactory {
    /**
     * Every field from here through rendererLink is non-final because initDependencies assigns it,
     * not the constructor body. The constructor reads these fields as soon as that call returns,
     * so each one must be set before the first line that uses it.
     */
    public ClientFactory clientFactory;
    public CacheManager clientCache;
    public ProviderSource schedulerProvider;
    public ProviderSource clientConfigProvider;
    public ProviderSource clockProvider;
    public ConfigHolder2 configHolder;
    public TimeSource timeSource;
    public SettingsHolder settingsHolder;
    public ProviderSource defaultsProvider;
    public ProviderSource requestProvider;
    public ProviderSource signalsProvider;
    public ProviderSource rendererProvider;
    public ProviderSource rendererConfigProvider;
    public ProviderSource listenerProvider;
    public ProviderSource listenerCacheProvider;
    public ProviderSource phaseProvider;
    public ProviderFactory10 phaseFactory;
    public ProviderSource quotaProvider;
    public NetworkConfig networkConfig;
    public RendererLink rendererLink;
    /**
     * Set to this before the constructor body runs. createSession passes it to each AdLoader, so
     * every loader works against this component's graph rather than a copy.
     */
    public final AdServiceComponent2 selfRef = this;
    /**
     * These hold the constructor arguments. serviceModule supplies most external sources and the
     * base of initDependencies, applicationHolder backs getLogger, and appContext backs getConfig
     * and several context-bound handlers.
     */
    public final ServiceModule serviceModule;
    public final ApplicationHolder applicationHolder;
    public final AppContext appContext;
    /**
     * Final provider fields, each assigned exactly once in the constructor. A constructor line
     * that reads one of them must come after the line that assigns it.
     */
    public final ProviderSource rendererLinkProvider;
    public final ProviderSource collectedProvider;
    public final ProviderSource signalSourceProvider;
    public final ProviderSource contentUrlOptedOutProvider;
    public final ProviderSource privacyConsentProvider;
    public final ProviderSource sessionProvider;
    public final ProviderSource requestSignalProvider;
    public final ProviderSource appSessionProvider;
    public final ProviderSource requestOptionsProvider;
    public final ProviderSource wrappedRequestProvider;
    public final ProviderSource clockSessionProvider;
    public final ProviderSource clockHandlerProvider;
    public final ProviderSource switchProvider;
    public final ProviderSource sessionIdProvider;
    public final ProviderSource joinedClientProvider;
    public final ProviderSource descriptorProvider;
    public final ProviderSource threadProvider;
    public final ProviderSource cacheProvider;
    public final ProviderSource scriptProvider;
    public final ProviderSource loaderFactoryProvider;
    public final ProviderSource sessionStoreProvider;
    public final ProviderSource notifierProvider;
    public final ProviderSource requestCoordinatorProvider;
    public final ProviderSource requestFactoryProvider;
    public final ProviderSource settingsProvider;
    public final ProviderSource factoriesProvider;
    public final ProviderSource signalFactoryProvider;
    public final ProviderSource adDisplayProvider;
    public final ProviderSource loaderProvider;
    public final ProviderSource rendererMapProvider;
    public final ProviderSource configHolderProvider;
    public final ProviderSource lazyConfigProvider;
    public final ProviderSource maybeProvider;
    public final ProviderSource networkHolderProvider;
    public final ProviderSource networkMaybeProvider;
    public final ProviderSource extraConfigProvider;
    public final ProviderSource bridgeProvider;
    public final ProviderSource handlerProvider;
    public final ProviderSource coordinatorProvider;
    /**
     * The fields from here to the end are assigned after coordinatorProvider, at the close of the
     * constructor. They are built from the shared phase, appContext, thread and request-options
     * providers and are reached only as public fields.
     */
    public final LazyConfig phaseConfig;
    public final IdProvider idProvider;
    public final Notifier notifier;
    public final WebResponseHandler phaseHandler;
    public final WebResponseHandler contextHandler;
    public final ProviderSource defaultProvider;
    public final WebResponseHandler defaultHandler;
    public final UiHandler uiHandler;
    public final ScriptRunner scriptRunner;
    public final ProviderSource mapProvider;
    public final ValueSupplier valueSupplier;
    public final WebViewBridge webViewBridge;
    public final ContextServiceProvider contextServiceProvider;
    public final StorageCache storageCache;
    public final ProviderSource optionsProvider;
    public final SignalHolder signalHolder;
    public final ConfigHolder contextConfigHolder;
    public final IdProvider secondaryIdProvider;
    public final SessionTracker sessionTracker;
    public final ConfigStore configStore;
    public final ProviderSource signalHolderProvider;
    public final ProviderSource loaderFactoryWrapperProvider;
    public final ProviderSource queueProvider;
    public final ProviderSource clockCacheProvider;
    public final StorageCache phaseStorageCache;
    public final CacheManager contextCache;
    public final RateLimiter rateLimiter;
    public final ProviderSource requestDataProvider;
    public final ProviderSource sessionStoreListProvider;
    public final SessionStore sessionStore;
    public final ClockSource clockSource;
    public final ProviderFactory providerFactory;
    public final ProviderSource listenerQueueProvider;
    public final RateLimiter secondaryRateLimiter;
    public final QuotaTracker quotaTracker;

    // Wires the whole provider graph of this component.
    public AdServiceComponent2(ServiceModule serviceModule, AppContext appContext, ApplicationHolder applicationHolder, ServiceOptions serviceOptions, RequestOptions requestOptions, Session session) {
        // These three fields are assigned before initDependencies because that method reads
        // this.serviceModule to get its sources. Called earlier, it would dereference a null
        // module.
        this.serviceModule = serviceModule;
        this.applicationHolder = applicationHolder;
        this.appContext = appContext;
        // Fills the non-final base fields. Every later read of rendererLink,
        // rendererConfigProvider, listenerCacheProvider, phaseFactory, clientConfigProvider,
        // requestProvider, clockProvider, clientFactory and clientCache depends on this call
        // having already run.
        initDependencies(applicationHolder);
        RendererLink link = this.rendererLink;
        // One default instance is shared by the request-options SessionStore, both
        // SignalSourceProviders built on the cache source, and ModuleProvider.
        InstanceProvider defaultInstance = Preconditions2.defaultInstance;
        this.rendererLinkProvider = Providers.cached(new NoOpProvider(link, 4, 0));
        // The builder sizes equal the additions that follow, here two addProvider and two
        // addCollectionProvider calls. Every ProviderList.builder call in this class keeps that
        // match, so adjust the counts whenever an entry is added or removed.
        ProviderListBuilder collectorBuilder = ProviderList.builder(2, 2);
        collectorBuilder.addCollectionProvider(this.rendererConfigProvider);
        // listenerCacheProvider was set in initDependencies. It is read here by its field name,
        // not through a local alias.
        collectorBuilder.addProvider(listenerCacheProvider);
        collectorBuilder.addCollectionProvider(this.phaseFactory);
        collectorBuilder.addProvider(this.rendererLinkProvider);
        ProviderList collectorList = collectorBuilder.build();
        ProviderCollector collector = new ProviderCollector(collectorList);
        ProviderSource collectorSource = serviceModule.collectorSource;
        // collectedProvider joins the module collector source with the four-entry collector list.
        // Aliased as collected, it goes to joinedClientProvider, AdRequestBuilder, both
        // ProviderSets, the rtb RendererFactory, WindowProvider, ClientProviderSetup,
        // SessionTrackerProvider and AdCoordinator, and all of them get this one wrapped instance.
        this.collectedProvider = Providers.cached(new ProviderJoin(collectorSource, collector));
        MeasurementSettings measurementSettings = serviceModule.measurementSettings;
        // The measurement handler and the inspector data handler form a two-entry map keyed by
        // setter names. That map is combined with the nine-entry settings map into
        // settingsFactory, which AdCoordinator receives.
        WebResponseHandler measurementHandler = new WebResponseHandler((Object) measurementSettings, 0);
        ProviderSource inspectorProvider = serviceModule.inspectorProvider;
        DataHandler inspectorDataHandler = new DataHandler((Object) inspectorProvider, 0);
        MapBuilder inspectorMapBuilder = MapFactory.builder(2);
        inspectorMapBuilder.put("setAppMeasurementNPA", measurementHandler);
        inspectorMapBuilder.put("setInspectorServerData", inspectorDataHandler);
        MapFactory inspectorMap = inspectorMapBuilder.build();
        ContextHolder contextHolder = serviceModule.contextHolder;
        // signalSourceProvider is built from the application holder and the module context.
        // Aliased as signalSource, it feeds many nodes, from the cookie cache to SessionKey, the
        // loader and the renderers.
        signalSourceProvider = Providers.cached(new SignalSourceProvider(applicationHolder, contextHolder));
        CacheManager cookieCache = new CacheManager((Object) signalSourceProvider, 2);
        ProviderSource browserProvider = serviceModule.browserProvider;
        MaybeProvider renderInBrowser = new MaybeProvider(browserProvider, 0);
        ServiceHandle contentSettings = serviceModule.contentSettings;
        // contentUrlOptedOutProvider and contentVerticalCache both wrap the module content
        // settings. The first is also stored as a field, so the field and its settings-map entry
        // are the same instance.
        contentUrlOptedOutProvider = Providers.cached(new CacheManager((Object) contentSettings, 1));
        StorageCache contentVerticalCache = new StorageCache(contentSettings, 2);
        ConfigHolder consentConfig = new ConfigHolder((Object) contextHolder, 0);
        ProviderSource collected = this.collectedProvider;
        ProviderSource signalSource = signalSourceProvider;
        ScriptRunner inspectorGesture = new ScriptRunner(inspectorProvider, 1, 0);
        StorageCache testModeCache = new StorageCache(inspectorProvider, 3);
        // A single fixed value from ConsentDefaults. It is kept as a field and also placed in the
        // settings map below under the privacy-preserving consent key.
        privacyConsentProvider = ProviderSources.single(ConsentDefaults.privacyConsent);
        TimeSourceProvider timeSourceProvider = new TimeSourceProvider(contextHolder);
        ValueSupplier topicsSupplier = new ValueSupplier(timeSourceProvider, 2, 0);
        // Nine puts follow, matching the builder size. Each key names a setting and maps it to the
        // node that supplies its value; timeSourceProvider is reused later by ModuleProvider.
        MapBuilder settingsMapBuilder = MapFactory.builder(9);
        settingsMapBuilder.put("setCookie", cookieCache);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalCache);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsMapBuilder.put("setInspectorGesture", inspectorGesture);
        settingsMapBuilder.put("setTestMode", testModeCache);
        settingsMapBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        settingsMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSupplier);
        MapFactory settingsMap = settingsMapBuilder.build();
        ProviderFactory3 settingsFactory = new ProviderFactory3(inspectorMap, settingsMap);
        ProviderSource requestSignalSource = serviceModule.requestSignalSource;
        ProviderSource signalConfigProvider = serviceModule.signalConfigProvider;
        ProviderSource signalSettingsProvider = serviceModule.signalSettingsProvider;
        // Combines the module signal settings, request signal source and signal config. It is not
        // a field and reaches the graph only through requestSignalProvider.
        RequestSignalSource requestSignals = new RequestSignalSource(signalSettingsProvider, requestSignalSource, signalConfigProvider);
        ProviderSource clientConfig = this.clientConfigProvider;
        // Built from the application holder and the client config from initDependencies. Aliased
        // as sessions, the same provider is passed to ComponentSet, WindowProvider and
        // AdCoordinator, as well as to requestSignalProvider.
        sessionProvider = Providers.cached(new SessionProviderFactory(applicationHolder, clientConfig));
        ProviderSource baseProvider = serviceModule.baseProvider;
        ProviderSource signalExtrasProvider = serviceModule.signalExtrasProvider;
        // Combines the service options with the base, request-signal, session and extras sources.
        // Aliased as signalRequests, it feeds ProviderFactory11, ComponentSet, RendererBuilder and
        // WindowProvider.
        requestSignalProvider = Providers.cached(new ProviderFactory4(serviceOptions, baseProvider, requestSignals, sessionProvider, signalExtrasProvider));
        ServiceDescriptor descriptor = ServiceModule.getDescriptor(serviceModule);
        appSessionProvider = Providers.cached(new AppSessionFactory(contextHolder, descriptor, 8, 0));
        SignalHolder appSessionHolder = new SignalHolder(appSessionProvider, 16, null);
        // Wrapped once and shared by ProviderFactory5 and requestOptionsCache, so both read the
        // same request options.
        LazyProvider lazyRequestOptions = LazyProvider.ofNullable(requestOptions);
        ProviderSource requests = this.requestProvider;
        // requestOptionsProvider is combined with the requestProvider from initDependencies.
        // Aliased as requestOptionsSource, it is the base that wrappedRequestProvider,
        // configHolderProvider, maybeProvider, mapProvider, optionsProvider and queueProvider
        // wrap.
        requestOptionsProvider = Providers.cached(new ProviderFactory5(requests, lazyRequestOptions, 0));
        wrappedRequestProvider = Providers.cached(new SessionStore(requestOptionsProvider, defaultInstance, 3));
        ProviderSource clock = this.clockProvider;
        ProviderSource sessionSource = ServiceModule.getSessionSource(serviceModule);
        ProviderSource sessions = sessionProvider;
        // Joins the initDependencies clock with the module session source. clockSessionProvider
        // then feeds clockHandlerProvider for the settings list, bridgeProvider for the load list,
        // and clockCacheProvider at the end.
        clockSessionProvider = Providers.cached(new SessionProviderFactory(clock, sessionSource, 3));
        clockHandlerProvider = Providers.cached(new WebResponseHandler(clockSessionProvider, 8, 0));
        ProviderSource phase = this.phaseProvider;
        // phaseCache and contextQueue become the two collection entries of the settings list built
        // further down.
        CacheManager phaseCache = new CacheManager(phase);
        ProviderSource clockHandler = clockHandlerProvider;
        QueueProvider contextQueue = new QueueProvider(appContext, 6);
        ProviderSource timerSource = ServiceModule.getTimerSource(serviceModule);
        ProviderSource wrappedRequests = wrappedRequestProvider;
        ClientFactory factory = this.clientFactory;
        ProviderSource requestOptionsSource = requestOptionsProvider;
        // Built from the module timer source, the client factory and the client config. The same
        // switchProvider backs switchHandler in the settings list and switchBridge in the load
        // list.
        switchProvider = Providers.cached(new ProviderSwitch(timerSource, factory, clientConfig, 2));
        WebResponseHandler switchHandler = new WebResponseHandler(switchProvider, 10, 0);
        // One SessionIdHolder is shared by sessionIdProvider, TimerTask and AdRequestBuilder, so
        // all three work from the same holder.
        SessionIdHolder sessionIdHolder = new SessionIdHolder(signalSource);
        ProviderSource signalRequests = requestSignalProvider;
        sessionIdProvider = Providers.cached(new ProviderFactory6(signalSource, sessionIdHolder, 3));
        ProviderSource switches = switchProvider;
        // Joins collected with signalSource. Aliased as joinedClients, it is passed only to
        // AdRequestBuilder.
        joinedClientProvider = Providers.cached(new ProviderFactory7(collected, signalSource, 4));
        ProviderSource recordSource = ServiceModule.getRecordSource(serviceModule);
        ProviderSource joinedClients = joinedClientProvider;
        ContextHolder recordContext = ServiceModule.getContext(serviceModule);
        ProviderSource recordTimerSettings = ServiceModule.getTimerSettings(serviceModule);
        // From here to moduleProvider, most nodes are built from module sources and paired with
        // ServiceModule.getExecutorSource, which is called again for each node instead of being
        // read once. Their wrappers are collected into the handler list.
        ContextRecordProvider contextRecordProvider = new ContextRecordProvider(recordSource, factory, recordContext, recordTimerSettings);
        ProviderSource requestExecutor = ServiceModule.getExecutorSource(serviceModule);
        RequestBuilder requestBuilder = new RequestBuilder(contextRecordProvider, requestExecutor, 3);
        // A one-entry list holding clientCache. It is used twice: by ProviderListWrapper here and,
        // through cacheListConfig, in the handler list.
        ProviderListBuilder cacheListBuilder = ProviderList.builder(1, 0);
        cacheListBuilder.addProvider(this.clientCache);
        ProviderList cacheList = cacheListBuilder.build();
        ContextHolder listContext = ServiceModule.getContext(serviceModule);
        ProviderListWrapper listWrapper = new ProviderListWrapper(listContext, cacheList);
        ProviderSource listExecutor = ServiceModule.getExecutorSource(serviceModule);
        UpdateHelper listUpdater = new UpdateHelper(listWrapper, listExecutor, 4);
        ProviderSource versionSource = ServiceModule.getVersionSource(serviceModule);
        ProviderSource versionSettings = ServiceModule.getVersionSettings(serviceModule);
        ProviderSource versionExtras = ServiceModule.getVersionExtras(serviceModule);
        VersionProvider versionProvider = new VersionProvider(versionSource, versionSettings, versionExtras);
        ProviderSource versionExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderSource clockSessions = clockSessionProvider;
        ThreadHelper versionHelper = new ThreadHelper(versionProvider, versionExecutor, 5, 0);
        AdIdProvider adIdProvider = new AdIdProvider(signalSource);
        ProviderSource adIdExecutor = ServiceModule.getExecutorSource(serviceModule);
        AdIdWrapper adIdWrapper = new AdIdWrapper(adIdProvider, adIdExecutor);
        ContextHolder viewContext = ServiceModule.getContext(serviceModule);
        ViewHolder viewHolder = new ViewHolder(viewContext);
        ProviderSource viewExecutor = ServiceModule.getExecutorSource(serviceModule);
        SignalWrapper viewWrapper = new SignalWrapper(viewHolder, viewExecutor);
        ContextHolder resultContext = ServiceModule.getContext(serviceModule);
        ResultProvider resultProvider = new ResultProvider(resultContext);
        ProviderSource resultExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderFactory7 resultFactory = new ProviderFactory7(resultProvider, resultExecutor, 5);
        ContextHolder consentContext = ServiceModule.getContext(serviceModule);
        ServiceSettings consentSettings = ServiceModule.getSettings(serviceModule);
        ContextSource consentSource = ServiceModule.getContextSource(serviceModule);
        ConsentRecordProvider consentRecordProvider = new ConsentRecordProvider(consentContext, consentSettings, consentSource);
        ProviderSource consentExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderFactory7 consentFactory = new ProviderFactory7(consentRecordProvider, consentExecutor, 6);
        ProviderSource wrappedRecordSource = ServiceModule.getRecordSource(serviceModule);
        ProviderSource recordExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderWrapper2 recordWrapper = new ProviderWrapper2(wrappedRecordSource, recordExecutor, 3);
        ContextHolder secondViewContext = ServiceModule.getContext(serviceModule);
        ViewHolder2 secondViewHolder = new ViewHolder2(secondViewContext);
        ProviderSource secondViewExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderWrapper3 secondViewWrapper = new ProviderWrapper3(secondViewHolder, secondViewExecutor, 2);
        ProviderSource pairSource = ServiceModule.getPairSource(serviceModule);
        ProviderSource pairExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderPair sourcePair = new ProviderPair(pairSource, pairExecutor, 4);
        InstanceProvider instanceProvider = new InstanceProvider(4, 0);
        ProviderSource instanceExecutor = ServiceModule.getExecutorSource(serviceModule);
        SessionStore instanceStore = new SessionStore(instanceProvider, instanceExecutor, 5);
        ProviderSource configSource = ServiceModule.getConfigSource(serviceModule);
        ContextHolder configContext = ServiceModule.getContext(serviceModule);
        ConfigProvider configProvider = new ConfigProvider(configSource, configContext);
        ProviderSource configExecutor = ServiceModule.getExecutorSource(serviceModule);
        SignalSourceProvider configSignals = new SignalSourceProvider(configProvider, configExecutor, 4);
        new SessionTracker(5, 0);
        ProviderSource signalExecutor = ServiceModule.getExecutorSource(serviceModule);
        SignalHolder executorSignals = new SignalHolder(signalExecutor, 13, null);
        ProviderSource bundleSource = ServiceModule.getBundleSource(serviceModule);
        BundleProviderHolder bundleHolder = new BundleProviderHolder(bundleSource);
        ProviderSource bundleExecutor = ServiceModule.getExecutorSource(serviceModule);
        ThreadHelper bundleHelper = new ThreadHelper(bundleHolder, bundleExecutor, 6, 0);
        ProviderSource timerSettings = ServiceModule.getTimerSettings(serviceModule);
        TimerHolder timerHolder = new TimerHolder(timerSettings);
        ProviderSource timerExecutor = ServiceModule.getExecutorSource(serviceModule);
        SessionProviderFactory timerSessions = new SessionProviderFactory(timerHolder, timerExecutor, 5);
        ContextHolder networkContext = ServiceModule.getContext(serviceModule);
        NetworkProvider networkProvider = new NetworkProvider(networkContext);
        ProviderSource networkExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderPair networkPair = new ProviderPair(networkProvider, networkExecutor, 5);
        LazyProvider lazySession = LazyProvider.ofNullable(session);
        SessionProvider sessionValues = new SessionProvider(lazySession);
        ProviderSource sessionExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderWrapper2 sessionWrapper = new ProviderWrapper2(sessionValues, sessionExecutor, 2);
        ProviderSource sessionMakerSource = ServiceModule.getSessionMakerSource(serviceModule);
        ClientFactory listFactory = this.clientFactory;
        CacheManager cache = this.clientCache;
        SessionProviderMaker sessionMaker = new SessionProviderMaker(sessionMakerSource, listFactory, cache);
        ProviderSource sessionMakerExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderFactory6 sessionMakerFactory = new ProviderFactory6(sessionMaker, sessionMakerExecutor, 4);
        new CacheStore(2);
        ProviderSource lazyConfigExecutor = ServiceModule.getExecutorSource(serviceModule);
        LazyConfig executorConfig = new LazyConfig(lazyConfigExecutor, 13);
        ProviderSource timerProviderSource = ServiceModule.getTimerSource(serviceModule);
        ProviderTimer providerTimer = new ProviderTimer(timerProviderSource);
        ProviderSource timerProviderExecutor = ServiceModule.getExecutorSource(serviceModule);
        ConfigHolder3 timerConfig = new ConfigHolder3(providerTimer, timerProviderExecutor, 2);
        KeyProvider keyProvider = new KeyProvider(listFactory);
        ProviderSource keyExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderJoin keyJoin = new ProviderJoin(keyProvider, keyExecutor, 3);
        ProviderSource blockSource = ServiceModule.getBlockSource(serviceModule);
        BlockProvider blockProvider = new BlockProvider(listFactory, blockSource);
        ProviderSource blockExecutor = ServiceModule.getExecutorSource(serviceModule);
        ConfigHolder3 blockConfig = new ConfigHolder3(blockProvider, blockExecutor, 1);
        ContextHolder recordProviderContext = ServiceModule.getContext(serviceModule);
        ServiceSettings recordSettings = ServiceModule.getSettings(serviceModule);
        RecordProvider recordProvider = new RecordProvider(recordProviderContext, listFactory, recordSettings);
        ProviderSource recordProviderExecutor = ServiceModule.getExecutorSource(serviceModule);
        SessionProviderFactory recordSessions = new SessionProviderFactory(recordProvider, recordProviderExecutor, 6);
        ServiceSettings recordHolderSettings = ServiceModule.getSettings(serviceModule);
        RecordHolder recordHolder = new RecordHolder(recordHolderSettings);
        ProviderSource recordHolderExecutor = ServiceModule.getExecutorSource(serviceModule);
        SignalSourceProvider recordSignals = new SignalSourceProvider(recordHolder, recordHolderExecutor, 3);
        ContextHolder viewHolderContext = ServiceModule.getContext(serviceModule);
        ViewHolder3 thirdViewHolder = new ViewHolder3(viewHolderContext);
        ContextHolder appSessionContext = ServiceModule.getContext(serviceModule);
        AppSessionFactory viewSessions = new AppSessionFactory(thirdViewHolder, appSessionContext, 6, 0);
        ContextHolder prefContext = ServiceModule.getContext(serviceModule);
        ProviderSource prefSource = ServiceModule.getPrefSource(serviceModule);
        PrefProvider prefProvider = new PrefProvider(prefContext, prefSource);
        ProviderSource prefExecutor = ServiceModule.getExecutorSource(serviceModule);
        PhaseProvider prefPhase = new PhaseProvider(prefProvider, prefExecutor, 4);
        ContextHolder holderContext = ServiceModule.getContext(serviceModule);
        ConfigHolder4 contextConfig = new ConfigHolder4(holderContext);
        ProviderSource holderExecutor = ServiceModule.getExecutorSource(serviceModule);
        UpdateHelper holderUpdater = new UpdateHelper(contextConfig, holderExecutor, 3);
        ProviderSource descriptorSource = ServiceModule.getDescriptorSource(serviceModule);
        ServiceDescriptor factoryDescriptor = ServiceModule.getDescriptor(serviceModule);
        // descriptorProvider and threadProvider form a chain, with threadProvider taking the
        // descriptor source plus descriptorProvider. Aliased as threads, threadProvider is reused
        // by SessionHolder, AdLoaderHelper, threadFactory, threadValues and several trailing
        // fields.
        descriptorProvider = Providers.cached(new ProviderFactory8(descriptorSource, factoryDescriptor, listFactory, 0));
        ProviderSource threadDescriptorSource = ServiceModule.getDescriptorSource(serviceModule);
        threadProvider = Providers.cached(new ThreadHelper(threadDescriptorSource, descriptorProvider, 1, 0));
        // sessionHolder is shared by AdLoaderHelper here and by ProviderFactory11 in the signal
        // factory.
        SessionHolder sessionHolder = new SessionHolder(threadProvider);
        ContextHolder loaderContext = ServiceModule.getContext(serviceModule);
        ProviderSource loaderSource = ServiceModule.getLoaderSource(serviceModule);
        ProviderSource loaderClock = this.clockProvider;
        ProviderSource threadSource = ServiceModule.getThreadSource(serviceModule);
        ProviderSource loaderExtras = ServiceModule.getLoaderExtras(serviceModule);
        // Takes nine inputs, including threadProvider, appSessionProvider and the initDependencies
        // clock, and goes into the handler list.
        AdLoaderHelper loaderHelper = new AdLoaderHelper(loaderContext, sessionHolder, loaderSource, threadProvider, appSessionProvider, listFactory, loaderClock, threadSource, loaderExtras);
        ProviderSource loaderDescriptorSource = ServiceModule.getDescriptorSource(serviceModule);
        ProviderSource threads = threadProvider;
        AppSessionFactory loaderSessions = new AppSessionFactory(loaderDescriptorSource, listFactory, 4, 0);
        // Wraps the same cacheList as ProviderListWrapper, so both see the one list holding
        // clientCache.
        LazyConfig cacheListConfig = new LazyConfig(cacheList, 12, null);
        ApplicationWrapper applicationWrapper = new ApplicationWrapper(applicationHolder);
        SessionStore applicationStore = new SessionStore(applicationWrapper, 6);
        ContextHolder timerTaskContext = ServiceModule.getContext(serviceModule);
        // Uses the same sessionIdHolder and sessionIdProvider as AdRequestBuilder, together with
        // the initDependencies clock under the alias loaderClock.
        TimerTask timerTask = new TimerTask(sessionIdHolder, sessionIdProvider, timerTaskContext, loaderClock);
        CacheManager requestOptionsCache = new CacheManager((Object) lazyRequestOptions, 13);
        ServiceSettings holderSettings = ServiceModule.getSettings(serviceModule);
        ServiceDescriptor holderDescriptor = ServiceModule.getDescriptor(serviceModule);
        ProviderHolder providerHolder = new ProviderHolder(listFactory, holderSettings, holderDescriptor, 3);
        ProviderSource cacheSource = ServiceModule.getCacheSource(serviceModule);
        ContextHolder cacheContext = ServiceModule.getContext(serviceModule);
        // cacheProvider is stored as a field, and cacheSignals then wraps that stored provider
        // rather than a fresh one. The handler list and the field therefore share one instance.
        cacheProvider = Providers.cached(new SignalSourceProvider(cacheSource, cacheContext, defaultInstance, 1));
        ProviderSource cacheExecutor = ServiceModule.getExecutorSource(serviceModule);
        SignalSourceProvider cacheSignals = new SignalSourceProvider(cacheProvider, defaultInstance, cacheExecutor, 2);
        ProviderSource scriptSource = ServiceModule.getVersionSource(serviceModule);
        // Built from the version source. Aliased as scripts, the same scriptProvider is reused by
        // ActionProvider and by rtbRecords for the rewarded renderer.
        scriptProvider = Providers.cached(new ScriptRunner(scriptSource, 8, 0));
        ProviderSource actionExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderSource actionSource = ServiceModule.getActionSource(serviceModule);
        ProviderSource actionVersions = ServiceModule.getVersionSource(serviceModule);
        ProviderSource actionExtras = ServiceModule.getActionExtras(serviceModule);
        ActionProvider actionProvider = new ActionProvider(actionExecutor, cache, actionSource, signalSource, listFactory, scriptProvider, actionVersions, actionExtras);
        ProviderSource versionDefaults = this.defaultsProvider;
        ProviderSource versionClientConfig = this.clientConfigProvider;
        ProviderFactory7 defaultsFactory = new ProviderFactory7(versionDefaults, versionClientConfig, 7);
        ProviderSource elementExecutor = ServiceModule.getExecutorSource(serviceModule);
        LazyProvider lazyElements = ServiceModule.getLazyElements(serviceModule);
        ElementProvider elementProvider = new ElementProvider(elementExecutor, cache, signalSource, listFactory, lazyElements);
        ContextHolder entryContext = ServiceModule.getContext(serviceModule);
        ProviderSource entryTimerSettings = ServiceModule.getTimerSettings(serviceModule);
        ProviderSource entryExecutor = ServiceModule.getExecutorSource(serviceModule);
        EntryProvider entryProvider = new EntryProvider(entryContext, entryTimerSettings, entryExecutor);
        ContextHolder bridgeContext = ServiceModule.getContext(serviceModule);
        WebViewBridge contextBridge = new WebViewBridge((Object) bridgeContext, 7);
        ServiceHandle moduleHandle = ServiceModule.getServiceHandle(serviceModule);
        ContextHolder moduleContext = ServiceModule.getContext(serviceModule);
        ProviderSource moduleExecutor = ServiceModule.getExecutorSource(serviceModule);
        ServiceSettings moduleSettings = ServiceModule.getSettings(serviceModule);
        ProviderSource scripts = scriptProvider;
        ProviderSource sessionIds = sessionIdProvider;
        ModuleProvider moduleProvider = new ModuleProvider(moduleHandle, moduleContext, defaultInstance, moduleExecutor, timeSourceProvider, listFactory, moduleSettings, 0);
        // Forty addProvider and two addCollectionProvider calls follow, matching the builder
        // sizes. ProviderCoordinator is the only consumer of the resulting list.
        ProviderListBuilder handlerListBuilder = ProviderList.builder(40, 2);
        handlerListBuilder.addProvider(requestBuilder);
        handlerListBuilder.addProvider(listUpdater);
        handlerListBuilder.addProvider(versionHelper);
        handlerListBuilder.addProvider(adIdWrapper);
        handlerListBuilder.addProvider(viewWrapper);
        handlerListBuilder.addProvider(resultFactory);
        handlerListBuilder.addProvider(consentFactory);
        handlerListBuilder.addProvider(recordWrapper);
        handlerListBuilder.addProvider(secondViewWrapper);
        handlerListBuilder.addProvider(sourcePair);
        handlerListBuilder.addProvider(instanceStore);
        handlerListBuilder.addProvider(configSignals);
        handlerListBuilder.addProvider(executorSignals);
        handlerListBuilder.addProvider(bundleHelper);
        handlerListBuilder.addProvider(timerSessions);
        handlerListBuilder.addProvider(networkPair);
        handlerListBuilder.addProvider(sessionWrapper);
        handlerListBuilder.addProvider(sessionMakerFactory);
        handlerListBuilder.addCollectionProvider(executorConfig);
        handlerListBuilder.addProvider(timerConfig);
        handlerListBuilder.addProvider(keyJoin);
        handlerListBuilder.addProvider(blockConfig);
        handlerListBuilder.addProvider(recordSessions);
        handlerListBuilder.addProvider(recordSignals);
        handlerListBuilder.addCollectionProvider(viewSessions);
        handlerListBuilder.addProvider(prefPhase);
        handlerListBuilder.addProvider(holderUpdater);
        handlerListBuilder.addProvider(loaderHelper);
        handlerListBuilder.addProvider(loaderSessions);
        handlerListBuilder.addProvider(cacheListConfig);
        handlerListBuilder.addProvider(applicationStore);
        handlerListBuilder.addProvider(timerTask);
        handlerListBuilder.addProvider(requestOptionsCache);
        handlerListBuilder.addProvider(providerHolder);
        handlerListBuilder.addProvider(cacheSignals);
        // The only entry here that is not built in this constructor; it comes straight from the
        // module.
        handlerListBuilder.addProvider(ServiceModule.getSharedProvider(serviceModule));
        handlerListBuilder.addProvider(actionProvider);
        handlerListBuilder.addProvider(defaultsFactory);
        handlerListBuilder.addProvider(elementProvider);
        handlerListBuilder.addProvider(entryProvider);
        handlerListBuilder.addProvider(contextBridge);
        handlerListBuilder.addProvider(moduleProvider);
        ProviderList handlerList = handlerListBuilder.build();
        ContextHolder coordinatorContext = ServiceModule.getContext(serviceModule);
        ProviderSource coordinatorScheduler = this.schedulerProvider;
        ProviderSource coordinatorSource = ServiceModule.getCoordinatorSource(serviceModule);
        // Joins the handler list with the initDependencies scheduler and the module coordinator
        // source. It reaches the rest of the graph only through AdRequestBuilder.
        ProviderCoordinator providerCoordinator = new ProviderCoordinator(coordinatorContext, handlerList, coordinatorScheduler, coordinatorSource);
        ProviderSource loaderDescriptors = ServiceModule.getDescriptorSource(serviceModule);
        ProviderSource loaderThreads = ServiceModule.getThreadSource(serviceModule);
        ClientFactory loaderFactory = this.clientFactory;
        ProviderSource loaderClientConfig = this.clientConfigProvider;
        // loaderFactoryProvider feeds sessionStoreProvider, whose one-entry collection list backs
        // notifierProvider. As loaderFactories, it also backs loaderFactoryWrapperProvider at the
        // end.
        loaderFactoryProvider = Providers.cached(new ProviderFactory9(loaderDescriptors, loaderThreads, loaderFactory, loaderClientConfig, 0));
        sessionStoreProvider = Providers.cached(new SessionStore(loaderFactoryProvider, 0));
        ProviderListBuilder storeListBuilder = ProviderList.builder(0, 1);
        storeListBuilder.addCollectionProvider(sessionStoreProvider);
        ProviderList storeList = storeListBuilder.build();
        notifierProvider = Providers.cached(new Notifier(storeList));
        ServiceSettings requestSettings = ServiceModule.getSettings(serviceModule);
        TimeSource requestTimeSource = this.timeSource;
        ServiceHandle requestHandle = ServiceModule.getServiceHandle(serviceModule);
        ProviderSource requestDefaults = this.defaultsProvider;
        ClientFactory requestFactoryRef = this.clientFactory;
        // Gathers eleven inputs, including collected, sessionIdHolder, sessionIds, joinedClients,
        // the provider coordinator and notifierProvider. It is used twice: by AdRequestCoordinator
        // and directly by AdCoordinator.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(collected, requestSettings, sessionIdHolder, requestTimeSource, sessionIds, joinedClients, requestHandle, requestDefaults, providerCoordinator, requestFactoryRef, notifierProvider);
        ContextHolder requestContext = ServiceModule.getContext(serviceModule);
        ProviderSource quota = this.quotaProvider;
        NetworkConfig netConfig = this.networkConfig;
        ServiceHandle coordinatorHandle = ServiceModule.getServiceHandle(serviceModule);
        // Adds the quota provider and network config from initDependencies. The UpdateHelper below
        // wraps it with the service handle to form requestCoordinatorProvider.
        AdRequestCoordinator requestCoordinator = new AdRequestCoordinator(requestContext, adRequestBuilder, quota, netConfig, coordinatorHandle);
        ServiceHandle updateHandle = ServiceModule.getServiceHandle(serviceModule);
        requestCoordinatorProvider = Providers.cached(new UpdateHelper(requestCoordinator, updateHandle, 2));
        // requestFactoryProvider is the last addProvider entry of the settings list, which makes
        // the request coordinator chain reachable from getSettings. requestDataProvider also wraps
        // the same coordinator provider.
        requestFactoryProvider = Providers.cached(new ProviderFactory10(requestCoordinatorProvider, 8));
        // Five addProvider and two addCollectionProvider entries follow. appSessionHolder,
        // wrappedRequests, clockHandler, switchHandler and the phase and context collections were
        // all built near the top.
        ProviderListBuilder settingsListBuilder = ProviderList.builder(5, 2);
        settingsListBuilder.addProvider(appSessionHolder);
        settingsListBuilder.addProvider(wrappedRequests);
        settingsListBuilder.addProvider(clockHandler);
        settingsListBuilder.addCollectionProvider(phaseCache);
        settingsListBuilder.addCollectionProvider(contextQueue);
        settingsListBuilder.addProvider(switchHandler);
        settingsListBuilder.addProvider(requestFactoryProvider);
        ProviderList settingsList = settingsListBuilder.build();
        // Joins appContext with the settings list. getSettings returns this provider's value, and
        // WindowProvider also takes this provider.
        settingsProvider = Providers.cached(new ProviderJoin(appContext, settingsList));
        ZoneHolder zoneHolder = new ZoneHolder(applicationHolder);
        // A cached static factory that is consumed only by ProviderFactory11.
        factoriesProvider = Providers.cached(ListUtilsKt.signal);
        ServiceSettings signalSettings = ServiceModule.getSettings(serviceModule);
        ProviderSource signalLoaderSource = ServiceModule.getLoaderSource(serviceModule);
        ProviderSource signalDescriptors = ServiceModule.getDescriptorSource(serviceModule);
        ProviderSource signalCache = ServiceModule.getCacheSource(serviceModule);
        // Combines request signals, settings, sessionHolder, loader source, signalSource,
        // zoneHolder, factoriesProvider, descriptors and the cache source. RendererBuilder and
        // WindowProvider both take it.
        signalFactoryProvider = Providers.cached(new ProviderFactory11(signalRequests, signalSettings, sessionHolder, signalLoaderSource, signalSource, zoneHolder, factoriesProvider, signalDescriptors, signalCache));
        // Wraps this component so the third-party entries, the entry switch, the rtb sessions and
        // ConfigLoader can reach back into this graph.
        LazyProvider lazySelf = LazyProvider.of(this);
        ProviderSource entrySource = ServiceModule.getEntrySource(serviceModule);
        EntryProvider thirdPartyEntries = new EntryProvider(signalSource, entrySource, lazySelf);
        ProviderSource setSource = ServiceModule.getSetSource(serviceModule);
        ProviderSource setExtras = ServiceModule.getSetExtras(serviceModule);
        // The two ProviderSets share collected and the module set source but differ in options and
        // inner node: one wraps the EntryProvider and the other the ProviderSwitch. RendererPair
        // joins them under the third-party renderer key.
        ProviderSet thirdPartySet = new ProviderSet(collected, setSource, setExtras, thirdPartyEntries);
        ProviderSource switchEntrySource = ServiceModule.getEntrySource(serviceModule);
        ProviderSwitch entrySwitch = new ProviderSwitch(signalSource, switchEntrySource, lazySelf, 3);
        ProviderSource secondSetSource = ServiceModule.getSetSource(serviceModule);
        ProviderSource setOptions = ServiceModule.getSetOptions(serviceModule);
        ProviderSet switchSet = new ProviderSet(collected, secondSetSource, setOptions, entrySwitch);
        ClientFactory rendererFactory = this.clientFactory;
        RendererPair rendererPair = new RendererPair(thirdPartySet, switchSet, rendererFactory);
        SessionProviderFactory2 rtbSessions = new SessionProviderFactory2(signalSource, lazySelf);
        ProviderSource rtbVersions = ServiceModule.getVersionSource(serviceModule);
        RecordProviderFactory rtbRecords = new RecordProviderFactory(scripts, rtbVersions);
        ProviderSource rtbSetSource = ServiceModule.getSetSource(serviceModule);
        // The rewarded rtb renderer is built from collected, the set source, the lazySelf-backed
        // sessions and the script-based records.
        RendererFactory rtbRenderer = new RendererFactory(collected, rtbSetSource, rtbSessions, rtbRecords, 1);
        ContextHolder displayContext = ServiceModule.getContext(serviceModule);
        ProviderSource displayExecutor = ServiceModule.getExecutorSource(serviceModule);
        QuotaTracker displayQuota = ServiceModule.getQuotaTracker(serviceModule);
        ProviderSource displayScheduler = this.schedulerProvider;
        // adDisplayProvider must exist before loaderProvider, which takes it. It uses the module
        // quota tracker and the initDependencies scheduler.
        adDisplayProvider = Providers.cached(new AdDisplayProvider(displayContext, displayExecutor, displayQuota, displayScheduler, 0));
        MetricsHolder metricsHolder = ServiceModule.getMetricsHolder(serviceModule);
        SignalHolder metricsSignals = new SignalHolder(metricsHolder, 5);
        ProviderSource loaderCache = ServiceModule.getCacheSource(serviceModule);
        ServiceSettings loaderSettings = ServiceModule.getSettings(serviceModule);
        ProviderSource loaderRequests = this.requestProvider;
        ProviderSource loaderConfigSource = ServiceModule.getLoaderSettings(serviceModule);
        ProviderSource loaderOptionSource = ServiceModule.getLoaderOptions(serviceModule);
        // Assigned through this. and read back the same way by ConfigLoader two lines later, so
        // this assignment must stay ahead of that read.
        this.loaderProvider = Providers.cached(new LoaderProvider(signalSource, loaderCache, adDisplayProvider, loaderSettings, loaderRequests, metricsSignals, loaderConfigSource, loaderOptionSource));
        ServiceSettings firstPartySettings = ServiceModule.getSettings(serviceModule);
        ProviderSource firstPartyEntries = ServiceModule.getEntrySource(serviceModule);
        ProviderSource firstPartyLoaderSettings = ServiceModule.getLoaderSettings(serviceModule);
        ConfigLoader configLoader = new ConfigLoader(signalSource, firstPartySettings, rendererFactory, firstPartyEntries, lazySelf, this.loaderProvider, firstPartyLoaderSettings);
        RendererHolder rendererHolder = new RendererHolder(applicationHolder);
        ApplicationHolder2 contextApplication = new ApplicationHolder2(appContext);
        LazyProvider recursiveElements = ServiceModule.getLazyElements(serviceModule);
        // Built from the module lazy elements, both application holders, zoneHolder,
        // signalRequests and sessions. It is used only as the recursive renderer.
        ComponentSet recursiveRenderer = new ComponentSet(recursiveElements, rendererHolder, contextApplication, zoneHolder, signalRequests, sessions);
        // Four putProvider calls follow, matching the builder size. Each key names a renderer and
        // maps it to the node that builds it.
        MapBuilder rendererMapBuilder = MapFactory.builder(4);
        rendererMapBuilder.putProvider("ThirdPartyRenderer", rendererPair);
        rendererMapBuilder.putProvider("RtbRendererRewarded", rtbRenderer);
        rendererMapBuilder.putProvider("FirstPartyRenderer", configLoader);
        rendererMapBuilder.putProvider("RecursiveRenderer", recursiveRenderer);
        MapFactory rendererMap = rendererMapBuilder.build();
        // rendererMapProvider wraps the finished map and is shared by RendererBuilder and
        // WindowProvider.
        rendererMapProvider = Providers.cached(new MapProvider((Object) rendererMap, 0));
        ProviderSource rendererExecutor = ServiceModule.getExecutorSource(serviceModule);
        RendererBuilder rendererBuilder = new RendererBuilder(rendererExecutor, rendererMapProvider, signalRequests, signalFactoryProvider);
        ContextHolder windowContext = ServiceModule.getContext(serviceModule);
        ProviderSource windowSource = ServiceModule.getWindowSource(serviceModule);
        ProviderSource windowExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderSource windowScheduler = this.schedulerProvider;
        ProviderSource windowClock = this.clockProvider;
        // Takes twelve inputs, including settingsProvider and rendererBuilder, so it must come
        // after both. It is one of the thirteen inputs of AdCoordinator.
        WindowProvider windowProvider = new WindowProvider(windowContext, collected, signalRequests, settingsProvider, signalFactoryProvider, windowSource, rendererMapProvider, windowExecutor, sessions, windowScheduler, rendererBuilder, windowClock);
        ProviderFactory10 threadFactory = new ProviderFactory10(threads, 2, 0);
        // configHolderProvider and threadFactory form a two-entry list. lazyConfigProvider wraps
        // that list and is passed to AdCoordinator.
        configHolderProvider = Providers.cached(new ConfigHolder(requestOptionsSource, 5));
        ProviderListBuilder configListBuilder = ProviderList.builder(2, 0);
        configListBuilder.addProvider(threadFactory);
        configListBuilder.addProvider(configHolderProvider);
        ProviderList configList = configListBuilder.build();
        lazyConfigProvider = Providers.cached(new LazyConfig(configList, 4, null));
        // An empty lazy value, passed to AdCoordinator in the slot right after lazyConfigProvider.
        LazyProvider emptyLazy = LazyProvider.ofNullable(null);
        ContextHolder networkConfigContext = ServiceModule.getContext(serviceModule);
        NetworkConfigProvider networkConfigProvider = new NetworkConfigProvider(networkConfigContext);
        ProviderInfo providerInfo = ServiceModule.getProviderInfo(serviceModule);
        ProviderHolder2 infoHolder = new ProviderHolder2(providerInfo);
        ContextHolder serviceConfigContext = ServiceModule.getContext(serviceModule);
        ServiceHolder serviceHolder = ServiceModule.getServiceHolder(serviceModule);
        ProviderSource holderSource = ServiceModule.getHolderSource(serviceModule);
        ProviderSource holderSettingsSource = ServiceModule.getHolderSettings(serviceModule);
        // serviceConfig is shared by SessionSetup and SessionKeyProvider, and infoHolder is reused
        // later by ClientPair.
        ConfigHolder5 serviceConfig = new ConfigHolder5(serviceConfigContext, serviceHolder, infoHolder, holderSource, holderSettingsSource);
        ProviderSource setupSettings = ServiceModule.getHolderSettings(serviceModule);
        ContextHolder setupContext = ServiceModule.getContext(serviceModule);
        ServiceSettings setupServiceSettings = ServiceModule.getSettings(serviceModule);
        ProviderSource requestCoordinators = requestCoordinatorProvider;
        SessionSetup sessionSetup = new SessionSetup(networkConfigProvider, serviceConfig, setupSettings, setupContext, setupServiceSettings);
        SessionKey sessionKey = new SessionKey(signalSource);
        SessionKeyProvider sessionKeyProvider = new SessionKeyProvider(sessionKey, serviceConfig);
        ContextHolder networkHolderContext = ServiceModule.getContext(serviceModule);
        ClientFactory networkFactory = this.clientFactory;
        ProviderSource networkHolderExecutor = ServiceModule.getExecutorSource(serviceModule);
        ProviderSource networkQuota = this.quotaProvider;
        ProviderSource networkScheduler = this.schedulerProvider;
        // This NetworkProviderHolder takes sessionKeyProvider, quota and scheduler, and it is the
        // only entry of the policy map, under the Network key.
        NetworkProviderHolder networkHolder = new NetworkProviderHolder(networkHolderContext, networkFactory, sessionKeyProvider, networkHolderExecutor, networkQuota, networkScheduler);
        PolicyBuilder policyBuilder = PolicyMap.builder();
        policyBuilder.put("Network", networkHolder);
        PolicyMap policyMap = policyBuilder.build();
        ValueSupplier threadValues = new ValueSupplier(threads, 5, null);
        maybeProvider = Providers.cached(new MaybeProvider(requestOptionsSource, 7, 0));
        ContextHolder holderProviderContext = ServiceModule.getContext(serviceModule);
        ClientFactory holderFactory = this.clientFactory;
        ServiceSettings holderServiceSettings = ServiceModule.getSettings(serviceModule);
        ServiceHandle holderHandle = ServiceModule.getServiceHandle(serviceModule);
        ProviderSource holderVersionSettings = ServiceModule.getVersionSettings(serviceModule);
        ProviderSource networkHolderSettings = ServiceModule.getHolderSettings(serviceModule);
        // A separately built NetworkProviderHolder, made from settings, handle and version
        // sources, not the policy map's instance. networkMaybeProvider wraps it for the load list.
        this.networkHolderProvider = Providers.cached(new NetworkProviderHolder(holderProviderContext, holderFactory, holderServiceSettings, holderHandle, holderVersionSettings, networkHolderSettings));
        networkMaybeProvider = Providers.cached(new MaybeProvider(this.networkHolderProvider, 3, null));
        ProviderSource configHolderSource = ServiceModule.getConfigHolderSource(serviceModule);
        extraConfigProvider = Providers.cached(new ConfigHolder(configHolderSource));
        ProviderSource loaderFactories = loaderFactoryProvider;
        bridgeProvider = Providers.cached(new WebViewBridge(clockSessions, 5, 0));
        ProviderSource listPhase = this.phaseProvider;
        Notifier phaseNotifier = new Notifier(listPhase);
        BridgeFactory contextBridgeFactory = new BridgeFactory(appContext, 1);
        WebViewBridge switchBridge = new WebViewBridge(switches, 6, 0);
        ContextHolder phaseContext = ServiceModule.getContext(serviceModule);
        ProviderSource phaseConfigSource = ServiceModule.getConfigSource(serviceModule);
        SessionProvider2 sessionPhase = new SessionProvider2(phaseContext, phaseConfigSource);
        handlerProvider = Providers.cached(new WebResponseHandler(sessionPhase, 11, 0));
        // Seven addProvider and two addCollectionProvider entries follow. AdLoadCoordinator is the
        // only consumer of this list.
        ProviderListBuilder loadListBuilder = ProviderList.builder(7, 2);
        loadListBuilder.addProvider(threadValues);
        loadListBuilder.addProvider(maybeProvider);
        loadListBuilder.addProvider(networkMaybeProvider);
        loadListBuilder.addProvider(extraConfigProvider);
        loadListBuilder.addProvider(bridgeProvider);
        loadListBuilder.addCollectionProvider(phaseNotifier);
        loadListBuilder.addCollectionProvider(contextBridgeFactory);
        loadListBuilder.addProvider(switchBridge);
        loadListBuilder.addProvider(handlerProvider);
        ProviderList loadList = loadListBuilder.build();
        // loadCoordinator is shared by PolicyProvider and SessionTrackerProvider, so both see the
        // same load list.
        AdLoadCoordinator loadCoordinator = new AdLoadCoordinator(loadList);
        PolicyProvider policyProvider = new PolicyProvider(policyMap, loadCoordinator);
        ContextHolder clientContext = ServiceModule.getContext(serviceModule);
        ProviderSource clientExecutor = ServiceModule.getExecutorSource(serviceModule);
        ClientProviderFactory clientProviderFactory = new ClientProviderFactory(clientContext, clientExecutor);
        ClientProvider clientProvider = new ClientProvider(clientProviderFactory);
        // Pairs a ClientProvider, built from the context and executor, with collected.
        ClientProviderSetup clientSetup = new ClientProviderSetup(clientProvider, collected);
        ContextHolder executorContext = ServiceModule.getContext(serviceModule);
        ProviderSource contextExecutor = ServiceModule.getExecutorSource(serviceModule);
        ContextExecutorProvider contextExecutorProvider = new ContextExecutorProvider(executorContext, contextExecutor);
        ContextHolder pairContext = ServiceModule.getContext(serviceModule);
        ExecutorSettings executorSettings = ServiceModule.getExecutorSettings(serviceModule);
        TimeoutSettings timeoutSettings = ServiceModule.getTimeoutSettings(serviceModule);
        ClientPair clientPair = new ClientPair(pairContext, executorSettings, timeoutSettings, infoHolder);
        // ExecutorPair joins the context-executor node with the client pair, and its only consumer
        // is SessionTrackerProvider.
        ExecutorPair executorPair = new ExecutorPair(contextExecutorProvider, clientPair);
        ClientFactory coordinatorFactory = this.clientFactory;
        ServiceSettings trackerSettings = ServiceModule.getSettings(serviceModule);
        ProviderSource trackerHolderSettings = ServiceModule.getHolderSettings(serviceModule);
        ProviderSource trackerScheduler = this.schedulerProvider;
        ContextHolder trackerContext = ServiceModule.getContext(serviceModule);
        SessionTrackerProvider sessionTrackerProvider = new SessionTrackerProvider(loadCoordinator, executorPair, collected, coordinatorFactory, trackerSettings, trackerHolderSettings, trackerScheduler, trackerContext);
        ConfigHolder2 coordinatorConfig = this.configHolder;
        // AdCoordinator is the root that getRenderer returns. It pulls together configHolder and
        // the client factory from initDependencies with settingsFactory, windowProvider,
        // lazyConfigProvider, sessionSetup, adRequestBuilder, policyProvider, sessions,
        // clientSetup and sessionTrackerProvider, so each of these must be built before this line.
        this.coordinatorProvider = Providers.cached(new AdCoordinator(coordinatorConfig, coordinatorFactory, collected, settingsFactory, windowProvider, lazyConfigProvider, emptyLazy, sessionSetup, adRequestBuilder, policyProvider, sessions, clientSetup, sessionTrackerProvider));
        ProviderSource sharedPhase = this.phaseProvider;
        // The rest of the fields are built from sharedPhase, appContext, threads,
        // requestOptionsSource and a few earlier providers. No node built above takes any of them.
        this.phaseConfig = new LazyConfig(sharedPhase);
        idProvider = new IdProvider(2, 0);
        notifier = new Notifier(threads, 1, 0);
        phaseHandler = new WebResponseHandler(sharedPhase);
        contextHandler = new WebResponseHandler(appContext, 13);
        defaultProvider = Providers.cached(ListUtilsKt.general);
        defaultHandler = new WebResponseHandler((Object) defaultProvider, 7);
        uiHandler = new UiHandler(applicationHolder);
        scriptRunner = new ScriptRunner(threads, 3, null);
        mapProvider = Providers.cached(new MapProvider(requestOptionsSource, 1));
        valueSupplier = new ValueSupplier(sharedPhase);
        webViewBridge = new WebViewBridge(appContext, 10);
        contextServiceProvider = new ContextServiceProvider(appContext, 1);
        storageCache = new StorageCache(threads, 6, 0);
        optionsProvider = Providers.cached(new NoOpProvider(requestOptionsSource, 3, 0));
        signalHolder = new SignalHolder(sharedPhase, 11, 0);
        contextConfigHolder = new ConfigHolder(appContext, 7);
        secondaryIdProvider = new IdProvider(3, 0);
        sessionTracker = new SessionTracker(3, 0);
        configStore = new ConfigStore(appContext, 1);
        signalHolderProvider = Providers.cached(new SignalHolder(threads, 3, null));
        loaderFactoryWrapperProvider = Providers.cached(new NoOpProvider(loaderFactories, 0));
        queueProvider = Providers.cached(new QueueProvider(requestOptionsSource, 5));
        clockCacheProvider = Providers.cached(new CacheManager(clockSessions, 11));
        phaseStorageCache = new StorageCache(sharedPhase);
        contextCache = new CacheManager(appContext, 14);
        rateLimiter = new RateLimiter(3, 0);
        // Wraps the same request coordinator provider that the settings list reaches through
        // requestFactoryProvider.
        requestDataProvider = Providers.cached(new DataHandler(requestCoordinators, 6));
        ScriptRunner phaseScripts = new ScriptRunner(sharedPhase);
        EventProvider contextEvents = new EventProvider(appContext, 1);
        ProviderListBuilder storeHandlerListBuilder = ProviderList.builder(0, 2);
        storeHandlerListBuilder.addCollectionProvider(phaseScripts);
        storeHandlerListBuilder.addCollectionProvider(contextEvents);
        ProviderList storeHandlerList = storeHandlerListBuilder.build();
        // A two-entry collection list of phase scripts and context events, wrapped in a
        // SessionStore.
        sessionStoreListProvider = Providers.cached(new SessionStore(storeHandlerList, 2));
        sessionStore = new SessionStore(appContext, 7);
        clockSource = new ClockSource();
        providerFactory = new ProviderFactory(appContext, 1);
        FileWriter listenerWriter = new FileWriter(appContext, 1);
        ProviderListBuilder listenerListBuilder = ProviderList.builder(0, 1);
        listenerListBuilder.addCollectionProvider(listenerWriter);
        ProviderList listenerList = listenerListBuilder.build();
        // A one-entry collection list holding a FileWriter on appContext, wrapped in a
        // QueueProvider.
        listenerQueueProvider = Providers.cached(new QueueProvider((Object) listenerList, 3));
        secondaryRateLimiter = new RateLimiter(4, 0);
        quotaTracker = new QuotaTracker(3, 0);
    }

    // Creates the providers that the rest of the graph depends on.
    public final void initDependencies(ApplicationHolder holder) {
        // clientFactory comes first because clientCache wraps it, and clientConfig, clock,
        // configHolder and settingsHolder below all take it. The fields set here are not final, so
        // a second call would replace them, while the constructor's nodes keep the earlier
        // instances.
        ClientFactory factory = new ClientFactory(holder);
        clientFactory = factory;
        this.clientCache = new CacheManager((Object) factory, 8);
        ServiceModule module = this.serviceModule;
        ProviderSource schedulerSource = module.schedulerSource;
        // Reads schedulerSource through this.serviceModule. The scheduler is needed below by
        // configHolder and later by ProviderCoordinator, AdDisplayProvider, WindowProvider,
        // NetworkProviderHolder and SessionTrackerProvider.
        this.schedulerProvider = Providers.cached(new ScriptRunner(schedulerSource, 9, 0));
        ProviderSource clientConfig = clientConfigProvider = Providers.cached(new LazyConfig(factory, 10, null));
        ContextHolder contextHolder = module.contextHolder;
        ProviderSource timeProvider = module.timeProvider;
        ServiceDescriptor descriptor = module.descriptor;
        CacheManager cache = this.clientCache;
        ProviderSource clockSettings = module.clockSettingsProvider;
        // Needs clientConfig and clientCache, both set above. It is then read by configHolder and
        // the listener holder here, and in the constructor by clockSessionProvider,
        // AdLoaderHelper, TimerTask and WindowProvider.
        ProviderSource clock = this.clockProvider = Providers.cached(new ClockProvider(contextHolder, timeProvider, descriptor, factory, clientConfig, cache, clockSettings));
        LazyProvider lazyConfig = module.lazyConfig;
        ServiceSettings serviceSettings = module.serviceSettings;
        ProviderSource scheduler = this.schedulerProvider;
        // Must follow both the scheduler and the clock, since it takes them. AdCoordinator
        // receives it as its first input.
        configHolder = new ConfigHolder2(lazyConfig, contextHolder, serviceSettings, factory, cache, scheduler, clock);
        this.timeSource = new TimeSource(contextHolder);
        this.settingsHolder = new SettingsHolder(factory);
        ProviderSource defaults = defaultsProvider = Providers.cached(ListUtilsKt.defaults);
        TimeSource times = this.timeSource;
        SettingsHolder settings = this.settingsHolder;
        // Combines timeSource, settingsHolder and defaults, all set just above. It feeds
        // RendererConfig here and, in the constructor, ProviderFactory5 and LoaderProvider.
        this.requestProvider = Providers.cached(new ProviderFactory14(contextHolder, times, serviceSettings, settings, defaults));
        signalsProvider = Providers.cached(AppBaseConfigHolder.signalsFactory);
        rendererProvider = Providers.cached(ProviderSources2.rendererFactory);
        int mapSize = MapFactory.defaultSize;
        // A two-entry map from SignalType.SIGNALS and SignalType.RENDERER to the two providers
        // cached just above. RendererConfig pairs it with requestProvider.
        MapBuilder typeMapBuilder = new MapBuilder(2);
        typeMapBuilder.put(SignalType.SIGNALS, signalsProvider);
        typeMapBuilder.put(SignalType.RENDERER, rendererProvider);
        MapFactory typeMap = typeMapBuilder.build();
        ProviderSource requests = this.requestProvider;
        RendererConfig rendererConfig = new RendererConfig(requests, typeMap);
        // rendererConfigProvider becomes the first collection entry of the constructor's collector
        // list.
        rendererConfigProvider = Providers.cached(new CacheManager(rendererConfig, 10, 0));
        int listSize = ProviderList.emptySize;
        // Two listener pairs and an empty second list make a ProviderList directly, without a
        // builder.
        ArrayList list = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        ProviderPair2 firstListener = ListenerHolder.pair;
        list.add(firstListener);
        ProviderPair3 secondListener = ListenerHolder2.pair;
        list.add(secondListener);
        ProviderList listeners = new ProviderList(list, emptyList);
        ProviderSource listenerClock = this.clockProvider;
        // Wraps the clock, the listener list and the module base provider. listenerCacheProvider
        // wraps it in turn and is the first addProvider entry of the collector list.
        ProviderSource listenerSource = this.listenerProvider = Providers.cached(new ProviderHolder(listenerClock, listeners, module.baseProvider, 1));
        listenerCacheProvider = Providers.cached(new StorageCache(listenerSource, 10, null));
        // Built from the module phase source and lazy config. phaseFactory wraps it as the second
        // collection entry of the collector list, and the constructor reuses phaseProvider for
        // phaseCache, phaseNotifier and the trailing phase-based fields.
        ProviderSource phase = phaseProvider = Providers.cached(new PhaseProvider(module.phaseSource, module.lazyConfig, 2));
        this.phaseFactory = new ProviderFactory10(phase);
        // quotaProvider is used here by rendererLink and in the constructor by
        // AdRequestCoordinator and the policy-map NetworkProviderHolder.
        ProviderSource quota = this.quotaProvider = Providers.cached(QuotaPolicy.provider);
        NetworkClient networkClient = new NetworkClient(module.contextHolder);
        // networkConfig feeds RendererHolder2 here and AdRequestCoordinator in the constructor.
        NetworkConfig config = networkConfig = new NetworkConfig(networkClient, module.networkSource);
        RendererHolder2 rendererHolder = new RendererHolder2(config, module.contentSettings);
        // rendererLink is the last field set. The constructor reads it as soon as this method
        // returns, to build rendererLinkProvider.
        this.rendererLink = new RendererLink(quota, rendererHolder);
    }

    /**
     * Returns the loader info held by the application holder given to the constructor. Nothing in
     * this class creates or assigns that value.
     */
    @Override
    public final LoaderInfo getLogger() {
        LoaderInfo info = applicationHolder.loaderInfo;
        Preconditions2.checkNotNull(info);
        return info;
    }

    /**
     * Returns the value of coordinatorProvider, the AdCoordinator root, cast to RendererSource; a
     * value of any other type would throw ClassCastException.
     */
    @Override
    public final RendererSource getRenderer() {
        return (RendererSource) coordinatorProvider.get();
    }

    /**
     * Returns the value of the provider that joins appContext with the settings list, cast to
     * SettingsSource.
     */
    @Override
    public final SettingsSource getSettings() {
        return (SettingsSource) settingsProvider.get();
    }

    /**
     * Reads config straight from appContext. Unlike getRenderer, getSettings and getScheduler, it
     * goes through no provider.
     */
    @Override
    public final ConfigSource getConfig() {
        return appContext.config;
    }

    /**
     * Returns the value of the scheduler provider that initDependencies built from the module
     * scheduler source.
     */
    @Override
    public final SchedulerSource getScheduler() {
        return (SchedulerSource) schedulerProvider.get();
    }

    /**
     * Builds a new AdLoader on every call from the module, this component through selfRef, the
     * request and the params; nothing is kept between calls.
     */
    @Override
    public final AdLoader createSession(RenderRequest request, AdRequestParams params) {
        return new AdLoader(serviceModule, selfRef, request, params);
    }
}
