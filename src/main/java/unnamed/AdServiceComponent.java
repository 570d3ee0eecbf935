/*
 * Builds an ad loading and rendering object graph in a single constructor. It reads inputs from
 * the ServiceModule and the constructor arguments, creates provider objects, wraps many of them
 * with LazyProviders.cached and stores them in fields so later steps can reuse them. Construction
 * has three stages whose order matters. initCoreProviders fills the request, state, client and
 * handler fields. The constructor body builds feature lists, renderer factories, consent settings,
 * upload paths and the load coordinator on top of those fields. initSecondaryProviders then fills
 * the rest, reading some fields the body set. Callers get the finished graph from loadedComponent
 * and managedComponent, or create per-request screen and interstitial objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdServiceComponent extends BaseComponent2 {
    /**
     * These fields are non-final because Java lets final fields be assigned only in a constructor
     * or initializer, and these are assigned inside the two init methods. Each stays null until
     * its init method runs, and any code that reads one earlier gets null. This one is set last in
     * initCoreProviders and read at the top of the constructor body as the input to
     * storageCacheSource.
     */
    public LazyProvider2 componentRequest;
    /**
     * Set by initSecondaryProviders from stateHolder. Like every field assigned there, it is still
     * null throughout the constructor body until that method is called near the end.
     */
    public LazyProvider2 stateNotifier;
    public SwitchingProvider switchingProvider;
    public WebViewBridge webViewBridge;
    public ValueSupplier valueSupplier;
    public IdGenerator idGenerator;
    public SessionTracker sessionTracker;
    public ConfigStore configStore;
    public LazyProvider2 retryHandlerSource;
    /**
     * Wraps selectorSource, which the constructor body assigns well before initSecondaryProviders
     * runs. Calling that method any earlier would wrap null here instead.
     */
    public LazyProvider2 cachedSelector;
    public LazyProvider2 connectionPoolSource;
    public LazyProvider2 cacheManagerSource;
    /**
     * Built from filteredMapper, another field set in the constructor body, so it relies on the
     * same ordering as cachedSelector.
     */
    public LazyProvider2 metricsSource;
    public LazyValueProvider lazyValueProvider;
    public ScriptHolder scriptHolder;
    public EventDispatcher eventDispatcher;
    public LazyProvider2 collectionHolder;
    public ProviderHolder providerHolder;
    public IdleSource idleSource;
    public ProviderFactory providerFactory;
    /**
     * First field initCoreProviders assigns. retryHandler is built from it right after, and the
     * constructor body later passes it to ProviderLoader through the combined local.
     */
    public LazyProvider2 combinedSource;
    public RetryHandler retryHandler;
    public TimeSource timeSource;
    public LazyProvider2 configDefaults;
    public LazyProvider2 queueHolder;
    /**
     * Holds the stateSource argument wrapped by LazyConfig.ofNullable, so a null stateSource
     * reaches the graph as a config object rather than being rejected here. It is read by
     * StateHolder in initCoreProviders and by configCache in the constructor.
     */
    public LazyConfig stateConfig;
    public LazyProvider2 stateHolder;
    public LazyProvider2 runnerHolder;
    /**
     * A single AdClientFactory built from applicationHolder in initCoreProviders. The constructor
     * body copies it into many differently named locals, and all of them refer to this same
     * instance.
     */
    public AdClientFactory adClientFactory;
    public LazyProvider2 clientHandler;
    public LazyProvider2 requestDispatcher;
    public LazyProvider2 dispatchTarget;
    public LazyProvider2 dispatchNotifier;
    /**
     * The handler mapping built from the module's handler source and handler config. It feeds
     * cacheManager, the ValueWrapper in the feature list, the Notifier in the upload set, the
     * final handler fields near the end of the constructor, and several secondary fields.
     */
    public LazyProvider2 handlerMapper;
    public CacheManager cacheManager;
    public ConnectionPool connectionPool;
    public LazyProvider2 bannerProviderSource;
    public StorageCache interstitialCache;
    public NotifierHolder bannerNotifier;
    public LazyProvider2 stateCache;
    public LazyProvider2 signalsSource;
    public RetryHandler handlerRetry;
    public LazyProvider2 rendererSource;
    public WebResponseHolder webResponseHolder;
    public LazyProvider2 componentMapSource;
    public ScriptHolder interstitialScript;
    /**
     * Assigned by the field initializer, which Java runs before the constructor body. It therefore
     * already refers to this component when the factory methods pass it to ScreenComponent and
     * InterstitialRenderer.
     */
    public final AdServiceComponent self = this;
    /**
     * Assigned first in the constructor because initCoreProviders reads it through
     * this.serviceModule. If that call moved above the assignment, the method would see null.
     */
    public final ServiceModule serviceModule;
    public final AppContext appContext;
    public final ApplicationHolder applicationHolder;
    public final ThreadHelper threadHelper;
    /**
     * From here down, the final fields are each assigned exactly once in the constructor body.
     * Most hold a LazyProviders.cached wrapper, and later steps pass that wrapper along rather
     * than the object it was built from.
     */
    public final LazyProvider2 storageCacheSource;
    public final LazyProvider2 mediaSelector;
    public final LazyProvider2 pairSourceCache;
    public final LazyProvider2 featureListSource;
    public final LazyProvider2 switcherSource;
    public final LazyProvider2 filterSource;
    public final LazyProvider2 mergeSource;
    public final LazyProvider2 itemProviderSource;
    public final LazyProvider2 interstitialSource;
    public final LazyProvider2 switcherCache;
    public final LazyProvider2 scriptSource;
    public final LazyProvider2 scriptCache;
    public final LazyProvider2 selectorSource;
    public final LazyProvider2 holderSource;
    public final LazyProvider2 notifierSource;
    public final LazyProvider2 filteredMapper;
    public final LazyProvider2 valueWrapperSource;
    public final LazyProvider2 managedComponentSource;
    public final LazyProvider2 contentUrlOptOut;
    public final LazyProvider2 privacyConsent;
    public final LazyProvider2 targetSource;
    public final LazyProvider2 remoteSource;
    public final LazyProvider2 screenDefaults;
    public final LazyProvider2 screenStateSource;
    public final LazyProvider2 extraLoaderSource;
    /**
     * Built from configSource and shared by delegateSource and RecursiveBannerFactory, so both
     * hold the same checker instance.
     */
    public final TrustChecker trustChecker;
    public final LazyProvider2 delegateSource;
    public final LazyProvider2 bannerProviderCache;
    public final LazyProvider2 configStoreSource;
    public final LazyProvider2 rendererRegistry;
    public final LazyProvider2 responseSource;
    public final LazyProvider2 responseListSource;
    public final LazyProvider2 checkpointSource;
    public final LazyProvider2 gatewaySource;
    public final LazyProvider2 gatewayCheckpoint;
    public final LazyProvider2 webResponseSource;
    public final LazyProvider2 bridgeSource;
    public final LazyProvider2 logNotifierSource;
    public final LazyProvider2 eventDispatcherSource;
    /**
     * The largest aggregate in the graph, assigned after every input it takes has been built.
     * loadedComponent returns its value cast to LoadedComponent.
     */
    public final LazyProvider2 loadedComponentSource;
    public final MainThreadHandler mainThreadHandler;
    public final IdGenerator primaryIdGenerator;
    public final Notifier notifier;
    public final NotifierHolder handlerNotifier;
    public final NotifierHolder appNotifier;
    public final UiHandler uiHandler;
    public final EventBus2 eventBus;
    public final StorageCache handlerStorageCache;
    public final CacheManager appCacheManager;
    public final RateLimiter rateLimiter;
    public final NetworkMonitor networkMonitor;
    public final MemoryMonitor memoryMonitor;
    public final CheckpointStore checkpointStore;
    public final Formatter2 formatter;
    public final LazyProvider2 connectionPoolCache;
    public final RateLimiter secondaryRateLimiter;
    /**
     * The last field the constructor assigns. It is a separate instance from the QuotaTracker read
     * from serviceModule for ExtraLoaderHolder.
     */
    public final QuotaTracker quotaTracker;

    /**
     * Uses each argument only in the places shown. configProvider feeds the LazyConfigHolder and
     * moduleOptions feeds only RemoteHolder. eventSink reaches the two event bindings, and
     * configSource feeds the trust checker, config store and event dispatcher. stateSource goes to
     * initCoreProviders, and session is wrapped for the session window. No argument is checked
     * here. An exception thrown by any constructor call below propagates out and stops
     * construction at that step.
     */
    public AdServiceComponent(ServiceModule serviceModule, ConfigProvider configProvider, ThreadHelper threadHelper, AppContext appContext, ApplicationHolder applicationHolder, ModuleOptions moduleOptions, EventSink eventSink, ConfigSource configSource, StateSource stateSource, Session session) {
        // These four assignments come before initCoreProviders, which reads this.serviceModule and
        // takes the other values as parameters.
        this.serviceModule = serviceModule;
        this.appContext = appContext;
        this.applicationHolder = applicationHolder;
        this.threadHelper = threadHelper;
        // Must run before everything below it. The body then reads componentRequest,
        // handlerMapper, componentMapSource, adClientFactory, clientHandler, combinedSource,
        // requestDispatcher, stateConfig, configDefaults, queueHolder, stateHolder, dispatchTarget
        // and other fields that only this call assigns.
        initCoreProviders(appContext, applicationHolder, stateSource);
        LazyProvider2 componentRequestRef = componentRequest;
        // This shared runner is reused below for switcherCache, switcherProvider and
        // ProviderMerge, and initCoreProviders uses it for runnerHolder.
        ProviderRunner sharedRunner = RunnerConstants.sharedRunner;
        // Depends on componentRequest, the field initCoreProviders assigns last. If that method
        // were reordered or shortened, this provider would wrap null.
        storageCacheSource = LazyProviders.cached(new StorageCache(componentRequestRef, 10, null));
        LazyProvider2 handlers = this.handlerMapper;
        // Wraps the handler mapping so it can go into the feature list as a collection entry
        // rather than a single one.
        ValueWrapper handlerWrapper = new ValueWrapper(handlers);
        mediaSelector = LazyProviders.cached(MediaDefaults.selector);
        ContextHolder lookupContext = serviceModule.contextHolder;
        ContextLookup contextLookup = new ContextLookup(lookupContext);
        LazyProvider2 handles = serviceModule.handleProvider;
        // Chain built from the module's context holder: ContextLookup feeds HandleSource, which
        // feeds DependencySource. handleSource is reused later by ProviderMapper2, so both paths
        // share one instance.
        HandleSource handleSource = new HandleSource(contextLookup, handles);
        ProviderWrapper dependencies = serviceModule.dependencyWrapper;
        DependencySource dependencySource = new DependencySource(handleSource, dependencies);
        PairSource pairSource = new PairSource(mediaSelector, dependencySource);
        pairSourceCache = LazyProviders.cached(new CachedProvider(pairSource, 4, 0));
        // The two builder arguments equal the calls that follow: two add calls (storageCacheSource
        // and pairSourceCache) and two addCollection calls (componentMapSource and
        // handlerWrapper). Every ProviderSet builder in this class follows that pattern, so adding
        // or removing an entry means changing the matching number too.
        ListBuilder featureBuilder = ProviderSet.builder(2, 2);
        featureBuilder.addCollection(this.componentMapSource);
        featureBuilder.add(storageCacheSource);
        featureBuilder.addCollection(handlerWrapper);
        featureBuilder.add(pairSourceCache);
        ProviderSet features = featureBuilder.build();
        ListHolder featureHolder = new ListHolder(features);
        LazyProvider2 executor = serviceModule.executorProvider;
        // Pairs the feature set with the module's executor provider. The cached result is reused
        // by NetworkPolicy, the RTB, third-party and custom renderer factories, WebContentFactory,
        // MetricHandler, InteractionHandler and the load coordinator.
        featureListSource = LazyProviders.cached(new SourceProvider(executor, featureHolder));
        ContextHolder switcherContext = serviceModule.contextHolder;
        // switcherSource is taken by ItemSource, FilterProvider, MergeProvider, TaskSource,
        // ThreadSource, ReportBuilder, ElementBuilder and, through the switcher alias, by the
        // cookie setting, ScreenStateHolder, SourceHolder, OptionSource, DelegateHolder,
        // BannerProvider, BannerAssembler, AdapterFactory and CustomRendererFactory.
        switcherSource = LazyProviders.cached(new ProviderSwitcher(applicationHolder, switcherContext));
        ItemSource itemSource = new ItemSource(switcherSource);
        // itemSource goes into filterSource and is also passed directly to Tracker and
        // NetworkPolicy, so all three use one ItemSource instance.
        filterSource = LazyProviders.cached(new FilterProvider(switcherSource, itemSource, 3));
        LazyProvider2 media = mediaSelector;
        // Merges the feature list with the switcher. NetworkPolicy later receives this through the
        // merged alias.
        mergeSource = LazyProviders.cached(new MergeProvider(featureListSource, switcherSource, 4));
        LazyProvider2 merged = mergeSource;
        // configProvider enters the graph only through this holder. ConfigSelector, TaskSource and
        // RecursiveBannerFactory all share it.
        LazyConfigHolder configHolder = new LazyConfigHolder(configProvider);
        AdClientFactory clientFactory = this.adClientFactory;
        LazyProvider2 selectorConfig = serviceModule.configSelectorSource;
        // Reads this.adClientFactory, set by initCoreProviders. The selector is then placed on the
        // executor to form the first entry of the renderer list.
        ConfigSelector configSelector = new ConfigSelector(selectorConfig, switcherContext, clientFactory, configHolder);
        SourceProvider configSourceProvider = new SourceProvider(configSelector, executor, 0);
        ContextSelector contextSelector = new ContextSelector(clientFactory);
        ProviderMapper contextMapper = new ProviderMapper(contextSelector, executor, 1);
        // A one-entry set holding the default flag, matching builder(1, 0). ProviderDelegate and
        // TaskSource share it, and the flag handler added to the renderer list receives it as
        // well.
        ListBuilder flagBuilder = ProviderSet.builder(1, 0);
        Flag defaultFlag = Constants.defaultFlag;
        flagBuilder.add(defaultFlag);
        ProviderSet flags = flagBuilder.build();
        TaskSource taskSource = new TaskSource(configHolder, switcherSource, flags);
        // Reads the same module field as executor above. Most renderer-list entries below pair one
        // source with this executor and a small integer argument that is passed straight to the
        // wrapper.
        LazyProvider2 moduleExecutor = serviceModule.executorProvider;
        ProviderBinder taskBinder = new ProviderBinder(taskSource, moduleExecutor, 0);
        AdClientFactory clientFactoryRef = this.adClientFactory;
        LazyProvider2 overlays = serviceModule.overlaySource;
        LazyProvider2 featureList = featureListSource;
        ContextHolder moduleContext = serviceModule.contextHolder;
        LazyProvider2 overlayExtras = serviceModule.overlayExtraSource;
        OverlaySource overlaySource = new OverlaySource(overlays, clientFactoryRef, moduleContext, overlayExtras);
        ProviderCache overlayCache = new ProviderCache(overlaySource, moduleExecutor, 3);
        ProviderDelegate providerDelegate = new ProviderDelegate(moduleContext, flags);
        ProviderFilter delegateFilter = new ProviderFilter(providerDelegate, moduleExecutor, 4);
        LazyProvider2 primaryValues = serviceModule.valuePrimarySource;
        LazyProvider2 secondaryValues = serviceModule.valueSecondarySource;
        LazyProvider2 valueKeys = serviceModule.valueKeySource;
        // The constructor arguments are keys, then primary values, then secondary values, which is
        // not the order the three were read in.
        ValueHolder valueHolder = new ValueHolder(valueKeys, primaryValues, secondaryValues);
        ThemeSource valueTheme = new ThemeSource(valueHolder, moduleExecutor, 5, 0);
        ThreadSource threadSource = new ThreadSource(switcherSource);
        ThreadRunner threadRunner = new ThreadRunner(threadSource, moduleExecutor);
        ClockSource clockSource = new ClockSource(moduleContext);
        ClockRunner clockRunner = new ClockRunner(clockSource, moduleExecutor);
        ClockNotifier clockNotifier = new ClockNotifier(moduleContext);
        MergeProvider clockMerge = new MergeProvider(clockNotifier, moduleExecutor, 5);
        NetworkConfig networkConfig = serviceModule.networkConfig;
        ScreenRef screenRef = serviceModule.screenRef;
        NetworkSource networkSource = new NetworkSource(moduleContext, networkConfig, screenRef);
        MergeProvider networkMerge = new MergeProvider(networkSource, moduleExecutor, 6);
        WindowProvider overlayWindow = new WindowProvider(overlays, moduleExecutor, 3);
        SessionLookup sessionLookup = new SessionLookup(moduleContext);
        ProviderFactory2 sessionFactory = new ProviderFactory2(sessionLookup, moduleExecutor, 2);
        LazyProvider2 caches = serviceModule.cacheSource;
        ProviderCache2 cacheProvider = new ProviderCache2(caches, moduleExecutor, 4);
        ProviderRunner runner = new ProviderRunner(4, 0);
        ProviderHolder runnerProvider = new ProviderHolder(runner, moduleExecutor, 5);
        LazyProvider2 tokens = serviceModule.tokenSource;
        TokenSource tokenSource = new TokenSource(tokens, moduleContext);
        ProviderSwitcher tokenSwitcher = new ProviderSwitcher(tokenSource, moduleExecutor, 4);
        new SessionTracker(5, 0);
        RetryHandler executorRetry = new RetryHandler(moduleExecutor, 13, null);
        LazyProvider2 testModes = serviceModule.testModeSource;
        ValueSourceHolder testModeHolder = new ValueSourceHolder(testModes);
        ThemeSource testModeTheme = new ThemeSource(testModeHolder, moduleExecutor, 6, 0);
        ValueSourceHolder2 overlayExtraHolder = new ValueSourceHolder2(overlayExtras);
        TargetSource overlayTarget = new TargetSource(overlayExtraHolder, moduleExecutor, 5);
        TokenProvider tokenProvider = new TokenProvider(moduleContext);
        ProviderCache2 tokenCache = new ProviderCache2(tokenProvider, moduleExecutor, 5);
        // Wraps the session with LazyConfig.ofNullable, so a null session is accepted. The session
        // reaches the graph only through this holder and sessionWindow.
        LazyConfig sessionConfig = LazyConfig.ofNullable(session);
        ModuleHolder sessionHolder = new ModuleHolder(sessionConfig);
        WindowProvider sessionWindow = new WindowProvider(sessionHolder, moduleExecutor, 2);
        LazyProvider2 contents = serviceModule.contentSource;
        ContentSource contentSource = new ContentSource(contents, clientFactoryRef, defaultFlag);
        FilterProvider contentFilter = new FilterProvider(contentSource, moduleExecutor, 4);
        new CallbackHolder(2);
        MainThreadHandler executorHandler = new MainThreadHandler(moduleExecutor, 13);
        LazyProvider2 entries = serviceModule.entrySource;
        ProviderEntry providerEntry = new ProviderEntry(entries);
        ProviderBinder entryBinder = new ProviderBinder(providerEntry, moduleExecutor, 2);
        ProviderBuilder providerBuilder = new ProviderBuilder(clientFactoryRef);
        SourceProvider builderSource = new SourceProvider(providerBuilder, moduleExecutor, 3);
        // From here on, module inputs are read through static ServiceModule access methods rather
        // than its fields. Each input is fetched again at each use instead of being kept in one
        // local.
        LazyProvider2 accessedEntries = ServiceModule.accessEntries(serviceModule);
        ContextSource contextSource = new ContextSource(clientFactoryRef, accessedEntries);
        LazyProvider2 contextExecutor = ServiceModule.accessExecutor(serviceModule);
        ProviderBinder contextBinder = new ProviderBinder(contextSource, contextExecutor, 1);
        ContextHolder refContext = ServiceModule.accessContext(serviceModule);
        NetworkConfig refNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        ContextProviderRef contextRef = new ContextProviderRef(refContext, clientFactoryRef, refNetwork);
        LazyProvider2 refExecutor = ServiceModule.accessExecutor(serviceModule);
        TargetSource refTarget = new TargetSource(contextRef, refExecutor, 6);
        NetworkConfig clockNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        ClockHolder clockHolder = new ClockHolder(clockNetwork);
        LazyProvider2 clockExecutor = ServiceModule.accessExecutor(serviceModule);
        ProviderSwitcher clockSwitcher = new ProviderSwitcher(clockHolder, clockExecutor, 3);
        ContextHolder clockContext = ServiceModule.accessContext(serviceModule);
        ClockHolder2 contextClock = new ClockHolder2(clockContext);
        ContextHolder combinerContext = ServiceModule.accessContext(serviceModule);
        ProviderCombiner clockCombiner = new ProviderCombiner(contextClock, combinerContext, 6, 0);
        ContextHolder unitContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 units = ServiceModule.accessUnitSource(serviceModule);
        ProviderUnit providerUnit = new ProviderUnit(unitContext, units);
        LazyProvider2 unitExecutor = ServiceModule.accessExecutor(serviceModule);
        ProviderMapper unitMapper = new ProviderMapper(providerUnit, unitExecutor, 4);
        ContextHolder yieldContext = ServiceModule.accessContext(serviceModule);
        ClockHolder4 yieldClock = new ClockHolder4(yieldContext);
        LazyProvider2 yieldExecutor = ServiceModule.accessExecutor(serviceModule);
        ProviderFilter yieldFilter = new ProviderFilter(yieldClock, yieldExecutor, 3);
        LazyProvider2 itemCaches = ServiceModule.accessCacheSource(serviceModule);
        Provider3 itemSettings = ServiceModule.accessSettings(serviceModule);
        // Must be built before interstitialSource, which takes it as its second input.
        itemProviderSource = LazyProviders.cached(new ItemProvider(itemCaches, itemSettings, clientFactoryRef, 0));
        LazyProvider2 interstitialCaches = ServiceModule.accessCacheSource(serviceModule);
        // interstitialSource is aliased below as interstitials. It feeds InterstitialHolder,
        // ProviderLoader, the response list, the upload set and the notifier field, and
        // initSecondaryProviders reads it as well.
        interstitialSource = LazyProviders.cached(new ThemeSource(interstitialCaches, itemProviderSource, 1, 0));
        InterstitialHolder interstitialHolder = new InterstitialHolder(interstitialSource);
        ContextHolder loaderContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 loaders = ServiceModule.accessLoaderSource(serviceModule);
        LazyProvider2 combined = this.combinedSource;
        LazyProvider2 dispatcher = this.requestDispatcher;
        LazyProvider2 timings = ServiceModule.accessTimingSource(serviceModule);
        LazyProvider2 reports = ServiceModule.accessReportSource(serviceModule);
        // Takes both the InterstitialHolder and the raw interstitialSource, together with
        // combinedSource and requestDispatcher from initCoreProviders.
        ProviderLoader providerLoader = new ProviderLoader(loaderContext, interstitialHolder, loaders, interstitialSource, combined, clientFactoryRef, dispatcher, timings, reports);
        LazyProvider2 combinerCaches = ServiceModule.accessCacheSource(serviceModule);
        LazyProvider2 interstitials = interstitialSource;
        ProviderCombiner cacheCombiner = new ProviderCombiner(combinerCaches, clientFactoryRef, 4, 0);
        MainThreadHandler flagHandler = new MainThreadHandler(flags, 12, null);
        CoreComponent coreComponent = new CoreComponent(applicationHolder);
        ProviderHolder coreProvider = new ProviderHolder(coreComponent, 6);
        ContextHolder trackerContext = ServiceModule.accessContext(serviceModule);
        // Shares itemSource and filterSource with the network policy and uses the request
        // dispatcher assigned in initCoreProviders.
        Tracker tracker = new Tracker(itemSource, filterSource, trackerContext, dispatcher);
        LazyConfig config = this.stateConfig;
        // Casting stateConfig to Object makes Java choose the CacheManager constructor that takes
        // Object. The same cast is used wherever a value is passed this way below.
        CacheManager configCache = new CacheManager((Object) config, 13);
        NetworkConfig validatorNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        Provider3 validatorSettings = ServiceModule.accessSettings(serviceModule);
        Provider4 validator = new Provider4(clientFactoryRef, validatorNetwork, validatorSettings, 3);
        LazyProvider2 switchers = ServiceModule.accessSwitcherSource(serviceModule);
        ContextHolder switcherCacheContext = ServiceModule.accessContext(serviceModule);
        // switcherCache is built first because switcherProvider, the entry added to the renderer
        // list, wraps it together with the same shared runner.
        switcherCache = LazyProviders.cached(new ProviderSwitcher(switchers, switcherCacheContext, sharedRunner, 1));
        LazyProvider2 switcherExecutor = ServiceModule.accessExecutor(serviceModule);
        ProviderSwitcher switcherProvider = new ProviderSwitcher(switcherCache, sharedRunner, switcherExecutor, 2);
        LazyProvider2 scripts = ServiceModule.accessScriptSource(serviceModule);
        // scriptSource wraps the module's script source and is used by ReportBuilder and
        // ReportDataHolder. scriptCache, built later, wraps the script config and feeds zone,
        // lifecycle, extra loader, web content, gateway and interaction objects. Keep the two
        // apart when rewiring.
        scriptSource = LazyProviders.cached(new ScriptHolder(scripts, 8, 0));
        LazyProvider2 reportExecutor = ServiceModule.accessExecutor(serviceModule);
        LazyProvider2 trackings = ServiceModule.accessTrackingSource(serviceModule);
        LazyProvider2 reportScripts = ServiceModule.accessScriptSource(serviceModule);
        LazyProvider2 extras = ServiceModule.accessExtraSource(serviceModule);
        // Receives both the cached scriptSource and the raw script source read from the module.
        ReportBuilder reportBuilder = new ReportBuilder(reportExecutor, defaultFlag, trackings, switcherSource, clientFactoryRef, scriptSource, reportScripts, extras);
        LazyProvider2 defaults = this.configDefaults;
        LazyProvider2 handler = this.clientHandler;
        LazyProvider2 scriptRef = scriptSource;
        // Joins configDefaults and clientHandler, both assigned in initCoreProviders. The merge
        // becomes one entry of the renderer list.
        MergeProvider defaultsMerge = new MergeProvider(defaults, handler, 7);
        LazyProvider2 elementExecutor = ServiceModule.accessExecutor(serviceModule);
        LazyConfig elementConfig = ServiceModule.accessLazyConfig(serviceModule);
        ElementBuilder elementBuilder = new ElementBuilder(elementExecutor, defaultFlag, switcherSource, clientFactoryRef, elementConfig);
        ContextHolder environmentContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 environments = ServiceModule.accessEnvironmentSource(serviceModule);
        LazyProvider2 environmentExecutor = ServiceModule.accessExecutor(serviceModule);
        EnvironmentHolder environmentHolder = new EnvironmentHolder(environmentContext, environments, environmentExecutor);
        ContextHolder bridgeContext = ServiceModule.accessContext(serviceModule);
        WebViewBridge contextBridge = new WebViewBridge((Object) bridgeContext, 7);
        ContextHolder nameContext = ServiceModule.accessContext(serviceModule);
        NameSource nameSource = new NameSource(nameContext);
        ProviderWrapper mergeWrapper = ServiceModule.accessWrapper(serviceModule);
        ContextHolder mergeContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 mergeExecutor = ServiceModule.accessExecutor(serviceModule);
        NetworkConfig mergeNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        LazyProvider2 switcher = switcherSource;
        LazyProvider2 filter = filterSource;
        ProviderMerge providerMerge = new ProviderMerge(mergeWrapper, mergeContext, sharedRunner, mergeExecutor, nameSource, clientFactoryRef, mergeNetwork, 0);
        // Forty-three add calls and two addCollection calls (executorHandler and clockCombiner)
        // follow, matching builder(43, 2). The finished set is used only by ZoneSource.
        ListBuilder rendererBuilder = ProviderSet.builder(43, 2);
        rendererBuilder.add(configSourceProvider);
        rendererBuilder.add(contextMapper);
        rendererBuilder.add(taskBinder);
        rendererBuilder.add(overlayCache);
        rendererBuilder.add(delegateFilter);
        rendererBuilder.add(valueTheme);
        rendererBuilder.add(threadRunner);
        rendererBuilder.add(clockRunner);
        rendererBuilder.add(clockMerge);
        rendererBuilder.add(networkMerge);
        rendererBuilder.add(overlayWindow);
        rendererBuilder.add(sessionFactory);
        rendererBuilder.add(cacheProvider);
        rendererBuilder.add(runnerProvider);
        rendererBuilder.add(tokenSwitcher);
        rendererBuilder.add(executorRetry);
        rendererBuilder.add(testModeTheme);
        rendererBuilder.add(overlayTarget);
        rendererBuilder.add(tokenCache);
        rendererBuilder.add(sessionWindow);
        rendererBuilder.add(contentFilter);
        rendererBuilder.addCollection(executorHandler);
        rendererBuilder.add(entryBinder);
        rendererBuilder.add(builderSource);
        rendererBuilder.add(contextBinder);
        rendererBuilder.add(refTarget);
        rendererBuilder.add(clockSwitcher);
        rendererBuilder.addCollection(clockCombiner);
        rendererBuilder.add(unitMapper);
        rendererBuilder.add(yieldFilter);
        rendererBuilder.add(providerLoader);
        rendererBuilder.add(cacheCombiner);
        rendererBuilder.add(flagHandler);
        rendererBuilder.add(coreProvider);
        rendererBuilder.add(tracker);
        rendererBuilder.add(configCache);
        rendererBuilder.add(validator);
        rendererBuilder.add(switcherProvider);
        // The only renderer entry taken directly from the module rather than built in this
        // constructor.
        rendererBuilder.add(ServiceModule.accessAdapter(serviceModule));
        rendererBuilder.add(reportBuilder);
        rendererBuilder.add(defaultsMerge);
        rendererBuilder.add(elementBuilder);
        rendererBuilder.add(environmentHolder);
        rendererBuilder.add(contextBridge);
        rendererBuilder.add(providerMerge);
        ProviderSet rendererProviders = rendererBuilder.build();
        LazyProvider2 scriptConfigs = ServiceModule.accessScriptConfig(serviceModule);
        // Must exist before ZoneSource, LifecycleHolder, ExtraLoaderHolder, WebContentFactory, the
        // network GatewayManager and InteractionHandler, which all take it.
        scriptCache = LazyProviders.cached(new ScriptHolder(scriptConfigs, 9, 0));
        ContextHolder zoneContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 zones = ServiceModule.accessZoneSource(serviceModule);
        ZoneSource zoneSource = new ZoneSource(zoneContext, rendererProviders, scriptCache, zones);
        LazyProvider2 selectorCaches = ServiceModule.accessCacheSource(serviceModule);
        LazyProvider2 selectorTimings = ServiceModule.accessTimingSource(serviceModule);
        AdClientFactory selectorClientFactory = this.adClientFactory;
        LazyProvider2 selectorHandler = this.clientHandler;
        // selectorSource is read here by holderSource and later by initSecondaryProviders for
        // cachedSelector.
        selectorSource = LazyProviders.cached(new ProviderSelector(selectorCaches, selectorTimings, selectorClientFactory, selectorHandler, 0));
        holderSource = LazyProviders.cached(new ProviderHolder(selectorSource, 0));
        ListBuilder holderBuilder = ProviderSet.builder(0, 1);
        holderBuilder.addCollection(holderSource);
        ProviderSet holders = holderBuilder.build();
        // The notifier sees the selector only through a set holding the holder as its single
        // collection entry, matching builder(0, 1).
        notifierSource = LazyProviders.cached(new Notifier(holders));
        NetworkConfig policyNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        TimeSource time = this.timeSource;
        ProviderWrapper policyWrapper = ServiceModule.accessWrapper(serviceModule);
        LazyProvider2 policyDefaults = this.configDefaults;
        AdClientFactory policyClientFactory = this.adClientFactory;
        // This single NetworkPolicy instance is used in two places. It goes inside
        // ProviderMapper2, and from there into filteredMapper, valueWrapperSource and
        // managedComponentSource. It is also passed directly to the load coordinator.
        NetworkPolicy networkPolicy = new NetworkPolicy(featureList, policyNetwork, itemSource, time, filter, merged, policyWrapper, policyDefaults, zoneSource, policyClientFactory, notifierSource);
        ContextHolder mapperContext = ServiceModule.accessContext(serviceModule);
        ProviderWrapper mapperWrapper = ServiceModule.accessWrapper(serviceModule);
        ProviderMapper2 providerMapper = new ProviderMapper2(mapperContext, networkPolicy, media, handleSource, mapperWrapper);
        ProviderWrapper filterWrapper = ServiceModule.accessWrapper(serviceModule);
        filteredMapper = LazyProviders.cached(new ProviderFilter(providerMapper, filterWrapper, 2));
        valueWrapperSource = LazyProviders.cached(new ValueWrapper(filteredMapper, 8));
        // Five single entries and two collections. Every entry except valueWrapperSource comes
        // from initCoreProviders, so this set ties the managed component to the request, state,
        // dispatch and banner fields.
        ListBuilder managerBuilder = ProviderSet.builder(5, 2);
        managerBuilder.add(this.retryHandler);
        managerBuilder.add(this.runnerHolder);
        managerBuilder.add(dispatchNotifier);
        managerBuilder.addCollection(cacheManager);
        managerBuilder.addCollection(this.connectionPool);
        managerBuilder.add(this.bannerNotifier);
        managerBuilder.add(valueWrapperSource);
        ProviderSet managerProviders = managerBuilder.build();
        // The managed component wraps appContext and this set. managedComponent returns it, and
        // the banner delay factory and WebContentFactory receive it through the managedComponents
        // alias.
        managedComponentSource = LazyProviders.cached(new SourceProvider(appContext, managerProviders));
        LazyConfig lifecycleConfig = ServiceModule.accessLazyConfig(serviceModule);
        ContextHolder lifecycleContext = ServiceModule.accessContext(serviceModule);
        NetworkConfig lifecycleNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        AdClientFactory lifecycleClientFactory = this.adClientFactory;
        LazyProvider2 lifecycleDispatcher = this.requestDispatcher;
        LifecycleHolder lifecycleHolder = new LifecycleHolder(lifecycleConfig, lifecycleContext, lifecycleNetwork, lifecycleClientFactory, defaultFlag, scriptCache, lifecycleDispatcher);
        SecureStoreHolder secureStore = ServiceModule.accessSecureStore(serviceModule);
        NotifierHolder secureStoreNotifier = new NotifierHolder((Object) secureStore, 0);
        LazyProvider2 metrics = ServiceModule.accessMetricsSource(serviceModule);
        MetricsHolder metricsHolder = new MetricsHolder((Object) metrics, 0);
        // Two string-keyed entries, matching builder(2). ConsentHolder receives this map together
        // with the nine-entry settings map.
        MapBuilder measurementBuilder = InstanceMap.builder(2);
        measurementBuilder.put("setAppMeasurementNPA", secureStoreNotifier);
        measurementBuilder.put("setInspectorServerData", metricsHolder);
        InstanceMap measurementMap = measurementBuilder.build();
        CacheManager cookieCache = new CacheManager((Object) switcher, 2);
        LazyProvider2 renders = ServiceModule.accessRenderSource(serviceModule);
        CheckpointStore renderCheckpoint = new CheckpointStore(renders, 0);
        ProviderWrapper optOutWrapper = ServiceModule.accessWrapper(serviceModule);
        contentUrlOptOut = LazyProviders.cached(new CacheManager((Object) optOutWrapper, 1));
        ProviderWrapper verticalWrapper = ServiceModule.accessWrapper(serviceModule);
        StorageCache verticalOptOut = new StorageCache(verticalWrapper, 2);
        ContextHolder consentContext = ServiceModule.accessContext(serviceModule);
        WebResponseHolder consentConfig = new WebResponseHolder((Object) consentContext, 0);
        LazyProvider2 gestureMetrics = ServiceModule.accessMetricsSource(serviceModule);
        ScriptHolder inspectorGesture = new ScriptHolder(gestureMetrics, 1, 0);
        LazyProvider2 testModeMetrics = ServiceModule.accessMetricsSource(serviceModule);
        StorageCache testMode = new StorageCache(testModeMetrics, 3);
        // Unlike the other cached values, this constant default is wrapped with
        // SingleCheckProviders.cached.
        privacyConsent = SingleCheckProviders.cached(Constants2.privacyDefault);
        LazyProvider2 managedComponents = managedComponentSource;
        SwitchingProvider topicsProvider = new SwitchingProvider(nameSource, 2, 0);
        // Nine string-keyed settings, matching builder(9). The contentUrlOptedOutSetting entry is
        // the cached contentUrlOptOut field and the privacy entry is the privacyConsent field, so
        // the map and those fields hold the same objects.
        MapBuilder settingsBuilder = InstanceMap.builder(9);
        settingsBuilder.put("setCookie", cookieCache);
        settingsBuilder.put("setRenderInBrowser", renderCheckpoint);
        settingsBuilder.put("contentUrlOptedOutSetting", contentUrlOptOut);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsBuilder.put("setInspectorGesture", inspectorGesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsProvider);
        InstanceMap settingsMap = settingsBuilder.build();
        ConsentHolder consentHolder = new ConsentHolder(measurementMap, settingsMap);
        LazyProvider2 locales = ServiceModule.accessLocaleSource(serviceModule);
        LazyProvider2 data = ServiceModule.accessDataSource(serviceModule);
        LazyProvider2 remoteZones = ServiceModule.accessZoneSource(serviceModule);
        // Groups the locale, data and zone sources. RemoteHolder receives them alongside
        // moduleOptions, the cache source, targetSource and the remote config.
        SourceTriple sourceTriple = new SourceTriple(locales, data, remoteZones);
        LazyProvider2 targetHandler = this.clientHandler;
        targetSource = LazyProviders.cached(new TargetSource(applicationHolder, targetHandler));
        LazyProvider2 remoteCaches = ServiceModule.accessCacheSource(serviceModule);
        LazyProvider2 remoteConfigs = ServiceModule.accessRemoteConfig(serviceModule);
        // remoteSource is reused by ScreenStateHolder, RecursiveBannerFactory, BannerCoordinator
        // and WebContentFactory.
        remoteSource = LazyProviders.cached(new RemoteHolder(moduleOptions, remoteCaches, sourceTriple, targetSource, remoteConfigs));
        ScreenHolder screenHolder = new ScreenHolder(applicationHolder);
        screenDefaults = LazyProviders.cached(BuildersConfig.screenDefault);
        NetworkConfig screenNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        LazyProvider2 screenLoaders = ServiceModule.accessLoaderSource(serviceModule);
        LazyProvider2 screenCaches = ServiceModule.accessCacheSource(serviceModule);
        LazyProvider2 screenSwitchers = ServiceModule.accessSwitcherSource(serviceModule);
        // ScreenStateHolder combines remoteSource, the InterstitialHolder, screen defaults and
        // ScreenHolder with module loaders, caches and switchers. WebContentFactory and
        // BannerCoordinator receive it through screenStates.
        screenStateSource = LazyProviders.cached(new ScreenStateHolder(remoteSource, screenNetwork, interstitialHolder, screenLoaders, switcher, screenHolder, screenDefaults, screenCaches, screenSwitchers));
        // Wraps this component itself. SourceHolder, BannerAssembler, the delay factory,
        // AdapterFactory and CustomRendererFactory receive it while extraLoaderSource,
        // delegateSource, rendererRegistry, loadedComponentSource and all secondary fields are
        // still unassigned. Anything reading those fields through it before construction finishes
        // gets null.
        LazyConfig componentConfig = LazyConfig.of(this);
        SourceHolder sourceHolder = new SourceHolder(switcher, componentConfig);
        LazyProvider2 reportDataScripts = ServiceModule.accessScriptSource(serviceModule);
        ReportDataHolder reportData = new ReportDataHolder(scriptRef, reportDataScripts);
        LazyProvider2 rtbRenderers = ServiceModule.accessRendererSource(serviceModule);
        RtbRendererBannerFactory rtbBanner = new RtbRendererBannerFactory(featureList, rtbRenderers, sourceHolder, reportData);
        ContextHolder extraContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 extraExecutor = ServiceModule.accessExecutor(serviceModule);
        QuotaTracker extraQuota = ServiceModule.accessQuotaTracker(serviceModule);
        // Uses the QuotaTracker read from the module, not the quotaTracker field assigned at the
        // end.
        extraLoaderSource = LazyProviders.cached(new ExtraLoaderHolder(extraContext, extraExecutor, extraQuota, scriptCache, 0));
        this.trustChecker = new TrustChecker(configSource);
        LazyProvider2 delegateSwitchers = ServiceModule.accessSwitcherSource(serviceModule);
        NetworkConfig delegateNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        LazyProvider2 queue = this.queueHolder;
        LazyProvider2 banners = ServiceModule.accessBannerSource(serviceModule);
        LazyProvider2 states = ServiceModule.accessStateSource(serviceModule);
        // Must follow extraLoaderSource and trustChecker, which it takes. It also uses queueHolder
        // from initCoreProviders.
        this.delegateSource = LazyProviders.cached(new DelegateHolder(switcher, delegateSwitchers, extraLoaderSource, delegateNetwork, queue, this.trustChecker, banners, states));
        NetworkConfig bannerNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        AdClientFactory bannerClientFactory = this.adClientFactory;
        // bannerProviderCache is separate from bannerProviderSource in initCoreProviders. It is
        // built from the switcher, the network config and the client factory.
        this.bannerProviderCache = LazyProviders.cached(new BannerProvider(switcher, bannerNetwork, bannerClientFactory, 1));
        LazyProvider2 assemblies = ServiceModule.accessAssemblySource(serviceModule);
        // BannerAssembler is shared by the delay factory and the first-party factory, so both use
        // one assembler instance.
        BannerAssembler bannerAssembler = new BannerAssembler(componentConfig, switcher, assemblies, this.delegateSource, bannerClientFactory, this.bannerProviderCache);
        LazyProvider2 delayExecutor = ServiceModule.accessExecutor(serviceModule);
        LazyProvider2 delayDispatcher = this.requestDispatcher;
        LazyProvider2 scriptCacheRef = scriptCache;
        LazyProvider2 screenStates = screenStateSource;
        // The delay factory is both wrapped by FirstPartyBannerFactory and registered under its
        // own name in the renderer map.
        DelayBannerRendererFactory delayBanner = new DelayBannerRendererFactory(componentConfig, bannerAssembler, managedComponents, delayExecutor, delayDispatcher);
        FirstPartyBannerFactory firstPartyBanner = new FirstPartyBannerFactory(bannerClientFactory, delayBanner, bannerAssembler);
        RendererNotifier rendererNotifier = new RendererNotifier(bannerClientFactory);
        ApplicationBinding applicationBinding = new ApplicationBinding(applicationHolder);
        EventSinkBinding eventSinkBinding = new EventSinkBinding(eventSink);
        AppContextBinding appContextBinding = new AppContextBinding(appContext);
        ThreadHelperBinding threadHelperBinding = new ThreadHelperBinding(threadHelper);
        // Assigned before RecursiveBannerFactory because that factory takes it.
        this.configStoreSource = LazyProviders.cached(new ConfigStore(configSource, 0));
        LazyConfig recursiveConfig = ServiceModule.accessLazyConfig(serviceModule);
        // Takes the four argument bindings, the trust checker, configHolder, configStoreSource,
        // remoteSource and targetSource.
        RecursiveBannerFactory recursiveBanner = new RecursiveBannerFactory(recursiveConfig, applicationBinding, eventSinkBinding, appContextBinding, threadHelperBinding, this.trustChecker, configHolder, this.configStoreSource, remoteSource, targetSource);
        LazyProvider2 adapterAssemblies = ServiceModule.accessAssemblySource(serviceModule);
        AdapterFactory adapterFactory = new AdapterFactory(switcher, componentConfig, adapterAssemblies, 0);
        LazyProvider2 thirdPartyRenderers = ServiceModule.accessRendererSource(serviceModule);
        LazyProvider2 thirdPartySources = ServiceModule.accessThirdPartySource(serviceModule);
        ThirdPartyBannerFactory thirdPartyBanner = new ThirdPartyBannerFactory(featureList, thirdPartyRenderers, thirdPartySources, adapterFactory);
        // Composes recursiveBanner and thirdPartyBanner, which are also registered under their own
        // names. Looking up RecursiveRendererSwitcher gives the factory holding the same
        // RecursiveBannerFactory that RecursiveRendererBanner gives.
        RendererSwitcherFactory rendererSwitcher = new RendererSwitcherFactory(rendererNotifier, recursiveBanner, thirdPartyBanner);
        EventHandlerBinding eventHandlerBinding = new EventHandlerBinding(eventSink);
        LazyProvider2 customRenderers = ServiceModule.accessRendererSource(serviceModule);
        CustomRendererFactory customRenderer = new CustomRendererFactory(switcher, componentConfig, featureList, customRenderers, eventHandlerBinding);
        // Renderer factories keyed by renderer name
        MapBuilder rendererMapBuilder = InstanceMap.builder(7);
        // Seven entries, matching builder(7).
        rendererMapBuilder.put("RtbRendererBanner", rtbBanner);
        rendererMapBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererMapBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererMapBuilder.put("ThirdPartyRendererBanner", thirdPartyBanner);
        rendererMapBuilder.put("FirstPartyDelayBannerRenderer", delayBanner);
        rendererMapBuilder.put("CustomRenderer", customRenderer);
        rendererMapBuilder.put("RecursiveRendererBanner", recursiveBanner);
        InstanceMap rendererMap = rendererMapBuilder.build();
        // The registry is used by BannerCoordinator and WebContentFactory, so both resolve
        // renderers from the same map.
        this.rendererRegistry = LazyProviders.cached(new RendererRegistry((Object) rendererMap, 0));
        LazyProvider2 coordinatorExecutor = ServiceModule.accessExecutor(serviceModule);
        BannerCoordinator bannerCoordinator = new BannerCoordinator(coordinatorExecutor, this.rendererRegistry, remoteSource, screenStates);
        ContextHolder webContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 webRemoteConfigs = ServiceModule.accessRemoteConfig(serviceModule);
        LazyProvider2 webExecutor = ServiceModule.accessExecutor(serviceModule);
        LazyProvider2 webDispatcher = this.requestDispatcher;
        // Combines the feature list, remoteSource, managed components, screen state, the renderer
        // registry, targetSource, scriptCache, the banner coordinator and the request dispatcher.
        WebContentFactory webContentFactory = new WebContentFactory(webContext, featureList, remoteSource, managedComponents, screenStates, webRemoteConfigs, this.rendererRegistry, webExecutor, targetSource, scriptCacheRef, bannerCoordinator, webDispatcher);
        ValueWrapper interstitialWrapper = new ValueWrapper(interstitials, 2, 0);
        LazyProvider2 stateRef = this.stateHolder;
        this.responseSource = LazyProviders.cached(new WebResponseHolder(stateRef, 5));
        ListBuilder responseBuilder = ProviderSet.builder(2, 0);
        responseBuilder.add(interstitialWrapper);
        responseBuilder.add(this.responseSource);
        ProviderSet responses = responseBuilder.build();
        // The response list holds the interstitial wrapper and responseSource, matching builder(2,
        // 0). The load coordinator receives it through responseList.
        this.responseListSource = LazyProviders.cached(new MainThreadHandler(responses, 4, null));
        // Built from null and passed to the load coordinator as an empty config.
        LazyConfig emptyConfig = LazyConfig.ofNullable(null);
        ContextHolder jobContext = ServiceModule.accessContext(serviceModule);
        JobSource jobSource = new JobSource(jobContext);
        ModuleHolder2 moduleHolder = ServiceModule.accessModuleHolder(serviceModule);
        LookupSource lookupSource = new LookupSource(moduleHolder);
        ContextHolder customContext = ServiceModule.accessContext(serviceModule);
        CallbackConfig callbackConfig = ServiceModule.accessCallbackConfig(serviceModule);
        LazyProvider2 customSources = ServiceModule.accessCustomSource(serviceModule);
        LazyProvider2 customScriptConfigs = ServiceModule.accessScriptConfig(serviceModule);
        // Same class as customRenderer above, created through a different constructor. This
        // instance is shared by AssetLoader and FallbackSource.
        CustomRendererFactory assetRenderer = new CustomRendererFactory(customContext, callbackConfig, lookupSource, customSources, customScriptConfigs);
        LazyProvider2 assetScriptConfigs = ServiceModule.accessScriptConfig(serviceModule);
        ContextHolder assetContext = ServiceModule.accessContext(serviceModule);
        NetworkConfig assetNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        AssetLoader assetLoader = new AssetLoader(jobSource, assetRenderer, assetScriptConfigs, assetContext, assetNetwork);
        OptionSource optionSource = new OptionSource(switcher);
        FallbackSource fallbackSource = new FallbackSource(optionSource, assetRenderer);
        ContextHolder gatewayContext = ServiceModule.accessContext(serviceModule);
        AdClientFactory gatewayClientFactory = this.adClientFactory;
        LazyProvider2 gatewayExecutor = ServiceModule.accessExecutor(serviceModule);
        // The network gateway falls back through OptionSource and this asset renderer, and it also
        // takes the media selector and scriptCache.
        GatewayManager networkGateway = new GatewayManager(gatewayContext, gatewayClientFactory, fallbackSource, gatewayExecutor, media, scriptCacheRef);
        ProviderFactoryOne gatewayBuilder = ProviderList2.builder();
        gatewayBuilder.put("Network", networkGateway);
        // A gateway list with the single key "Network". OutputPipeline pairs it with the upload
        // queue.
        ProviderList2 gateways = gatewayBuilder.build();
        SwitchingProvider interstitialSwitch = new SwitchingProvider(interstitials, 5, null);
        LazyProvider2 checkpointState = this.stateHolder;
        checkpointSource = LazyProviders.cached(new CheckpointStore(checkpointState, 7, 0));
        ContextHolder gatewaySourceContext = ServiceModule.accessContext(serviceModule);
        AdClientFactory gatewaySourceClientFactory = this.adClientFactory;
        NetworkConfig gatewaySourceNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        ProviderWrapper gatewaySourceWrapper = ServiceModule.accessWrapper(serviceModule);
        LazyProvider2 gatewayInputs = ServiceModule.accessGatewaySource(serviceModule);
        LazyProvider2 gatewayScriptConfigs = ServiceModule.accessScriptConfig(serviceModule);
        // A second GatewayManager built through another constructor from module inputs.
        // gatewayCheckpoint wraps it, so it must come first.
        gatewaySource = LazyProviders.cached(new GatewayManager(gatewaySourceContext, gatewaySourceClientFactory, gatewaySourceNetwork, gatewaySourceWrapper, gatewayInputs, gatewayScriptConfigs));
        gatewayCheckpoint = LazyProviders.cached(new CheckpointStore(gatewaySource, 3, null));
        LazyProvider2 webResponses = ServiceModule.accessWebResponseSource(serviceModule);
        webResponseSource = LazyProviders.cached(new WebResponseHolder(webResponses));
        LazyProvider2 bridgeTarget = this.dispatchTarget;
        LazyProvider2 targets = targetSource;
        bridgeSource = LazyProviders.cached(new WebViewBridge(bridgeTarget, 5, 0));
        LazyProvider2 notifierHandlers = this.handlerMapper;
        Notifier handlerSet = new Notifier(notifierHandlers);
        InstallerSource installerSource = new InstallerSource(appContext, 1);
        LazyProvider2 bannerProviders = this.bannerProviderSource;
        LazyProvider2 responseList = this.responseListSource;
        WebViewBridge bannerBridge = new WebViewBridge(bannerProviders, 6, 0);
        ContextHolder logContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 logs = ServiceModule.accessLogSource(serviceModule);
        LogSource logSource = new LogSource(logContext, logs);
        logNotifierSource = LazyProviders.cached(new NotifierHolder(logSource, 11, 0));
        eventDispatcherSource = LazyProviders.cached(new EventDispatcher(configSource, 0));
        // Eight add calls and two addCollection calls (handlerSet and installerSource), matching
        // builder(8, 2).
        ListBuilder uploadBuilder = ProviderSet.builder(8, 2);
        uploadBuilder.add(interstitialSwitch);
        uploadBuilder.add(checkpointSource);
        uploadBuilder.add(gatewayCheckpoint);
        uploadBuilder.add(webResponseSource);
        uploadBuilder.add(bridgeSource);
        uploadBuilder.addCollection(handlerSet);
        uploadBuilder.addCollection(installerSource);
        uploadBuilder.add(bannerBridge);
        uploadBuilder.add(logNotifierSource);
        uploadBuilder.add(eventDispatcherSource);
        ProviderSet uploads = uploadBuilder.build();
        // This one upload queue is shared by OutputPipeline and InteractionHandler.
        UploadQueue uploadQueue = new UploadQueue(uploads);
        OutputPipeline outputPipeline = new OutputPipeline(gateways, uploadQueue);
        ContextHolder metricContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 metricExecutor = ServiceModule.accessExecutor(serviceModule);
        MetricSource metricSource = new MetricSource(metricContext, metricExecutor);
        JobRunner jobRunner = new JobRunner(metricSource);
        MetricHandler metricHandler = new MetricHandler(jobRunner, featureList);
        ContextHolder keyContext = ServiceModule.accessContext(serviceModule);
        LazyProvider2 keyExecutor = ServiceModule.accessExecutor(serviceModule);
        KeySource keySource = new KeySource(keyContext, keyExecutor);
        ContextHolder queueContext = ServiceModule.accessContext(serviceModule);
        StorageRef storageRef = ServiceModule.accessStorageRef(serviceModule);
        TimeRef timeRef = ServiceModule.accessTimeRef(serviceModule);
        QueueSource queueSource = new QueueSource(queueContext, storageRef, timeRef, lookupSource);
        // Pairs KeySource and QueueSource, and QueueSource shares the lookupSource used by the
        // asset renderer.
        ProviderFactoryTwo keyQueueFactory = new ProviderFactoryTwo(keySource, queueSource);
        AdClientFactory interactionClientFactory = this.adClientFactory;
        NetworkConfig interactionNetwork = ServiceModule.accessNetworkConfig(serviceModule);
        LazyProvider2 interactionScriptConfigs = ServiceModule.accessScriptConfig(serviceModule);
        ContextHolder interactionContext = ServiceModule.accessContext(serviceModule);
        InteractionHandler interactionHandler = new InteractionHandler(uploadQueue, keyQueueFactory, featureList, interactionClientFactory, interactionNetwork, interactionScriptConfigs, scriptCacheRef, interactionContext);
        // Built after every input it takes: lifecycle, consent, web content, responses, the empty
        // config, assets, network policy, output pipeline, targets, metrics and interactions.
        loadedComponentSource = LazyProviders.cached(new LoadCoordinator(lifecycleHolder, interactionClientFactory, featureList, consentHolder, webContentFactory, responseList, emptyConfig, assetLoader, networkPolicy, outputPipeline, targets, metricHandler, interactionHandler));
        LazyProvider2 handlerMappers = this.handlerMapper;
        mainThreadHandler = new MainThreadHandler(handlerMappers);
        primaryIdGenerator = new IdGenerator(2, 0);
        notifier = new Notifier(interstitials, 1, 0);
        handlerNotifier = new NotifierHolder(handlerMappers);
        appNotifier = new NotifierHolder(appContext, 13);
        uiHandler = new UiHandler(applicationHolder);
        // Must come after interstitialSource, selectorSource and filteredMapper are assigned,
        // because the method wraps them. Placed earlier, those wrappers would receive null.
        initSecondaryProviders(appContext);
        eventBus = new EventBus2(threadHelper);
        LazyProvider2 storageHandlers = this.handlerMapper;
        handlerStorageCache = new StorageCache(storageHandlers);
        appCacheManager = new CacheManager(appContext, 14);
        rateLimiter = new RateLimiter(3, 0);
        networkMonitor = new NetworkMonitor(appContext);
        memoryMonitor = new MemoryMonitor(appContext, 1);
        LazyProvider2 checkpointBanners = this.bannerProviderSource;
        checkpointStore = new CheckpointStore(checkpointBanners, 9, 0);
        this.formatter = new Formatter2(threadHelper);
        AppSource appSource = new AppSource(appContext, 1);
        ListBuilder poolBuilder = ProviderSet.builder(0, 1);
        poolBuilder.addCollection(appSource);
        ProviderSet poolProviders = poolBuilder.build();
        // Wraps a set whose only entry is one collection, matching builder(0, 1). The Object cast
        // again selects the Object-taking constructor.
        connectionPoolCache = LazyProviders.cached(new ConnectionPool((Object) poolProviders, 3));
        secondaryRateLimiter = new RateLimiter(4, 0);
        this.quotaTracker = new QuotaTracker(3, 0);
    }

    /**
     * Fills the non-final fields that the constructor body depends on. Later assignments here read
     * earlier ones: timeSource feeds queueHolder, queueHolder and stateConfig feed stateHolder,
     * and the client factory and handler feed the request dispatcher. The dispatcher then feeds
     * the dispatch target, and componentRequest is built last from the dispatcher. The chained
     * assignments store each result in its field and keep it in a local for the next step.
     */
    public final void initCoreProviders(AppContext appContext, ApplicationHolder applicationHolder, StateSource stateSource) {
        ServiceModule module = this.serviceModule;
        ContextHolder context = module.contextHolder;
        Provider3 settings = module.settingsProvider;
        LazyProvider2 combined = combinedSource = LazyProviders.cached(new ProviderCombiner(context, settings, 8, 0));
        retryHandler = new RetryHandler(combined, 16, null);
        ContextHolder timeContext = module.contextHolder;
        this.timeSource = new TimeSource(timeContext);
        LazyProvider2 defaults = this.configDefaults = LazyProviders.cached(BuildersConfig.configDefault);
        TimeSource time = this.timeSource;
        NetworkConfig networkConfig = module.networkConfig;
        HeaderSource headers = Constants3.headerSource;
        // Built from the context holder, timeSource, the network config, constant headers and
        // configDefaults, so all of those must be assigned first.
        this.queueHolder = LazyProviders.cached(new QueueHolder(timeContext, time, networkConfig, headers, defaults));
        LazyConfig config = stateConfig = LazyConfig.ofNullable(stateSource);
        LazyProvider2 queue = this.queueHolder;
        // Needs queueHolder and stateConfig assigned above. runnerHolder wraps it next together
        // with the shared runner.
        LazyProvider2 state = this.stateHolder = LazyProviders.cached(new StateHolder(queue, config, 0));
        ProviderRunner sharedRunner = RunnerConstants.sharedRunner;
        runnerHolder = LazyProviders.cached(new ProviderHolder(state, sharedRunner, 3));
        AdClientFactory clientFactory = new AdClientFactory(applicationHolder);
        adClientFactory = clientFactory;
        // The handler wraps this method's client factory and is passed both to the request
        // dispatcher and to bannerProviderSource.
        LazyProvider2 handler = LazyProviders.cached(new MainThreadHandler(clientFactory, 10, null));
        clientHandler = handler;
        LazyProvider2 requests = module.requestSource;
        Flag defaultFlag = Constants.defaultFlag;
        LazyProvider2 peers = module.peerSource;
        // Reads module.requestSource and module.peerSource, the settings provider from above, the
        // client factory and the handler.
        LazyProvider2 dispatcher = this.requestDispatcher = LazyProviders.cached(new RequestDispatcher(timeContext, requests, settings, clientFactory, handler, defaultFlag, peers));
        // Reads module.requestSource again alongside the dispatcher. The notifier built next wraps
        // this target.
        LazyProvider2 target = dispatchTarget = LazyProviders.cached(new TargetSource(dispatcher, module.requestSource, 3));
        this.dispatchNotifier = LazyProviders.cached(new NotifierHolder(target, 8, 0));
        LazyProvider2 handlers = this.handlerMapper = LazyProviders.cached(new ProviderMapper(module.handlerSource, module.handlerConfigSource, 2));
        // Must follow handlerMapper because it wraps that provider. The constructor body adds it
        // to the manager set as a collection.
        cacheManager = new CacheManager(handlers);
        connectionPool = new ConnectionPool(appContext, 6);
        LazyProvider2 bannerProviders = bannerProviderSource = LazyProviders.cached(new BannerProvider(module.entrySource, clientFactory, handler, 2));
        bannerNotifier = new NotifierHolder(bannerProviders, 10, 0);
        this.signalsSource = LazyProviders.cached(SignalDefaults.signals);
        this.rendererSource = LazyProviders.cached(RendererDefaults.renderer);
        int mapMarker = InstanceMap.marker;
        MapBuilder typeMapBuilder = new MapBuilder(2);
        // Two entries keyed by ComponentType, matching MapBuilder(2). The signal and renderer
        // providers are assigned just above so that neither key maps to null.
        typeMapBuilder.putEntry(ComponentType.SIGNALS, this.signalsSource);
        typeMapBuilder.putEntry(ComponentType.RENDERER, this.rendererSource);
        InstanceMap typeMap = typeMapBuilder.build();
        LazyProvider2 queueRef = this.queueHolder;
        // Pairs queueHolder with the type map. The cached result becomes componentMapSource, which
        // the feature list adds as a collection.
        ComponentMap componentMap = new ComponentMap(queueRef, typeMap);
        componentMapSource = LazyProviders.cached(new CacheManager(componentMap, 10, 0));
        int setMarker = ProviderSet.marker;
        ArrayList individualProviders = new ArrayList<>(2);
        List collectionProviders = Collections.emptyList();
        ComponentEntry primaryEntry = PrimaryEntries.entry;
        individualProviders.add(primaryEntry);
        SecondaryEntry secondaryEntry = SecondaryEntries.entry;
        individualProviders.add(secondaryEntry);
        // Built directly from two lists instead of a builder. The first list holds the two entry
        // constants and the second, empty, list holds no collection entries.
        ProviderSet entrySet = new ProviderSet(individualProviders, collectionProviders);
        LazyProvider2 dispatcherRef = this.requestDispatcher;
        // Assigned last. The constructor body reads it first to build storageCacheSource.
        componentRequest = LazyProviders.cached(new Provider4(dispatcherRef, entrySet, module.componentHandle, 1));
    }

    /**
     * Fills the remaining non-final fields from appContext and from fields set earlier:
     * interstitialSource, stateHolder, handlerMapper, dispatchTarget, selectorSource and
     * filteredMapper. None of the providers it builds is read later in the constructor.
     */
    public final void initSecondaryProviders(AppContext appContext) {
        LazyProvider2 interstitial = interstitialSource;
        // interstitialCache, interstitialScript and retryHandlerSource each wrap the same
        // interstitial provider.
        interstitialCache = new StorageCache(interstitial, 6, 0);
        LazyProvider2 state = this.stateHolder;
        stateCache = LazyProviders.cached(new CachedProvider(state, 3, 0));
        LazyProvider2 handlers = this.handlerMapper;
        handlerRetry = new RetryHandler(handlers, 11, 0);
        webResponseHolder = new WebResponseHolder(appContext, 7);
        interstitialScript = new ScriptHolder(interstitial, 3, null);
        stateNotifier = LazyProviders.cached(new RendererRegistry(state, 1));
        switchingProvider = new SwitchingProvider(handlers);
        webViewBridge = new WebViewBridge(appContext, 10);
        valueSupplier = new ValueSupplier(appContext, 1);
        idGenerator = new IdGenerator(3, 0);
        sessionTracker = new SessionTracker(3, 0);
        configStore = new ConfigStore(appContext, 1);
        retryHandlerSource = LazyProviders.cached(new RetryHandler(interstitial, 3, null));
        cachedSelector = LazyProviders.cached(new CachedProvider(selectorSource, 0));
        connectionPoolSource = LazyProviders.cached(new ConnectionPool(state, 5));
        LazyProvider2 target = this.dispatchTarget;
        cacheManagerSource = LazyProviders.cached(new CacheManager(target, 11));
        // Wraps filteredMapper, which is set only in the constructor body, so this method must not
        // run before that assignment.
        metricsSource = LazyProviders.cached(new MetricsHolder(filteredMapper, 6));
        lazyValueProvider = new LazyValueProvider(appContext, 0);
        // scriptHolder and eventDispatcher are assigned before the set below adds them. Otherwise
        // the set would hold nulls.
        scriptHolder = new ScriptHolder(handlers);
        eventDispatcher = new EventDispatcher(appContext, 1);
        int setMarker = ProviderSet.marker;
        List individualProviders = Collections.emptyList();
        ArrayList collectionProviders = new ArrayList<>(2);
        ScriptHolder script = scriptHolder;
        collectionProviders.add(script);
        EventDispatcher dispatcher = eventDispatcher;
        collectionProviders.add(dispatcher);
        // An empty single-entry list and two collection entries, the reverse of the set in
        // initCoreProviders.
        ProviderSet collectionSet = new ProviderSet(individualProviders, collectionProviders);
        collectionHolder = LazyProviders.cached(new ProviderHolder(collectionSet, 2));
        providerHolder = new ProviderHolder(appContext, 7);
        idleSource = new IdleSource();
        providerFactory = new ProviderFactory(appContext, 1);
    }

    @Override
    public final ScreenComponent createScreenComponent(AdRequestContext requestContext, RequestInfo requestInfo) {
        return new ScreenComponent(serviceModule, self, requestContext, requestInfo);
    }

    @Override
    public final InterstitialRenderer createInterstitialComponent(AdRequestContext requestContext, AdRequestOptions requestOptions) {
        return new InterstitialRenderer(serviceModule, self, requestContext, requestOptions);
    }

    @Override
    public final LoadedComponent loadedComponent() {
        return (LoadedComponent) loadedComponentSource.get();
    }

    @Override
    public final ManagedComponent managedComponent() {
        return (ManagedComponent) managedComponentSource.get();
    }
}
