/*
 * Builds a fixed graph of provider objects from a parent module, a core application holder, a
 * network context, a thread pool, a file source and a session, and hands selected results out
 * through six overriding accessor methods. The constructor stores the three module references,
 * then calls initServices, which fills the non-final fields that the rest of the constructor
 * reads. After that it builds the remaining final fields in an order where each object is created
 * after every object passed into it. Intermediate objects are grouped into keyed maps and sized
 * lists that feed larger coordinators, ending in the loader launcher returned by
 * getAdLoadController.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Component that wires the providers of the ad service graph.
 */
public final class AdsServiceComponent extends AbstractComponent {

  /**
   * The fields from here through sessionProviders are not final because initServices, an ordinary
   * method, assigns them, and Java allows final fields to be set only in a constructor or
   * initializer. The constructor reads several of them (signalsProvider, requestContextProvider,
   * eventSource, sharedStateProvider, clientFactory, settingsSource) right after that call, so
   * initServices must have run before any of them is used.
   */
  public ClientFactory clientFactory;
  public ProviderSource settingsSource;
  public ProviderSource signalsProvider;
  public ProviderSource requestContextProvider;
  public SignalCollector adLoaderHelper;
  public TimeSource networkHelper;
  public ProviderSource contextProvider;
  public ProviderSource eventSource;
  public ProviderSource payloadProvider;
  public ProviderSource rendererProvider;
  public ProviderSource scheduleProvider;
  public ProviderSource signalPipelineProvider;
  public ProviderSource signalPipelineWrapper;
  public ProviderSource sharedStateProvider;
  public CacheProvider cacheProvider;
  public ProviderSource clockProvider;
  public LinkResolver sessionState;
  public ProviderSource linkListenerProvider;
  public ProviderList sessionProviders;
  /**
   * A field initializer runs before the constructor body, so self already refers to this instance
   * when newRequestComponent passes it on; it is the same object as this.
   */
  public final AdsServiceComponent self = this;
  /**
   * Most external inputs come from here, read either as plain fields (eventBus, contextHolder,
   * workerExecutor) or through static ServiceModule getters. It must be assigned before
   * initServices runs, because that method reads it back through this.parentModule. A null module
   * therefore fails with a NullPointerException at the first field read inside initServices.
   */
  public final ServiceModule parentModule;
  /**
   * Used directly by getRequestConfig and as a constructor argument to ContextAppProvider,
   * DelegateProvider, WebProvider, AppModuleProvider, NetworkBinding and UiHandler; initServices
   * also receives it to build the ClientFactory.
   */
  public final ApplicationHolder coreModule;
  /**
   * getPlatformConfig reads this context's platformConfig field. The constructor also passes it as
   * an argument to the event dispatcher, ConnectionPool, TrackingQueue, FeedbackDispatcher and
   * most of the fields assigned at the end of the constructor.
   */
  public final AppContext networkModule;
  /**
   * Wraps a copy of the four-entry sessionProviders list together with the module's worker
   * executor. The constructor reuses it under the local name executor for the network provider,
   * the RTB and third-party renderers, the waterfall coordinator, the mapping adapter, the
   * interstitial loader and the loader launcher.
   */
  public final ProviderSource executorProvider;
  public final ProviderSource appContextProvider;
  public final ProviderSource contentUrlOptedOutSetting;
  /**
   * The same instance is stored in this field and placed in the second command map under
   * setPrivacyPreservingApiConsent. It is wrapped with SingleCheckProviders.of rather than
   * Providers.of.
   */
  public final ProviderSource privacyPreservingApiConsent;
  public final ProviderSource delegateProvider;
  public final ProviderSource compositeProvider;
  public final ProviderSource adProvider;
  public final ProviderSource fileValueProvider;
  public final ProviderSource sessionStoreProvider;
  public final ProviderSource routerDelegateProvider;
  public final ProviderSource routerCallbackProvider;
  public final ProviderSource switchProvider;
  public final ProviderSource clockExecutorProvider;
  public final ProviderSource executorValueProvider;
  public final ProviderSource mediaLoaderProvider;
  public final ProviderSource timerProvider;
  public final ProviderSource cacheManagerProvider;
  public final ProviderSource inspectorScriptProvider;
  public final ProviderSource xmlProvider;
  public final ProviderSource xmlSessionProvider;
  public final ProviderSource notifierProvider;
  public final ProviderSource dataValueProvider;
  public final ProviderSource dataCacheProvider;
  public final ProviderSource eventDispatcherProvider;
  public final ProviderSource dispatchFlagProvider;
  public final ProviderSource dispatchProvider;
  public final ProviderSource externalLoaderProvider;
  public final ProviderSource dataZoneProvider;
  public final ProviderSource rendererMapProvider;
  public final ProviderSource fileResponseProvider;
  public final ProviderSource handlerSetProvider;
  public final ProviderSource fileMediaProvider;
  public final ProviderSource networkGatewayProvider;
  public final ProviderSource gatewayMediaProvider;
  public final ProviderSource linkResponseProvider;
  public final ProviderSource routerViewProvider;
  public final ProviderSource lifecycleCallbackProvider;
  public final ProviderSource loaderLauncherProvider;
  /**
   * The fields from stateHandler through quotaTracker are assigned in the last block of the
   * constructor, from sources wired earlier: shared state, timers, file values and the network
   * module. No earlier constructor step reads them.
   */
  public final MainThreadHandler stateHandler;
  public final IdleHandler idleHandler;
  public final Notifier timerNotifier;
  public final CallbackProvider stateCallback;
  public final CallbackProvider networkCallback;
  public final UiHandler uiHandler;
  public final ScriptRunner timerScript;
  public final ProviderSource fileRendererMapProvider;
  public final SwitchingProvider stateSwitchingProvider;
  public final WebViewBridge networkViewBridge;
  public final ValueSupplier valueSupplier;
  public final BannerCookie timerCookie;
  public final ProviderSource fileNotificationProvider;
  public final Logger3 stateLogger;
  public final WebResponseHandler networkResponseHandler;
  public final IdleHandler secondaryIdleHandler;
  public final SessionTracker sessionTracker;
  public final ConfigStore configStore;
  public final ProviderSource timerLoggerProvider;
  public final ProviderSource xmlNotificationProvider;
  public final ProviderSource fileConnectionProvider;
  public final ProviderSource routerCookieProvider;
  public final BannerCookie stateCookie;
  public final CookieProvider networkCookie;
  public final RateLimiter rateLimiter;
  public final ProviderSource dataMethodProvider;
  public final ProviderSource sessionSetProvider;
  public final SessionStore sessionStore;
  public final ClockSource clockSource;
  public final ProviderFactory providerFactory;
  public final ProviderSource connectionPoolProvider;
  public final RateLimiter secondaryRateLimiter;
  public final QuotaTracker quotaTracker;

  /**
   * threadPool is consumed only by the composite provider, fs only through LazyConfig.of(fs), and
   * session only through LazyConfig.of(session). Every other input comes from the three module
   * references stored first.
   */
  public AdsServiceComponent(ServiceModule parentModule, AppContext networkModule, ApplicationHolder coreModule, ThreadPool threadPool, FileSource fs, Session session) {
    this.parentModule = parentModule;
    this.coreModule = coreModule;
    this.networkModule = networkModule;
    // This call must follow the three assignments above, because initServices reads
    // this.parentModule. It must also precede the read of sessionProviders just below, which
    // initServices assigns as its last step.
    initServices(coreModule);
    ProviderList sessionProviderList = this.sessionProviders;
    // sessionProviders holds two lists built in initServices: the pipeline wrapper with the link
    // listener, and the schedule provider with the cache provider. The copy is what the executor
    // provider wraps.
    ProviderCopy providerCopy = new ProviderCopy(sessionProviderList);
    // This one instance is reused as the empty argument for the session store, the cache manager,
    // the cache context provider and the measurement provider.
    EmptyProvider emptyProvider = Preconditions2.EMPTY;
    ProviderSource workerExecutor = parentModule.workerExecutor;
    this.executorProvider = Providers.of(new ExecutorProvider(workerExecutor, providerCopy));
    PrivacySettingsHolder privacySettings = parentModule.privacySettings;
    // Casting to Object picks the CallbackProvider constructor overload by its Object parameter
    // type. The class is also called with a ProviderSource alone and with other typed arguments
    // further down.
    CallbackProvider npaCallback = new CallbackProvider((Object) privacySettings, 0);
    ProviderSource eventBus = parentModule.eventBus;
    MethodProvider inspectorServerData = new MethodProvider((Object) eventBus, 0);
    // Handlers keyed by the name of the command they serve
    ProviderMapBuilder firstMapBuilder = ProviderMap.builder(2);
    // The keys are literal command names, and the builder was sized for exactly these two puts. If
    // an entry is added here, the size passed to builder has to grow with it.
    firstMapBuilder.put("setAppMeasurementNPA", npaCallback);
    firstMapBuilder.put("setInspectorServerData", inspectorServerData);
    ProviderMap firstCommandMap = firstMapBuilder.build();
    ContextHolder contextHolder = parentModule.contextHolder;
    this.appContextProvider = Providers.of(new ContextAppProvider(coreModule, contextHolder));
    // Reads appContextProvider, so that field must be assigned before this step.
    CookieProvider cookieSetter = new CookieProvider((Object) this.appContextProvider, 2);
    ProviderSource cacheSource = parentModule.cacheSource;
    MediaProvider renderInBrowser = new MediaProvider(cacheSource, 0);
    BannerSource bannerSource = parentModule.bannerSource;
    // The same field instance is also placed in the second command map under
    // contentUrlOptedOutSetting. The banner source feeds this setting and the vertical opt-out
    // cookie below, with different integer arguments.
    this.contentUrlOptedOutSetting = Providers.of(new CookieProvider((Object) bannerSource, 1));
    BannerCookie contentVerticalOptedOut = new BannerCookie(bannerSource, 2);
    WebResponseHandler consentConfig = new WebResponseHandler((Object) contextHolder, 0);
    ProviderSource executor = this.executorProvider;
    ProviderSource appContext = this.appContextProvider;
    ScriptRunner inspectorGesture = new ScriptRunner(eventBus, 1, 0);
    BannerCookie testMode = new BannerCookie(eventBus, 3);
    privacyPreservingApiConsent = SingleCheckProviders.of(ConstantSupplier.INSTANCE);
    ScopeHolder scopeHolder = new ScopeHolder(contextHolder);
    SwitchingProvider topicsApi = new SwitchingProvider(scopeHolder, 2, 0);
    // Sized for the nine puts that follow, one per command name. Keep the count equal to the
    // number of entries when one is added or removed.
    ProviderMapBuilder secondMapBuilder = ProviderMap.builder(9);
    secondMapBuilder.put("setCookie", cookieSetter);
    secondMapBuilder.put("setRenderInBrowser", renderInBrowser);
    secondMapBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptedOutSetting);
    secondMapBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptedOut);
    secondMapBuilder.put("setAppMeasurementConsentConfig", consentConfig);
    secondMapBuilder.put("setInspectorGesture", inspectorGesture);
    secondMapBuilder.put("setTestMode", testMode);
    secondMapBuilder.put("setPrivacyPreservingApiConsent", privacyPreservingApiConsent);
    secondMapBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
    ProviderMap secondCommandMap = secondMapBuilder.build();
    // Combines both command maps, the two-entry one and the nine-entry one. The result is consumed
    // only by the loader launcher at the end of the constructor.
    AppSessionFactory appSessionFactory = new AppSessionFactory(firstCommandMap, secondCommandMap);
    ProviderSource loaderSource = parentModule.loaderSource;
    ProviderSource adIdSource = parentModule.adIdSource;
    ProviderSource adSettingsSource = parentModule.adSettingsSource;
    TripleProvider tripleProvider = new TripleProvider(loaderSource, adIdSource, adSettingsSource);
    ProviderSource signals = this.signalsProvider;
    // Depends on signalsProvider from initServices. Under the alias delegates it is also passed to
    // the composite provider, the recursive renderer, the waterfall coordinator and the loader
    // launcher.
    delegateProvider = Providers.of(new DelegateProvider(coreModule, signals));
    ProviderSource requestSource = parentModule.requestSource;
    ProviderSource networkSource = parentModule.networkSource;
    // The only consumer of threadPool. It takes the triple of loader, ad id and ad settings
    // sources plus the delegate provider, so both must already exist. Under the alias composite it
    // later feeds the dispatch holder, the recursive renderer, the bid coordinator and the
    // waterfall coordinator.
    compositeProvider = Providers.of(new CompositeProvider(threadPool, requestSource, tripleProvider, delegateProvider, networkSource));
    ContextHolder moduleContext = parentModule.contextHolder;
    TimerHolder timerSource = parentModule.timerSource;
    // adProvider must exist before adLogger on the next line wraps it. adLogger becomes the first
    // entry of the dispatcher set, and adProvider is also an argument to the order provider.
    adProvider = Providers.of(new AdProvider(moduleContext, timerSource, 8, 0));
    Logger3 adLogger = new Logger3(adProvider, 16, null);
    // fileConfig wraps the fs argument. It is read by the file value provider below and by the
    // fileCookie entry of the signal set.
    LazyConfig fileConfig = LazyConfig.of(fs);
    ProviderSource events = this.eventSource;
    // Built from eventSource, which initServices assigns. Under the alias fileValues it is the
    // source for the session store provider, fileResponseProvider, fileMediaProvider,
    // fileRendererMapProvider, fileNotificationProvider and fileConnectionProvider.
    fileValueProvider = Providers.of(new ValueProvider(events, fileConfig, 0));
    sessionStoreProvider = Providers.of(new SessionStore(fileValueProvider, emptyProvider, 3));
    ProviderSource requestContext = this.requestContextProvider;
    ProviderSource fileValues = fileValueProvider;
    ProviderSource routerSource = parentModule.routerSource;
    ProviderSource delegates = delegateProvider;
    // Starts a router chain. The delegate feeds routerCallbackProvider (a dispatcher set entry),
    // routerViewProvider (an observer set entry) and routerCookieProvider, so it has to be
    // assigned before all three.
    routerDelegateProvider = Providers.of(new DelegateProvider(requestContext, routerSource, 3));
    routerCallbackProvider = Providers.of(new CallbackProvider(routerDelegateProvider, 8, 0));
    ProviderSource sharedState = this.sharedStateProvider;
    CookieProvider sharedStateCookie = new CookieProvider(sharedState);
    ProviderSource routerCallbacks = routerCallbackProvider;
    // Enters the dispatcher set through addOptional rather than add.
    ConnectionPool connectionPool = new ConnectionPool(networkModule, 6);
    ClientFactory factory = this.clientFactory;
    ProviderSource routerDelegates = routerDelegateProvider;
    ProviderSource moduleEventBus = parentModule.eventBus;
    // switchProvider feeds switchCallback in the dispatcher set and switchBridge in the observer
    // set.
    switchProvider = Providers.of(new ProviderSwitch(moduleEventBus, factory, signals, 2));
    CallbackProvider switchCallback = new CallbackProvider(switchProvider, 10, 0);
    // One ClockHolder instance is shared by the clock executor provider, the tab holder and the
    // network provider.
    ClockHolder clockHolder = new ClockHolder(appContext);
    ProviderSource sessionStores = sessionStoreProvider;
    clockExecutorProvider = Providers.of(new ExecutorProvider2(appContext, clockHolder, 3));
    ProviderSource switches = switchProvider;
    // Pairs the executor provider with the app context provider; the network provider takes it
    // under the alias executorValues.
    executorValueProvider = Providers.of(new ValueProvider2(executor, appContext, 4));
    ProviderSource executorValues = executorValueProvider;
    ProviderSource authSource = parentModule.authSource;
    ProviderSource composite = compositeProvider;
    ProviderSource keySource = parentModule.keySource;
    SettingsHolder settingsHolder = new SettingsHolder(authSource, factory, moduleContext, keySource);
    ProviderSource settingsExecutor = parentModule.workerExecutor;
    // settingsMap becomes the first of the 42 signal set entries.
    MapProvider settingsMap = new MapProvider(settingsHolder, settingsExecutor, 3);
    // Sized for one plain entry, DEFAULT_INIT. The resulting list is shared by keyProvider and
    // defaultsHandler. DEFAULT_INIT itself is also passed to the reporting, alert and event
    // providers.
    ProviderListBuilder defaultsBuilder = ProviderList.builder(1, 0);
    Initializer defaultInit = Defaults.DEFAULT_INIT;
    defaultsBuilder.add(defaultInit);
    ProviderList defaultsList = defaultsBuilder.build();
    ContextHolder context = parentModule.contextHolder;
    KeyProvider keyProvider = new KeyProvider(context, defaultsList);
    // The same workerExecutor field read earlier. Most signal entries from here on pair a source
    // object with this executor and an integer argument.
    ProviderSource backgroundExecutor = parentModule.workerExecutor;
    HandleProvider keyHandle = new HandleProvider(keyProvider, backgroundExecutor, 4);
    ProviderSource sessionSource = parentModule.sessionSource;
    ProviderSource deviceSource = parentModule.deviceSource;
    ProviderSource stateSource = parentModule.stateSource;
    TokenProvider tokenProvider = new TokenProvider(stateSource, sessionSource, deviceSource);
    TimerProvider tokenTimer = new TimerProvider(tokenProvider, backgroundExecutor, 5, 0);
    Aggregator aggregator = new Aggregator(appContext);
    AsyncProvider asyncProvider = new AsyncProvider(aggregator, backgroundExecutor);
    SessionHolder sessionHolder = new SessionHolder(context);
    SessionBinder sessionBinder = new SessionBinder(sessionHolder, backgroundExecutor);
    UrlHolder urlHolder = new UrlHolder(context);
    ValueProvider2 urlValue = new ValueProvider2(urlHolder, backgroundExecutor, 5);
    ConfigHolder configHolder = parentModule.configHolder;
    ConfigSource clockConfig = parentModule.clockConfig;
    ContextRecordProvider contextRecordProvider = new ContextRecordProvider(context, configHolder, clockConfig);
    ValueProvider2 contextRecordValue = new ValueProvider2(contextRecordProvider, backgroundExecutor, 6);
    ProviderSource moduleAuthSource = parentModule.authSource;
    ProviderFactory3 authFactory = new ProviderFactory3(moduleAuthSource, backgroundExecutor, 3);
    KeyHolder2 keyHolder = new KeyHolder2(context);
    DelegateWrapper keyWrapper = new DelegateWrapper(keyHolder, backgroundExecutor, 2);
    ProviderSource prefsSource = parentModule.prefsSource;
    CountingProvider prefsCounter = new CountingProvider(prefsSource, backgroundExecutor, 4);
    EmptyProvider fallbackProvider = new EmptyProvider(4, 0);
    SessionStore fallbackStore = new SessionStore(fallbackProvider, backgroundExecutor, 5);
    ProviderSource hostSource = parentModule.hostSource;
    UrlProvider urlProvider = new UrlProvider(hostSource, context);
    ContextAppProvider urlContext = new ContextAppProvider(urlProvider, backgroundExecutor, 4);
    new SessionTracker(5, 0);
    Logger3 executorLogger = new Logger3(backgroundExecutor, 13, null);
    ProviderSource moduleCacheSource = parentModule.cacheSource;
    BannerProvider bannerProvider = new BannerProvider(moduleCacheSource);
    TimerProvider bannerTimer = new TimerProvider(bannerProvider, backgroundExecutor, 6, 0);
    ProviderSource moduleKeySource = parentModule.keySource;
    HashProvider hashProvider = new HashProvider(moduleKeySource);
    DelegateProvider hashDelegate = new DelegateProvider(hashProvider, backgroundExecutor, 5);
    TrackingProvider trackingProvider = new TrackingProvider(context);
    CountingProvider trackingCounter = new CountingProvider(trackingProvider, backgroundExecutor, 5);
    LazyConfig sessionConfig = LazyConfig.of(session);
    SessionProvider sessionProvider = new SessionProvider(sessionConfig);
    ProviderFactory3 sessionFactory = new ProviderFactory3(sessionProvider, backgroundExecutor, 2);
    ClientFactory clients = this.clientFactory;
    ProviderSource reportingSource = parentModule.reportingSource;
    ReportingProvider reportingProvider = new ReportingProvider(reportingSource, clients, defaultInit);
    ProviderSource reportingExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ExecutorProvider2 reportingExecutorProvider = new ExecutorProvider2(reportingProvider, reportingExecutor, 4);
    new IndexedBinding(2);
    ProviderSource handlerExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    MainThreadHandler executorHandler = new MainThreadHandler(handlerExecutor, 13);
    ProviderSource tokenSource = ServiceModule.getTokenSource(parentModule);
    TokenHolder tokenHolder = new TokenHolder(tokenSource);
    ProviderSource tokenExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    HandlerProvider tokenHandler = new HandlerProvider(tokenHolder, tokenExecutor, 2);
    ApiKeyProvider apiKeyProvider = new ApiKeyProvider(clients);
    ProviderSource apiKeyExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ExecutorProvider apiKeyGateway = new ExecutorProvider(apiKeyProvider, apiKeyExecutor, 3);
    ProviderSource bannerConfigSource = ServiceModule.getBannerConfigSource(parentModule);
    BannerHolder bannerHolder = new BannerHolder(clients, bannerConfigSource);
    ProviderSource bannerExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    HandlerProvider bannerHandler = new HandlerProvider(bannerHolder, bannerExecutor, 1);
    ContextHolder requestContextHolder = ServiceModule.getContextHolder(parentModule);
    ConfigHolder requestConfig = ServiceModule.getConfigHolder(parentModule);
    RequestProvider requestProvider = new RequestProvider(requestContextHolder, clients, requestConfig);
    ProviderSource requestExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    DelegateProvider requestDelegate = new DelegateProvider(requestProvider, requestExecutor, 6);
    ConfigHolder refreshConfig = ServiceModule.getConfigHolder(parentModule);
    RefreshProvider refreshProvider = new RefreshProvider(refreshConfig);
    ProviderSource refreshExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ContextAppProvider refreshContext = new ContextAppProvider(refreshProvider, refreshExecutor, 3);
    ContextHolder viewContext = ServiceModule.getContextHolder(parentModule);
    ViewProvider viewProvider = new ViewProvider(viewContext);
    ContextHolder viewOwner = ServiceModule.getContextHolder(parentModule);
    AdProvider viewAdProvider = new AdProvider(viewProvider, viewOwner, 6, 0);
    ContextHolder queueContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource queueSource = ServiceModule.getQueueSource(parentModule);
    QueueProvider queueProvider = new QueueProvider(queueContext, queueSource);
    ProviderSource queueExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    PhaseProvider queuePhase = new PhaseProvider(queueProvider, queueExecutor, 4);
    ContextHolder yieldContext = ServiceModule.getContextHolder(parentModule);
    YieldProvider yieldProvider = new YieldProvider(yieldContext);
    ProviderSource yieldExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    HandleProvider yieldHandle = new HandleProvider(yieldProvider, yieldExecutor, 3);
    ProviderSource preferences = ServiceModule.getPreferencesSource(parentModule);
    TimerHolder timerHolder = ServiceModule.getTimerHolder(parentModule);
    // Order is fixed here. The media loader provider must exist before timerProvider takes it, and
    // timerProvider before YearMonth wraps it. Under the alias timers, timerProvider also feeds
    // the timer cache, timer switch, notifier, script, cookie and logger fields.
    mediaLoaderProvider = Providers.of(new MediaLoaderProvider(preferences, timerHolder, clients, 0));
    ProviderSource timerPreferences = ServiceModule.getPreferencesSource(parentModule);
    timerProvider = Providers.of(new TimerProvider(timerPreferences, mediaLoaderProvider, 1, 0));
    // This single YearMonth instance is shared by the order provider and the dispatch holder.
    YearMonth yearMonth = new YearMonth(timerProvider);
    ContextHolder orderContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource placementSource = ServiceModule.getPlacementSource(parentModule);
    ProviderSource requestContexts = this.requestContextProvider;
    ProviderSource trackingSource = ServiceModule.getTrackingSource(parentModule);
    ProviderSource renderSource = ServiceModule.getRenderSource(parentModule);
    OrderProvider orderProvider = new OrderProvider(orderContext, yearMonth, placementSource, timerProvider, adProvider, clients, requestContexts, trackingSource, renderSource);
    ProviderSource adPreferences = ServiceModule.getPreferencesSource(parentModule);
    AdProvider preferenceAdProvider = new AdProvider(adPreferences, clients, 4, 0);
    MainThreadHandler defaultsHandler = new MainThreadHandler(defaultsList, 12, null);
    WebProvider webProvider = new WebProvider(coreModule);
    SessionStore webStore = new SessionStore(webProvider, 6);
    ContextHolder tabContext = ServiceModule.getContextHolder(parentModule);
    TabHolder tabHolder = new TabHolder(clockHolder, clockExecutorProvider, tabContext, requestContexts);
    CookieProvider fileCookie = new CookieProvider((Object) fileConfig, 13);
    ConfigHolder metricsConfig = ServiceModule.getConfigHolder(parentModule);
    TimerHolder metricsTimer = ServiceModule.getTimerHolder(parentModule);
    ProviderSource timers = timerProvider;
    MetricsProvider metricsProvider = new MetricsProvider(clients, metricsConfig, metricsTimer, 3);
    ProviderSource moduleCache = ServiceModule.getCacheSource(parentModule);
    ContextHolder cacheContext = ServiceModule.getContextHolder(parentModule);
    // cacheManagerProvider has to be assigned before cacheContextProvider wraps it on the next
    // step. Both take the same emptyProvider.
    cacheManagerProvider = Providers.of(new ContextAppProvider(moduleCache, cacheContext, emptyProvider, 1));
    ProviderSource cacheExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ContextAppProvider cacheContextProvider = new ContextAppProvider(cacheManagerProvider, emptyProvider, cacheExecutor, 2);
    ProviderSource inspectorSource = ServiceModule.getInspectorSource(parentModule);
    // inspectorScriptProvider is shared by the alert provider and, under the alias
    // inspectorScripts, by the record dispatcher.
    inspectorScriptProvider = Providers.of(new ScriptRunner(inspectorSource, 8, 0));
    ProviderSource alertExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ProviderSource alertSource = ServiceModule.getAlertSource(parentModule);
    ProviderSource alertInspector = ServiceModule.getInspectorSource(parentModule);
    ProviderSource experimentSource = ServiceModule.getExperimentSource(parentModule);
    AlertProvider alertProvider = new AlertProvider(alertExecutor, defaultInit, alertSource, appContext, clients, inspectorScriptProvider, alertInspector, experimentSource);
    ProviderSource contexts = this.contextProvider;
    ProviderSource signalSource = this.signalsProvider;
    ValueProvider2 contextValue = new ValueProvider2(contexts, signalSource, 7);
    ProviderSource eventExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    LazyConfig lazySettings = ServiceModule.getLazySettings(parentModule);
    EventProvider eventProvider = new EventProvider(eventExecutor, defaultInit, appContext, clients, lazySettings);
    ContextHolder encoderContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource encoderSource = ServiceModule.getEncoderSource(parentModule);
    ProviderSource encoderExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    EncoderProvider encoderProvider = new EncoderProvider(encoderContext, encoderSource, encoderExecutor);
    ContextHolder bridgeContext = ServiceModule.getContextHolder(parentModule);
    WebViewBridge webViewBridge = new WebViewBridge((Object) bridgeContext, 7);
    BannerSource moduleBannerSource = ServiceModule.getBannerSource(parentModule);
    ContextHolder measurementContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource measurementExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ConfigHolder measurementConfig = ServiceModule.getConfigHolder(parentModule);
    ProviderSource inspectorScripts = inspectorScriptProvider;
    ProviderSource clockExecutors = clockExecutorProvider;
    MeasurementProvider measurementProvider = new MeasurementProvider(moduleBannerSource, measurementContext, emptyProvider, measurementExecutor, scopeHolder, clients, measurementConfig, 0);
    // The builder is sized as 40 plain adds and 2 optional adds, matching the calls below:
    // executorHandler and viewAdProvider use addOptional, and the other 40 use add, for 42 entries
    // in all. Change these counts together with the entries.
    ProviderListBuilder signalSetBuilder = ProviderList.builder(40, 2);
    signalSetBuilder.add(settingsMap);
    signalSetBuilder.add(keyHandle);
    signalSetBuilder.add(tokenTimer);
    signalSetBuilder.add(asyncProvider);
    signalSetBuilder.add(sessionBinder);
    signalSetBuilder.add(urlValue);
    signalSetBuilder.add(contextRecordValue);
    signalSetBuilder.add(authFactory);
    signalSetBuilder.add(keyWrapper);
    signalSetBuilder.add(prefsCounter);
    signalSetBuilder.add(fallbackStore);
    signalSetBuilder.add(urlContext);
    signalSetBuilder.add(executorLogger);
    signalSetBuilder.add(bannerTimer);
    signalSetBuilder.add(hashDelegate);
    signalSetBuilder.add(trackingCounter);
    signalSetBuilder.add(sessionFactory);
    signalSetBuilder.add(reportingExecutorProvider);
    signalSetBuilder.addOptional(executorHandler);
    signalSetBuilder.add(tokenHandler);
    signalSetBuilder.add(apiKeyGateway);
    signalSetBuilder.add(bannerHandler);
    signalSetBuilder.add(requestDelegate);
    signalSetBuilder.add(refreshContext);
    signalSetBuilder.addOptional(viewAdProvider);
    signalSetBuilder.add(queuePhase);
    signalSetBuilder.add(yieldHandle);
    signalSetBuilder.add(orderProvider);
    signalSetBuilder.add(preferenceAdProvider);
    signalSetBuilder.add(defaultsHandler);
    signalSetBuilder.add(webStore);
    signalSetBuilder.add(tabHolder);
    signalSetBuilder.add(fileCookie);
    signalSetBuilder.add(metricsProvider);
    signalSetBuilder.add(cacheContextProvider);
    // The only entry taken straight from the module through a getter, without being wrapped in a
    // local first.
    signalSetBuilder.add(ServiceModule.getExtraSignalSource(parentModule));
    signalSetBuilder.add(alertProvider);
    signalSetBuilder.add(contextValue);
    signalSetBuilder.add(eventProvider);
    signalSetBuilder.add(encoderProvider);
    signalSetBuilder.add(webViewBridge);
    signalSetBuilder.add(measurementProvider);
    ProviderList signalSet = signalSetBuilder.build();
    ContextHolder zoneContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource settings = this.settingsSource;
    ProviderSource zoneSource = ServiceModule.getZoneSource(parentModule);
    // The whole 42-entry signal set is consumed only here. The zone provider it yields is then
    // passed into the network provider.
    ZoneProvider zoneProvider = new ZoneProvider(zoneContext, signalSet, settings, zoneSource);
    ProviderSource xmlPreferences = ServiceModule.getPreferencesSource(parentModule);
    ProviderSource xmlTracking = ServiceModule.getTrackingSource(parentModule);
    ClientFactory xmlClients = this.clientFactory;
    ProviderSource xmlSignals = this.signalsProvider;
    // Starts an xml chain. xmlProvider feeds xmlSessionProvider, which becomes the single optional
    // entry of a list. That list feeds the notifier provider, which goes into the network
    // provider. xmlProvider is also reused at the end of the constructor for
    // xmlNotificationProvider.
    xmlProvider = Providers.of(new XmlProvider(xmlPreferences, xmlTracking, xmlClients, xmlSignals, 0));
    xmlSessionProvider = Providers.of(new SessionStore(xmlProvider, 0));
    ProviderListBuilder xmlSetBuilder = ProviderList.builder(0, 1);
    xmlSetBuilder.addOptional(xmlSessionProvider);
    ProviderList xmlSet = xmlSetBuilder.build();
    notifierProvider = Providers.of(new Notifier(xmlSet));
    ConfigHolder networkConfig = ServiceModule.getConfigHolder(parentModule);
    TimeSource timeSource = this.networkHelper;
    BannerSource networkBannerSource = ServiceModule.getBannerSource(parentModule);
    ProviderSource networkContexts = this.contextProvider;
    ClientFactory networkClients = this.clientFactory;
    // Takes eleven inputs, including the zone provider built from the signal set and the xml-based
    // notifier. It is later used by the data holder and by the loader launcher.
    NetworkProvider networkProvider = new NetworkProvider(executor, networkConfig, clockHolder, timeSource, clockExecutors, executorValues, networkBannerSource, networkContexts, zoneProvider, networkClients, notifierProvider);
    ContextHolder dataContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource clocks = this.clockProvider;
    LinkResolver linkResolver = this.sessionState;
    BannerSource dataBannerSource = ServiceModule.getBannerSource(parentModule);
    // Continues the chain from the network provider: the data holder feeds dataValueProvider,
    // which feeds dataCacheProvider. So the event dispatcher, whose set includes
    // dataCacheProvider, depends on the whole signal set. dataValues is also reused for
    // dataMethodProvider.
    DataHolder dataHolder = new DataHolder(dataContext, networkProvider, clocks, linkResolver, dataBannerSource);
    BannerSource valueBannerSource = ServiceModule.getBannerSource(parentModule);
    dataValueProvider = Providers.of(new HandleProvider(dataHolder, valueBannerSource, 2));
    dataCacheProvider = Providers.of(new CacheProvider(dataValueProvider, 8));
    // Sized as 5 plain and 2 optional entries. sharedStateCookie and connectionPool are the
    // optional ones, and the other five use add.
    ProviderListBuilder dispatcherSetBuilder = ProviderList.builder(5, 2);
    dispatcherSetBuilder.add(adLogger);
    dispatcherSetBuilder.add(sessionStores);
    dispatcherSetBuilder.add(routerCallbacks);
    dispatcherSetBuilder.addOptional(sharedStateCookie);
    dispatcherSetBuilder.addOptional(connectionPool);
    dispatcherSetBuilder.add(switchCallback);
    dispatcherSetBuilder.add(dataCacheProvider);
    ProviderList dispatcherSet = dispatcherSetBuilder.build();
    // Returned by getEventDispatcher and also passed to the waterfall coordinator, so it must be
    // assigned before that coordinator is built.
    eventDispatcherProvider = Providers.of(new ExecutorProvider(networkModule, dispatcherSet));
    AppModuleProvider appModuleProvider = new AppModuleProvider(coreModule);
    dispatchFlagProvider = Providers.of(StaticBindings.DISPATCH);
    ConfigHolder dispatchConfig = ServiceModule.getConfigHolder(parentModule);
    ProviderSource dispatchPlacements = ServiceModule.getPlacementSource(parentModule);
    ProviderSource dispatchPreferences = ServiceModule.getPreferencesSource(parentModule);
    ProviderSource dispatchCache = ServiceModule.getCacheSource(parentModule);
    // Shares the yearMonth instance with the order provider. It is later passed to both the bid
    // coordinator and the waterfall coordinator.
    dispatchProvider = Providers.of(new DispatchHolder(composite, dispatchConfig, yearMonth, dispatchPlacements, appContext, appModuleProvider, dispatchFlagProvider, dispatchPreferences, dispatchCache));
    // Hands a reference to this component to the factory adapter, the first-party renderer and the
    // third-party timer. The reference is taken mid-construction, so the final fields assigned
    // further down are not yet set when it is wrapped.
    LazyConfig componentInstance = LazyConfig.ofNonNull(this);
    FactoryAdapter factoryAdapter = new FactoryAdapter(appContext, componentInstance);
    ProviderSource recordInspector = ServiceModule.getInspectorSource(parentModule);
    RecordDispatcher recordDispatcher = new RecordDispatcher(inspectorScripts, recordInspector);
    ProviderSource rtbRendererSource = ServiceModule.getRendererSource(parentModule);
    RtbRendererFactory rtbRenderer = new RtbRendererFactory(executor, rtbRendererSource, factoryAdapter, recordDispatcher, 0);
    ContextHolder loaderContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource loaderExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    QuotaTracker loaderQuota = ServiceModule.getQuotaTracker(parentModule);
    ProviderSource loaderSettings = this.settingsSource;
    // externalLoaderProvider must be assigned before the data zone provider takes it, and
    // dataZoneProvider in turn before the first-party renderer.
    externalLoaderProvider = Providers.of(new ExternalLoader(loaderContext, loaderExecutor, loaderQuota, loaderSettings, 0));
    MediationInfo mediationInfo = ServiceModule.getMediationInfo(parentModule);
    Logger3 mediationLogger = new Logger3(mediationInfo, 5);
    ProviderSource zoneCache = ServiceModule.getCacheSource(parentModule);
    ConfigHolder zoneConfig = ServiceModule.getConfigHolder(parentModule);
    ProviderSource zoneEvents = this.eventSource;
    ProviderSource zoneData = ServiceModule.getDataSource(parentModule);
    ProviderSource zoneStorage = ServiceModule.getStorageSource(parentModule);
    dataZoneProvider = Providers.of(new DataZoneProvider(appContext, zoneCache, externalLoaderProvider, zoneConfig, zoneEvents, mediationLogger, zoneData, zoneStorage));
    ProviderSource firstPartySource = ServiceModule.getFirstPartySource(parentModule);
    ClientFactory firstPartyClients = this.clientFactory;
    ConfigHolder firstPartyConfig = ServiceModule.getConfigHolder(parentModule);
    ProviderSource firstPartyData = ServiceModule.getDataSource(parentModule);
    ProviderSource dataValues = dataValueProvider;
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(componentInstance, appContext, firstPartySource, dataZoneProvider, firstPartyClients, firstPartyConfig, firstPartyData);
    NetworkBinding networkBinding = new NetworkBinding(coreModule);
    TrackingQueue trackingQueue = new TrackingQueue(networkModule);
    LazyConfig recursiveSettings = ServiceModule.getLazySettings(parentModule);
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(recursiveSettings, networkBinding, trackingQueue, composite, delegates, 2);
    TimerProvider thirdPartyTimer = new TimerProvider(appContext, componentInstance, 4);
    ProviderSource thirdPartyRendererSource = ServiceModule.getRendererSource(parentModule);
    ProviderSource thirdPartySource = ServiceModule.getThirdPartySource(parentModule);
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(executor, thirdPartyRendererSource, thirdPartySource, thirdPartyTimer);
    // Renderers keyed by the kind of app open interstitial they render
    ProviderMapBuilder rendererMapBuilder = ProviderMap.builder(4);
    // Four entries for the builder sized 4, one per renderer built above. The map is wrapped into
    // rendererMapProvider, which both the bid coordinator and the waterfall coordinator receive.
    rendererMapBuilder.putEntry("RtbRendererAppOpenInterstitial", rtbRenderer);
    rendererMapBuilder.putEntry("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
    rendererMapBuilder.putEntry("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
    rendererMapBuilder.putEntry("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
    ProviderMap rendererMap = rendererMapBuilder.build();
    rendererMapProvider = Providers.of(new RendererMapProvider((Object) rendererMap, 0));
    ProviderSource bidExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    // Must be built before the waterfall coordinator, which takes it as an argument alongside the
    // same renderer map, composite and dispatch providers.
    BidCoordinator bidCoordinator = new BidCoordinator(bidExecutor, rendererMapProvider, composite, dispatchProvider);
    ContextHolder waterfallContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource waterfallSource = ServiceModule.getWaterfallSource(parentModule);
    ProviderSource waterfallExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ProviderSource waterfallSettings = this.settingsSource;
    ProviderSource xmlProviders = xmlProvider;
    ProviderSource waterfallRequests = this.requestContextProvider;
    WaterfallCoordinator waterfallCoordinator = new WaterfallCoordinator(waterfallContext, executor, composite, eventDispatcherProvider, dispatchProvider, waterfallSource, rendererMapProvider, waterfallExecutor, delegates, waterfallSettings, bidCoordinator, waterfallRequests);
    // The timer cache and fileResponseProvider fill the two-entry handler set. Wrapped as
    // handlerSetProvider, that set is later consumed by the loader launcher.
    CacheProvider timerCache = new CacheProvider(timers, 2, 0);
    this.fileResponseProvider = Providers.of(new WebResponseHandler(fileValues, 5));
    ProviderListBuilder handlerSetBuilder = ProviderList.builder(2, 0);
    handlerSetBuilder.add(timerCache);
    handlerSetBuilder.add(this.fileResponseProvider);
    ProviderList handlerSet = handlerSetBuilder.build();
    handlerSetProvider = Providers.of(new MainThreadHandler(handlerSet, 4, null));
    // A config built from null. It is passed into the loader launcher.
    LazyConfig emptyConfig = LazyConfig.of(null);
    ContextHolder jobContext = ServiceModule.getContextHolder(parentModule);
    JobProvider jobProvider = new JobProvider(jobContext);
    JobDescriptor jobDescriptor = ServiceModule.getJobDescriptor(parentModule);
    LinkLoader linkLoader = new LinkLoader(jobDescriptor);
    ContextHolder zoneLoaderContext = ServiceModule.getContextHolder(parentModule);
    YieldConfig yieldConfig = ServiceModule.getYieldConfig(parentModule);
    ProviderSource deviceInfoSource = ServiceModule.getDeviceInfoSource(parentModule);
    ProviderSource loaderConfigSource = ServiceModule.getLoaderConfigSource(parentModule);
    ZoneLoader zoneLoader;
    // The chained assignment makes zoneLoader and sharedZoneLoader the same object, so the ad
    // loader factory and the fetch coordinator share one ZoneLoader.
    ZoneLoader sharedZoneLoader = zoneLoader = new ZoneLoader(zoneLoaderContext, yieldConfig, linkLoader, deviceInfoSource, loaderConfigSource);
    ProviderSource adLoaderConfig = ServiceModule.getLoaderConfigSource(parentModule);
    ContextHolder adLoaderContext = ServiceModule.getContextHolder(parentModule);
    ConfigHolder adLoaderSettings = ServiceModule.getConfigHolder(parentModule);
    AdLoaderFactory adLoaderFactory = new AdLoaderFactory(jobProvider, zoneLoader, adLoaderConfig, adLoaderContext, adLoaderSettings);
    OptionsHolder optionsHolder = new OptionsHolder(appContext);
    FetchCoordinator fetchCoordinator = new FetchCoordinator(optionsHolder, sharedZoneLoader);
    ContextHolder gatewayContext = ServiceModule.getContextHolder(parentModule);
    ClientFactory gatewayClients = this.clientFactory;
    ProviderSource gatewayExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    ProviderSource gatewayClocks = this.clockProvider;
    ProviderSource gatewaySettings = this.settingsSource;
    NetworkGateway networkGateway = new NetworkGateway(gatewayContext, gatewayClients, fetchCoordinator, gatewayExecutor, gatewayClocks, gatewaySettings);
    FactoryMapBuilder gatewayMapBuilder = FactoryMap.builder();
    // A one-entry map keyed "Network". The NetworkGateway here is distinct from the one built a
    // few steps later for networkGatewayProvider, which takes different arguments.
    gatewayMapBuilder.put("Network", networkGateway);
    FactoryMap gatewayMap = gatewayMapBuilder.build();
    SwitchingProvider timerSwitch = new SwitchingProvider(timers, 5, null);
    this.fileMediaProvider = Providers.of(new MediaProvider(fileValues, 7, 0));
    ContextHolder networkGatewayContext = ServiceModule.getContextHolder(parentModule);
    ClientFactory networkGatewayClients = this.clientFactory;
    ConfigHolder networkGatewayConfig = ServiceModule.getConfigHolder(parentModule);
    BannerSource networkGatewayBanners = ServiceModule.getBannerSource(parentModule);
    ProviderSource gatewaySource = ServiceModule.getGatewaySource(parentModule);
    ProviderSource networkGatewayLoaderConfig = ServiceModule.getLoaderConfigSource(parentModule);
    this.networkGatewayProvider = Providers.of(new NetworkGateway(networkGatewayContext, networkGatewayClients, networkGatewayConfig, networkGatewayBanners, gatewaySource, networkGatewayLoaderConfig));
    this.gatewayMediaProvider = Providers.of(new MediaProvider(this.networkGatewayProvider, 3, null));
    ProviderSource linkSource = ServiceModule.getLinkSource(parentModule);
    this.linkResponseProvider = Providers.of(new WebResponseHandler(linkSource));
    routerViewProvider = Providers.of(new WebViewBridge(routerDelegates, 5, 0));
    ProviderSource stateProvider = this.sharedStateProvider;
    Notifier stateNotifier = new Notifier(stateProvider);
    FeedbackDispatcher feedbackDispatcher = new FeedbackDispatcher(networkModule, 1);
    WebViewBridge switchBridge = new WebViewBridge(switches, 6, 0);
    ContextHolder lifecycleContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource lifecycleSource = ServiceModule.getLifecycleSource(parentModule);
    LifecycleLoader lifecycleLoader = new LifecycleLoader(lifecycleContext, lifecycleSource);
    lifecycleCallbackProvider = Providers.of(new CallbackProvider(lifecycleLoader, 11, 0));
    // Sized as 7 plain and 2 optional entries. stateNotifier and feedbackDispatcher are the
    // optional ones. The resulting update observer is shared by the outcome handler and the
    // interstitial loader.
    ProviderListBuilder observerSetBuilder = ProviderList.builder(7, 2);
    observerSetBuilder.add(timerSwitch);
    observerSetBuilder.add(this.fileMediaProvider);
    observerSetBuilder.add(this.gatewayMediaProvider);
    observerSetBuilder.add(this.linkResponseProvider);
    observerSetBuilder.add(routerViewProvider);
    observerSetBuilder.addOptional(stateNotifier);
    observerSetBuilder.addOptional(feedbackDispatcher);
    observerSetBuilder.add(switchBridge);
    observerSetBuilder.add(lifecycleCallbackProvider);
    ProviderList observerSet = observerSetBuilder.build();
    UpdateObserver updateObserver = new UpdateObserver(observerSet);
    OutcomeHandler outcomeHandler = new OutcomeHandler(gatewayMap, updateObserver);
    ContextHolder mediaContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource mediaExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    MediaLoader mediaLoader = new MediaLoader(mediaContext, mediaExecutor);
    JsonAdapter jsonAdapter = new JsonAdapter(mediaLoader);
    // Combines a JSON adapter around the media loader with the executor provider. The result is
    // used only by the loader launcher.
    MappingAdapter mappingAdapter = new MappingAdapter(jsonAdapter, executor);
    ContextHolder keyContext = ServiceModule.getContextHolder(parentModule);
    ProviderSource keyExecutor = ServiceModule.getBackgroundExecutor(parentModule);
    KeyLoader keyLoader = new KeyLoader(keyContext, keyExecutor);
    ContextHolder queryContext = ServiceModule.getContextHolder(parentModule);
    StorageDescriptor storageDescriptor = ServiceModule.getStorageDescriptor(parentModule);
    TaskDescriptor taskDescriptor = ServiceModule.getTaskDescriptor(parentModule);
    // Reuses the same LinkLoader instance that the zone loader received.
    QueryBuilder queryBuilder = new QueryBuilder(queryContext, storageDescriptor, taskDescriptor, linkLoader);
    EventAdapter eventAdapter = new EventAdapter(keyLoader, queryBuilder);
    ClientFactory interstitialClients = this.clientFactory;
    ConfigHolder interstitialConfig = ServiceModule.getConfigHolder(parentModule);
    ProviderSource interstitialLoaderConfig = ServiceModule.getLoaderConfigSource(parentModule);
    ProviderSource interstitialSettings = this.settingsSource;
    ContextHolder interstitialContext = ServiceModule.getContextHolder(parentModule);
    InterstitialLoader interstitialLoader = new InterstitialLoader(updateObserver, eventAdapter, executor, interstitialClients, interstitialConfig, interstitialLoaderConfig, interstitialSettings, interstitialContext);
    SignalCollector signalCollector = this.adLoaderHelper;
    // Gathers the top of the graph: the app session factory, waterfall coordinator, handler set,
    // ad loader factory, network provider, outcome handler, mapping adapter and interstitial
    // loader. getAdLoadController returns this provider's value, so nearly every object built
    // above is reachable from it.
    loaderLauncherProvider = Providers.of(new LoaderLauncher(signalCollector, interstitialClients, executor, appSessionFactory, waterfallCoordinator, handlerSetProvider, emptyConfig, adLoaderFactory, networkProvider, outcomeHandler, delegates, mappingAdapter, interstitialLoader));
    ProviderSource sharedStates = this.sharedStateProvider;
    // From here, fields are derived from sources already built: sharedStates for the state fields,
    // timers for the timer fields, fileValues for the file fields, and networkModule for the
    // network fields.
    stateHandler = new MainThreadHandler(sharedStates);
    this.idleHandler = new IdleHandler(2, 0);
    this.timerNotifier = new Notifier(timers, 1, 0);
    stateCallback = new CallbackProvider(sharedStates);
    networkCallback = new CallbackProvider(networkModule, 13);
    uiHandler = new UiHandler(coreModule);
    timerScript = new ScriptRunner(timers, 3, null);
    fileRendererMapProvider = Providers.of(new RendererMapProvider(fileValues, 1));
    stateSwitchingProvider = new SwitchingProvider(sharedStates);
    networkViewBridge = new WebViewBridge(networkModule, 10);
    valueSupplier = new ValueSupplier(networkModule, 1);
    timerCookie = new BannerCookie(timers, 6, 0);
    fileNotificationProvider = Providers.of(new NotificationLoader(fileValues, 3, 0));
    stateLogger = new Logger3(sharedStates, 11, 0);
    networkResponseHandler = new WebResponseHandler(networkModule, 7);
    secondaryIdleHandler = new IdleHandler(3, 0);
    sessionTracker = new SessionTracker(3, 0);
    configStore = new ConfigStore(networkModule, 1);
    timerLoggerProvider = Providers.of(new Logger3(timers, 3, null));
    xmlNotificationProvider = Providers.of(new NotificationLoader(xmlProviders, 0));
    fileConnectionProvider = Providers.of(new ConnectionPool(fileValues, 5));
    routerCookieProvider = Providers.of(new CookieProvider(routerDelegates, 11));
    stateCookie = new BannerCookie(sharedStates);
    networkCookie = new CookieProvider(networkModule, 14);
    rateLimiter = new RateLimiter(3, 0);
    dataMethodProvider = Providers.of(new MethodProvider(dataValues, 6));
    ScriptRunner stateScript = new ScriptRunner(sharedStates);
    EventKeeper eventKeeper = new EventKeeper(networkModule, 1);
    // Sized for two optional entries, the state script and the event keeper.
    ProviderListBuilder sessionSetBuilder = ProviderList.builder(0, 2);
    sessionSetBuilder.addOptional(stateScript);
    sessionSetBuilder.addOptional(eventKeeper);
    ProviderList sessionSet = sessionSetBuilder.build();
    sessionSetProvider = Providers.of(new SessionStore(sessionSet, 2));
    sessionStore = new SessionStore(networkModule, 7);
    clockSource = new ClockSource();
    providerFactory = new ProviderFactory(networkModule, 1);
    InitTask initTask = new InitTask(networkModule, 1);
    // Sized for one optional entry, the init task, which is then wrapped into
    // connectionPoolProvider.
    ProviderListBuilder connectionSetBuilder = ProviderList.builder(0, 1);
    connectionSetBuilder.addOptional(initTask);
    ProviderList connectionSet = connectionSetBuilder.build();
    connectionPoolProvider = Providers.of(new ConnectionPool((Object) connectionSet, 3));
    secondaryRateLimiter = new RateLimiter(4, 0);
    quotaTracker = new QuotaTracker(3, 0);
  }

  /**
   * Assigns the non-final fields in dependency order. Each later step reads fields set by earlier
   * ones: clientFactory, then signals, then requestContext, then the collector. It reads
   * this.parentModule, so it only works after that field is set. Each call builds new instances
   * and overwrites the non-final fields.
   */
  public final void initServices(ApplicationHolder applicationHolder) {
    // Must come first, since the signals provider and the request context factory are both built
    // from this factory.
    this.clientFactory = new ClientFactory(applicationHolder);
    ServiceModule module = this.parentModule;
    ProviderSource mediationSettingsSource = module.mediationSettingsSource;
    this.settingsSource = Providers.of(new ScriptRunner(mediationSettingsSource, 9, 0));
    ClientFactory factory = this.clientFactory;
    // The chained assignment stores the provider in the field and in a local, which is then passed
    // to the request context factory.
    ProviderSource signals = this.signalsProvider = Providers.of(new MainThreadHandler(factory, 10, null));
    ContextHolder contextHolder = module.contextHolder;
    ProviderSource routerSource = module.routerSource;
    TimerHolder timerSource = module.timerSource;
    Initializer defaultInit = Defaults.DEFAULT_INIT;
    ProviderSource signalConfigSource = module.signalConfigSource;
    ClientFactory clients;
    // The assignment inside the argument list makes clients the same object as factory. It is
    // reused for the signal collector below.
    ProviderSource requestContext = this.requestContextProvider = Providers.of(new RequestContextFactory(contextHolder, routerSource, timerSource, clients = factory, signals, defaultInit, signalConfigSource));
    LazyConfig appInstance = module.appInstance;
    ConfigHolder configHolder = module.configHolder;
    ProviderSource settings = this.settingsSource;
    SignalCollector collector;
    // Needs settingsSource and requestContextProvider, so both are assigned earlier in this
    // method.
    collector = new SignalCollector(appInstance, contextHolder, configHolder, clients, defaultInit, settings, requestContext);
    this.adLoaderHelper = collector;
    this.networkHelper = new TimeSource(contextHolder);
    ProviderSource contexts = contextProvider = Providers.of(StaticBindings.CONTEXT);
    TimeSource timeSource = this.networkHelper;
    GestureInfo defaultHandler = InterfaceDefaults.DEFAULT_HANDLER;
    // Needs networkHelper and contextProvider from the two preceding steps. The event source it
    // yields feeds the stage router below, and in the constructor it feeds the file value provider
    // and the data zone provider.
    this.eventSource = Providers.of(new EventQueueFactory(contextHolder, timeSource, configHolder, defaultHandler, contexts));
    payloadProvider = Providers.of(AdLoaders.SIGNALS_FACTORY);
    this.rendererProvider = Providers.of(RendererDefaults.RENDERER_FACTORY);
    int initialSize = ProviderMap.INITIAL_SIZE;
    // Providers keyed by the pipeline stage they serve
    ProviderMapBuilder stageMapBuilder = new ProviderMapBuilder(2);
    // The two entries are keyed by the pipeline stage enum, matching the builder size of 2.
    stageMapBuilder.put(PipelineStage.SIGNALS, payloadProvider);
    stageMapBuilder.put(PipelineStage.RENDERER, this.rendererProvider);
    ProviderMap stageMap = stageMapBuilder.build();
    ProviderSource events = this.eventSource;
    StageRouter stageRouter = new StageRouter(events, stageMap);
    // Depends on eventSource and the stage map through the stage router. It is placed in the
    // second list of sessionProviders.
    this.scheduleProvider = Providers.of(new CookieProvider(stageRouter, 10, 0));
    int defaultSize = ProviderList.DEFAULT_SIZE;
    List observerList = new ArrayList<>(2);
    List emptyList = Collections.emptyList();
    ChangeObserver defaultObserver = Observers.DEFAULT_OBSERVER;
    observerList.add(defaultObserver);
    JobTracker defaultTracker = Listeners.DEFAULT_TRACKER;
    observerList.add(defaultTracker);
    // The first list holds the default observer and the default tracker, and the second list is
    // empty.
    ProviderList pipelineList = new ProviderList(observerList, emptyList);
    ProviderSource requestContexts = this.requestContextProvider;
    // Reads requestContextProvider, so that provider must be assigned first. signalPipelineWrapper
    // then wraps this result.
    ProviderSource pipeline = signalPipelineProvider = Providers.of(new MetricsProvider(requestContexts, pipelineList, module.requestSource, 1));
    this.signalPipelineWrapper = Providers.of(new BannerCookie(pipeline, 10, null));
    // sharedStateProvider must be set before cacheProvider wraps it. The constructor also reuses
    // it for the cookie, notifier, handler, callback, switching, logger and script built from
    // shared state.
    ProviderSource sharedState = this.sharedStateProvider = Providers.of(new PhaseProvider(module.stateStore, module.appInstance, 2));
    this.cacheProvider = new CacheProvider(sharedState);
    ProviderSource clocks = clockProvider = Providers.of(Clocks.CLOCK_FACTORY);
    NavigationHelper navigationHelper = new NavigationHelper(module.contextHolder);
    // Starts a resolver chain. The link resolver is stored as sessionState, wrapped by the zone
    // resolver, which is combined with clocks in the gateway resolver; linkListenerProvider wraps
    // that gateway resolver.
    LinkResolver linkResolver = this.sessionState = new LinkResolver(navigationHelper, module.linkConfigSource);
    ZoneResolver zoneResolver = new ZoneResolver(linkResolver, module.bannerSource);
    GatewayResolver gatewayResolver = new GatewayResolver(clocks, zoneResolver);
    this.linkListenerProvider = Providers.of(new NotificationLoader(gatewayResolver, 4, 0));
    List wrapperList = new ArrayList<>(2);
    List scheduleList = new ArrayList<>(2);
    ProviderSource schedules = this.scheduleProvider;
    scheduleList.add(schedules);
    ProviderSource wrapper = this.signalPipelineWrapper;
    wrapperList.add(wrapper);
    CacheProvider cache = this.cacheProvider;
    scheduleList.add(cache);
    ProviderSource listeners = this.linkListenerProvider;
    wrapperList.add(listeners);
    // The first list holds the signal pipeline wrapper and the link listener, and the second holds
    // the schedule provider and the cache provider. The constructor reads this field immediately
    // after initServices returns.
    sessionProviders = new ProviderList(wrapperList, scheduleList);
  }

  @Override
  public final RequestConfig getRequestConfig() {
    // Read from the core module's field at each call rather than cached in a provider.
    RequestConfig requestConfig = coreModule.requestConfig;
    Preconditions2.checkNotNull(requestConfig);
    return requestConfig;
  }

  @Override
  public final AdLoadController getAdLoadController() {
    // Calls get on the loader launcher provider, which the constructor builds from almost the
    // whole graph, and casts the value to AdLoadController.
    return (AdLoadController) loaderLauncherProvider.get();
  }

  @Override
  public final RequestComponent newRequestComponent(HostContext hostContext, FormatSpec formatSpec, WidgetOptions widgetOptions) {
    // Builds a new RequestComponent on every call, giving it the parent module and this component
    // through self, plus the three call arguments.
    return new RequestComponent(parentModule, self, hostContext, formatSpec, widgetOptions);
  }

  @Override
  public final EventDispatcher getEventDispatcher() {
    // Calls get on the provider built from the network module and the seven-entry dispatcher set,
    // and casts the value.
    return (EventDispatcher) eventDispatcherProvider.get();
  }

  @Override
  public final PlatformConfig getPlatformConfig() {
    // Read directly from the network context's field, with no provider involved.
    return networkModule.platformConfig;
  }

  @Override
  public final MediationSettings getMediationSettings() {
    // settingsSource is assigned in initServices from the module's mediation settings source. Its
    // value is cast to MediationSettings on each call.
    return (MediationSettings) settingsSource.get();
  }
}
