/*
 * Wires a per-screen object graph from an app-level module, a session-level component, a render
 * request and its render options, then hands out finished objects built from it. The constructor
 * creates every factory in one eager pass, each taking earlier providers as arguments, and stores
 * the reusable ones as fields wrapped by ProviderCaching.cached. The create and get methods later
 * call get() on those fields, so values are resolved on demand. createSettings assembles a ranked
 * set of entries used by the bundle methods and by createPresenter. One cycle in the graph, from
 * engine to domain and back, is broken by the eventHub delegate, which is bound after both sides
 * exist.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * createPresenter and getPolicy override ScreenComponentBase.
 */
public final class ScreenComponent extends ScreenComponentBase {
    /**
     * appModule supplies app-wide providers such as executor, registry, preferences, storage and
     * network, and sessionModule supplies session-level providers and entries; both are read
     * during wiring and again inside the create methods, which pull some values straight from them
     * rather than through fields.
     */
    public final ServiceModule appModule;
    public final AdServiceComponent sessionModule;
    public final RenderOptions hostContext;
    /**
     * The render request; createSettings and createPresenter read its info, header and label
     * fields at call time, while the bindings built from it receive it once in the constructor.
     */
    public final RenderRequest holder;
    /**
     * Wraps the render request and is passed to more than a dozen factories, so it is assigned
     * before any of them is built.
     */
    public final ContextHolder dispatcherHolder;
    /**
     * Each ProviderSource field is assigned exactly once, in the constructor, from
     * ProviderCaching.cached; factories that only feed another factory are kept as locals instead
     * of fields.
     */
    public final ProviderSource sessionSource;
    public final ProviderSource sessionCache;
    public final ProviderSource settingsSource;
    public final ProviderSource contextSource;
    public final ProviderSource dataSource;
    public final ProviderSource resolverSource;
    public final ProviderSource mergeSource;
    public final ProviderSource taskSource;
    public final ProviderSource actionSource;
    public final RenderOptionsHolder renderHolder;
    public final ProviderSource listSource;
    public final ProviderSource lifecycleSource;
    public final ProviderSource flowSource;
    public final LifecycleBinding lifecycleHolder;
    public final EventBinding eventHolder;
    public final ProviderSource pageSource;
    public final ProviderSource configSource;
    public final ProviderSource cookieSource;
    public final ProviderSource tokenSource;
    public final UiBinding uiHolder;
    public final ProviderSource engineSource;
    public final ProviderSource bannerSource;
    public final ProviderSource listSource2;
    public final ProviderSource adSource;
    public final ProviderSource frameSource;
    public final ProviderSource urlSource;
    public final ProviderSource netSource;
    public final ProviderSource netSource2;
    public final ProviderSource wiringSource;
    public final ProviderSource cacheSource;
    public final ProviderSource trackSource;
    public final ProviderSource eventSource;
    public final ProviderSource trackerSource;
    public final ProviderSource storageSource;
    public final ProviderSource userSource;
    public final ProviderSource connSource;
    public final ProviderSource tokenSource2;
    public final ProviderSource syncSource;
    public final ProviderSource storageSource2;
    public final ProviderSource loggerSource;
    public final ProviderSource consentSource;
    public final ProviderSource authSource;
    public final ProviderSource cacheSource2;
    public final ProviderSource policySource;
    public final ProviderSource requestSource;
    public final ProviderSource vendorSource;
    public final ProviderSource bridgeSource;
    public final ProviderSource historySource;
    public final ProviderSource fetchSource;
    public final ProviderSource rendererSource;
    public final ProviderSource pendingSource;
    public final ProviderSource hashSource;
    public final ProviderSource timerSource;
    public final ProviderSource tokenPoolSource;
    public final ProviderSource finalSource;
    /**
     * A DelegateProvider with no target until the end of the constructor; see the binding step
     * there.
     */
    public final DelegateProvider eventHub;
    public final ProviderSource sessionPool;
    public final ProviderSource refreshSource;
    public final ProviderSource streamSource;
    public final ProviderSource lookupSource;
    public final ProviderSource reuseSource;
    public final ProviderSource trustSource;
    public final ProviderSource outputSource;

    /**
     * The constructor itself calls get() on no provider; it only assembles the graph, and values
     * are pulled later by the public methods.
     */
    public ScreenComponent(ServiceModule appModule, AdServiceComponent sessionModule, RenderRequest holder, RenderOptions hostContext) {
        this.appModule = appModule;
        this.sessionModule = sessionModule;
        new InitialMarker(2);
        new IndexedMarker(7, 0);
        this.hostContext = hostContext;
        this.holder = holder;
        new TypedDispatcher(3);
        new TaggedValue(7);
        this.dispatcherHolder = new ContextHolder(holder);
        // httpClientProvider yields a Context, as the casts in createSettings and createPresenter
        // show; it feeds sessionSource here and later the context cache, domain, stream and lookup
        // wiring.
        ProviderSource contextProvider = sessionModule.httpClientProvider;
        InstanceProvider seed = appModule.seedProvider;
        // Every factory takes already-created providers, so statement order follows the
        // dependencies: a field must be assigned before a later line passes it on, and moving a
        // line above its inputs breaks the wiring.
        this.sessionSource = ProviderCaching.cached(new SessionSourceFactory(contextProvider, this.dispatcherHolder));
        sessionCache = ProviderCaching.cached(new SessionCacheFactory(this.sessionSource, 3, 0));
        settingsSource = ProviderCaching.cached(new SettingsFactory(appModule.settingsSeed, 1));
        contextSource = ProviderCaching.cached(new ContextFactory(this.dispatcherHolder, 4));
        // One shared seed factory, passed both to dataSource here and to adSource further down.
        InstanceProvider fetchSeed = StaticFactories.seedFactory;
        dataSource = ProviderCaching.cached(new DataFactory(appModule.preferences, contextSource, fetchSeed));
        resolverSource = ProviderCaching.cached(new ResolverFactory(appModule.registry, dataSource, 0));
        mergeSource = ProviderCaching.cached(new MergeFactory(dataSource, settingsSource, 0));
        ProviderSource executorProvider = appModule.executorProvider;
        ProviderSource handlerProvider = appModule.handlerProvider;
        taskSource = ProviderCaching.cached(new TaskFactory(settingsSource, resolverSource, executorProvider, mergeSource, handlerProvider));
        // Read now but first used much later, by refreshSource together with taskSource and
        // contextSource.
        DefaultHandle defaultHandle = Checks.defaultHandle;
        actionSource = ProviderCaching.cached(new ActionFactory(taskSource, contextSource));
        // renderHolder wraps the render options and is used under two names, itself and the alias
        // renderDisplay, by the render wrapper, engine, cache, track, render pool and presenter
        // engine wiring.
        renderHolder = new RenderOptionsHolder(hostContext);
        RenderWrapper wrapper = new RenderWrapper(renderHolder);
        WrappedFactory wrapped = new WrappedFactory(wrapper, 9, 0);
        int capacity = ProviderSetFactory.capacityHint;
        // Pattern for every ProviderSetFactory here: two lists, each sized to exactly what is
        // added, one of providers and one of setProviders. For set1 the first gets sessionCache
        // and the wrapped render-options factory, the second the main-thread handler, debug logger
        // and actionSource; adds are interleaved, but each list's own order is what the factory
        // receives.
        ArrayList providers = new ArrayList<>(2);
        ArrayList setProviders = new ArrayList<>(3);
        EntryFactory mainHandler = sessionModule.mainThreadHandler;
        setProviders.add(mainHandler);
        TaskEntry debugLogger = sessionModule.debugLogger;
        setProviders.add(debugLogger);
        providers.add(sessionCache);
        setProviders.add(actionSource);
        providers.add(wrapped);
        ProviderSetFactory set1 = new ProviderSetFactory(providers, setProviders);
        // listSource backs getConfig and the Config in createPresenter, and also feeds
        // engineConnection.
        listSource = ProviderCaching.cached(new WrappedFactory((Object) set1, 5));
        // lifecycleSource is paired with appModule.executorProvider in many factories below (flow,
        // url, tracker, storage, consent, cacheSource2, history, timer) and supplies the Lifecycle
        // in createPresenter.
        lifecycleSource = ProviderCaching.cached(InstanceFactories.lifecycleFactory);
        ProviderSource executorProvider2 = appModule.executorProvider;
        flowSource = ProviderCaching.cached(new MergeFactory(lifecycleSource, executorProvider2, 2, 0));
        lifecycleHolder = new LifecycleBinding(holder);
        this.eventHolder = new EventBinding(holder);
        Registry registry = appModule.registry;
        // pageSource feeds only cookieSource, which in turn feeds tokenSource and outputSource.
        this.pageSource = ProviderCaching.cached(new EntryFactory(registry, 11, null));
        configSource = ProviderCaching.cached(StaticFactories.configFactory);
        RegistryConfig registryConfig = appModule.registryConfig;
        ProviderSource cookieSeed = appModule.cookieSeed;
        ProviderSource storageProvider = appModule.storageProvider;
        cookieSource = ProviderCaching.cached(new CookieFactory(registry, registryConfig, this.pageSource, configSource, cookieSeed, storageProvider));
        ProviderSource scheduleProvider = appModule.scheduleProvider;
        ProviderSource networkProvider = appModule.networkProvider;
        ProviderSource schedulerProvider = sessionModule.schedulerProvider;
        RenderOptionsHolder renderDisplay = renderHolder;
        tokenSource = ProviderCaching.cached(new TokenFactory(scheduleProvider, networkProvider, this.dispatcherHolder, this.eventHolder, cookieSource, schedulerProvider));
        uiHolder = new UiBinding(hostContext);
        ProviderSource executorProvider3 = appModule.executorProvider;
        ProviderSource storageProvider2 = appModule.storageProvider;
        ProviderSource analyticsProvider = sessionModule.analyticsProvider;
        ProviderSource loaderSource = appModule.loaderSource;
        ProviderSource loaderProvider = sessionModule.loaderProvider;
        ProviderSource schedulerProvider2 = sessionModule.schedulerProvider;
        ProviderSource taskProvider = taskSource;
        UiHandler uiHandler = sessionModule.uiHandler;
        ContextHolder dispatcher;
        // engineSource is the hub much later wiring hangs off: uncached settings, listener, link,
        // entry, policy-set and wrapped factories are built around it, and createSettings adds its
        // Engine with the FIRST rank. dispatcher is assigned inline here and reused for adSource.
        engineSource = ProviderCaching.cached(new EngineFactory(registry, executorProvider3, storageProvider2, lifecycleHolder, dispatcher = this.dispatcherHolder, analyticsProvider, tokenSource, uiHolder, renderDisplay, loaderSource, loaderProvider, schedulerProvider2, uiHandler));
        SettingsFactory engineSettings = new SettingsFactory(engineSource, 2, 0);
        bannerSource = ProviderCaching.cached(new BannerFactory(this.dispatcherHolder, appModule.bannerSeed, 0));
        LinkedFactory bannerLink = new LinkedFactory(bannerSource, 3, 0);
        // set2 has four providers (notifier, flowSource, engineSettings, bannerLink) and two
        // setProviders (the primary and secondary links); listSource2 built from it is shared by
        // createSession, getLogger, bridgeSource and outputSource.
        ArrayList providers2 = new ArrayList<>(4);
        ArrayList setProviders2 = new ArrayList<>(2);
        PendingFactory notifier = sessionModule.notifier;
        providers2.add(notifier);
        LinkedFactory primaryLink = sessionModule.primaryLink;
        setProviders2.add(primaryLink);
        LinkedFactory secondaryLink = sessionModule.secondaryLink;
        setProviders2.add(secondaryLink);
        providers2.add(flowSource);
        providers2.add(engineSettings);
        providers2.add(bannerLink);
        ProviderSetFactory set2 = new ProviderSetFactory(providers2, setProviders2);
        listSource2 = ProviderCaching.cached(new SessionCacheFactory(set2, 4));
        Registry registry2 = appModule.registry;
        ProviderSource adSeed = appModule.adSeed;
        ProviderSource historyProvider = appModule.historyProvider;
        ProviderSource scheduleProvider2 = appModule.scheduleProvider;
        // adSource reuses the inline dispatcher alias and fetchSeed, and feeds four further
        // providers: frameSource, eventSource, pendingSource and tokenPoolSource.
        adSource = ProviderCaching.cached(new AdFactory(registry2, adSeed, historyProvider, lifecycleHolder, dispatcher, scheduleProvider2, fetchSeed));
        frameSource = ProviderCaching.cached(new FrameFactory(adSource, 0));
        this.urlSource = ProviderCaching.cached(new UrlFactory(lifecycleSource, appModule.executorProvider, 1));
        ClientFactory clientFactory = sessionModule.clientFactory;
        netSource = ProviderCaching.cached(new NetFactory(appModule.netSeed, clientFactory, 0));
        netSource2 = ProviderCaching.cached(new ContextFactory(netSource, 7, null));
        ListenerFactory engineListener = new ListenerFactory(engineSource, 0);
        // set3 collects five providers and three setProviders, including netSource2 and
        // engineListener, for wiringSource, which backs createSession, getLogger, createSnapshot
        // and outputSource.
        ArrayList providers3 = new ArrayList<>(5);
        ArrayList setProviders3 = new ArrayList<>(3);
        ContextFactory storageCache = sessionModule.storageCache;
        providers3.add(storageCache);
        ProviderSource dataProvider = sessionModule.dataProvider;
        providers3.add(dataProvider);
        EventFactory errorLogger = sessionModule.errorLogger;
        setProviders3.add(errorLogger);
        PolicyFactory webResponseHandler = sessionModule.webResponseHandler;
        setProviders3.add(webResponseHandler);
        providers3.add(frameSource);
        providers3.add(this.urlSource);
        setProviders3.add(netSource2);
        providers3.add(engineListener);
        ProviderSetFactory set3 = new ProviderSetFactory(providers3, setProviders3);
        wiringSource = ProviderCaching.cached(new EntryFactory(set3, 3, null));
        Registry registry3 = appModule.registry;
        Preferences preferences = appModule.preferences;
        // cacheSource backs createViewModel and is also an input of trackSource, so it is built
        // first.
        this.cacheSource = ProviderCaching.cached(new CacheFactory(registry3, preferences, this.dispatcherHolder, renderDisplay));
        Registry registry4 = appModule.registry;
        this.trackSource = ProviderCaching.cached(new TrackFactory(registry4, renderDisplay, this.dispatcherHolder, preferences, this.cacheSource, 0));
        // trackLink is an uncached wrapper used only inside set5; trackSource itself is read by
        // createSettings, which adds its Tracker with the FIFTH rank.
        ContextFactory trackLink = new ContextFactory(this.trackSource, 5, 0);
        this.eventSource = ProviderCaching.cached(new EventFactory(adSource));
        ProviderSource executorProvider4 = appModule.executorProvider;
        this.trackerSource = ProviderCaching.cached(new TrackerFactory(lifecycleSource, executorProvider4, 0));
        this.storageSource = ProviderCaching.cached(new StorageFactory(lifecycleSource, executorProvider4, 0));
        ArrayList providers4 = new ArrayList<>(1);
        ArrayList setProviders4 = new ArrayList<>(1);
        StorageEntry storageEntry = this.sessionModule.storageEntry;
        setProviders4.add(storageEntry);
        providers4.add(this.storageSource);
        ProviderSetFactory set4 = new ProviderSetFactory(providers4, setProviders4);
        this.userSource = ProviderCaching.cached(new UserFactory(set4, this.dispatcherHolder, 1));
        GroupFactory userGroup = new GroupFactory(this.userSource, 4);
        LinkedFactory engineLink = new LinkedFactory(engineSource, 2, 0);
        // taskProvider is taskSource under another name, so connSource and refreshSource share the
        // same task provider.
        this.connSource = ProviderCaching.cached(new ConnectionFactory(taskProvider, contextSource));
        // set5 takes seven providers and three setProviders and backs tokenSource2, the Policy
        // returned by getPolicy, used in all three bundle methods and in requestSource.
        ArrayList providers5 = new ArrayList<>(7);
        ArrayList setProviders5 = new ArrayList<>(3);
        FrameFactory loggerSeed = this.sessionModule.loggerSource;
        ProviderSource trackProvider = this.trackSource;
        providers5.add(loggerSeed);
        ProviderSource actionSeed = this.sessionModule.actionSeed;
        providers5.add(actionSeed);
        GroupFactory groupEntry = this.sessionModule.groupEntry;
        setProviders5.add(groupEntry);
        PolicySetFactory policySetEntry = this.sessionModule.policySetEntry;
        setProviders5.add(policySetEntry);
        providers5.add(trackLink);
        providers5.add(this.eventSource);
        providers5.add(this.trackerSource);
        providers5.add(userGroup);
        providers5.add(engineLink);
        setProviders5.add(this.connSource);
        ProviderSetFactory set5 = new ProviderSetFactory(providers5, setProviders5);
        this.tokenSource2 = ProviderCaching.cached(new ListenerFactory((Object) set5, 2));
        EntryFactory engineEntry = new EntryFactory(engineSource, 2, 0);
        ArrayList providers6 = new ArrayList<>(1);
        ArrayList setProviders6 = new ArrayList<>(1);
        TaskEntry taskEntry = this.sessionModule.taskEntry;
        setProviders6.add(taskEntry);
        providers6.add(engineEntry);
        ProviderSetFactory set6 = new ProviderSetFactory(providers6, setProviders6);
        // syncSource supplies SyncState to createPresenter and is also the last input of
        // engineConnection.
        this.syncSource = ProviderCaching.cached(new SessionCacheFactory(set6, 5));
        ProviderSource networkProvider2 = this.appModule.networkProvider;
        this.storageSource2 = ProviderCaching.cached(new ActionFactory(this.dispatcherHolder, networkProvider2, 2));
        PolicyFactory storagePolicy = new PolicyFactory(this.storageSource2, 1);
        ArrayList providers7 = new ArrayList<>(1);
        ArrayList setProviders7 = new ArrayList<>(1);
        LoggerEntry loggerEntry = this.sessionModule.loggerEntry;
        setProviders7.add(loggerEntry);
        providers7.add(storagePolicy);
        ProviderSetFactory set7 = new ProviderSetFactory(providers7, setProviders7);
        // loggerSource supplies LoggerState to createSnapshot and createPresenter, and is passed
        // to the presenter engine.
        this.loggerSource = ProviderCaching.cached(new SettingsFactory(set7, 4));
        ProviderSource executorProvider5 = this.appModule.executorProvider;
        consentSource = ProviderCaching.cached(new SessionSourceFactory(lifecycleSource, executorProvider5, 1, 0));
        ArrayList providers8 = new ArrayList<>(1);
        ArrayList setProviders8 = new ArrayList<>(1);
        AuthEntry authEntry = this.sessionModule.authEntry;
        setProviders8.add(authEntry);
        providers8.add(consentSource);
        ProviderSetFactory set8 = new ProviderSetFactory(providers8, setProviders8);
        authSource = ProviderCaching.cached(new PolicyFactory((Object) set8, 4));
        ProviderSource executorProvider6 = this.appModule.executorProvider;
        cacheSource2 = ProviderCaching.cached(new ActionFactory(lifecycleSource, executorProvider6, 1));
        SessionCacheFactory userCache = new SessionCacheFactory(this.userSource, 1);
        ArrayList providers9 = new ArrayList<>(2);
        ArrayList setProviders9 = new ArrayList<>(1);
        PolicyEntry policyEntry = this.sessionModule.policyEntry;
        setProviders9.add(policyEntry);
        providers9.add(cacheSource2);
        providers9.add(userCache);
        ProviderSetFactory set9 = new ProviderSetFactory(providers9, setProviders9);
        policySource = ProviderCaching.cached(new PolicySetFactory((Object) set9, 3));
        // requestSource depends on tokenSource2 and policySource, so both are built above; its
        // handler appears in createSettings with the SIXTH rank, and it also feeds requestEntry
        // and requestFrame.
        requestSource = ProviderCaching.cached(new RequestFactory(this.dispatcherHolder, this.tokenSource2, policySource, 0));
        vendorSource = ProviderCaching.cached(new VendorFactory(this.sessionSource));
        bridgeSource = ProviderCaching.cached(new EventFactory(listSource2, 2));
        WrappedFactory bridgeLink = new WrappedFactory(bridgeSource, 4, 0);
        ProviderSource executorProvider7 = this.appModule.executorProvider;
        historySource = ProviderCaching.cached(new HistoryFactory(lifecycleSource, executorProvider7, 3));
        ArrayList providers10 = new ArrayList<>(2);
        ArrayList setProviders10 = new ArrayList<>(1);
        FetchEntry fetchEntry = this.sessionModule.fetchEntry;
        setProviders10.add(fetchEntry);
        providers10.add(bridgeLink);
        providers10.add(historySource);
        ProviderSetFactory set10 = new ProviderSetFactory(providers10, setProviders10);
        fetchSource = ProviderCaching.cached(new EventFactory(set10, 6));
        // rendererSource's set takes no providers, only the renderer entry.
        List providers11 = Collections.emptyList();
        ArrayList setProviders11 = new ArrayList<>(1);
        RendererEntry rendererEntry = this.sessionModule.rendererEntry;
        setProviders11.add(rendererEntry);
        ProviderSetFactory set11 = new ProviderSetFactory(providers11, setProviders11);
        rendererSource = ProviderCaching.cached(new RendererFactory(set11));
        pendingSource = ProviderCaching.cached(new PendingFactory(adSource, 0));
        ArrayList providers12 = new ArrayList<>(1);
        // The reverse of set11: one provider, pendingSource, and no setProviders; set14 below has
        // the same shape with tokenPoolSource.
        List setProviders12 = Collections.emptyList();
        providers12.add(pendingSource);
        ProviderSetFactory set12 = new ProviderSetFactory(providers12, setProviders12);
        hashSource = ProviderCaching.cached(new HashFactory((Object) set12, 2));
        ProviderSource executorProvider8 = this.appModule.executorProvider;
        timerSource = ProviderCaching.cached(new BannerFactory(lifecycleSource, executorProvider8, 1));
        PolicySetFactory enginePolicies = new PolicySetFactory(engineSource, 1, 0);
        ArrayList providers13 = new ArrayList<>(2);
        ArrayList setProviders13 = new ArrayList<>(1);
        TimerEntry timerEntry = this.sessionModule.timerEntry;
        setProviders13.add(timerEntry);
        providers13.add(timerSource);
        providers13.add(enginePolicies);
        ProviderSetFactory set13 = new ProviderSetFactory(providers13, setProviders13);
        // The pipeline is not cached on its own; its only consumer is finalSource, together with
        // set14 and the storage provider.
        PipelineFactory pipeline = new PipelineFactory(set13);
        tokenPoolSource = ProviderCaching.cached(new PolicyFactory(adSource, 2));
        ArrayList providers14 = new ArrayList<>(1);
        List setProviders14 = Collections.emptyList();
        providers14.add(tokenPoolSource);
        ProviderSetFactory set14 = new ProviderSetFactory(providers14, setProviders14);
        ServiceModule module = this.appModule;
        ProviderSource storageProvider3 = module.storageProvider;
        finalSource = ProviderCaching.cached(new FinalFactory(pipeline, set14, storageProvider3));
        EntryFactory requestEntry = new EntryFactory(requestSource, 1);
        PendingFactory trackPending = new PendingFactory(trackProvider, 0, 0);
        AdServiceComponent session = this.sessionModule;
        ProviderSource contextProvider2 = session.httpClientProvider;
        Preferences preferences2 = module.preferences;
        ClientFactory clientFactory2 = session.clientFactory;
        CacheFactory contextCache = new CacheFactory(contextProvider2, preferences2, this.dispatcherHolder, clientFactory2, 0);
        WrappedFactory engineWrapped = new WrappedFactory(engineSource, 3);
        // The builder's arguments, 8 and 5, equal the number of addProvider and
        // addCollectionProvider calls that follow.
        ProviderSetBuilder setBuilder = new ProviderSetBuilder(8, 5);
        setBuilder.addProvider(this.sessionModule.urlBuilder);
        setBuilder.addCollectionProvider(this.sessionModule.signalProvider);
        setBuilder.addProvider(this.sessionModule.settingsProvider);
        setBuilder.addProvider(this.sessionModule.consentProvider);
        setBuilder.addCollectionProvider(this.sessionModule.permissionChecker);
        setBuilder.addCollectionProvider(this.sessionModule.adsManager);
        setBuilder.addCollectionProvider(this.sessionModule.resultCache);
        setBuilder.addProvider(this.sessionModule.cookieProvider);
        setBuilder.addCollectionProvider(requestEntry);
        setBuilder.addProvider(trackPending);
        setBuilder.addProvider(contextCache);
        setBuilder.addProvider(vendorSource);
        setBuilder.addProvider(engineWrapped);
        ProviderSetFactory set15 = setBuilder.build();
        // optionsSet pairs the render options with the thirteen entries of set15 and reaches the
        // presenter only through engineConnection.
        ActionFactory optionsSet = new ActionFactory(hostContext, set15);
        TrackerBinding trackerBinding = new TrackerBinding(holder);
        AdServiceComponent session2 = this.sessionModule;
        ProviderSource renderEnv = session2.renderEnv;
        ProviderSource headerProvider = session2.headerProvider;
        TrackingFactory tracking = new TrackingFactory(this.dispatcherHolder, trackerBinding, renderEnv, this.eventHolder, headerProvider);
        ArrayList providers15 = new ArrayList<>(1);
        ArrayList setProviders15 = new ArrayList<>(1);
        MemoryEntry memoryMonitor = this.sessionModule.memoryMonitor;
        setProviders15.add(memoryMonitor);
        SettingsFactory checkpointStore = this.sessionModule.checkpointStore;
        providers15.add(checkpointStore);
        ProviderSetFactory set16 = new ProviderSetFactory(providers15, setProviders15);
        BagFactory bag = new BagFactory(set16);
        AdServiceComponent session3 = this.sessionModule;
        NetworkEntry networkMonitor = session3.networkMonitor;
        // engineConnection combines lifecycle, list, options, tracking, bag and sync wiring and is
        // the first input of the presenter engine.
        EngineConnectionFactory engineConnection = new EngineConnectionFactory(lifecycleHolder, this.dispatcherHolder, listSource, optionsSet, networkMonitor, tracking, lifecycleSource, bag, this.syncSource);
        EvaluatorBinding evaluator = new EvaluatorBinding(hostContext);
        RenderGateBinding renderGate = new RenderGateBinding(hostContext);
        // eventHub starts empty so the presenter engine can receive it before its target exists;
        // domain needs engineLinkFactory, which needs that engine, so the delegate is bound only
        // after domain is built. createPresenter later passes eventHub through
        // ProviderCaching.lazy.
        eventHub = new DelegateProvider();
        ProviderSource contextProvider3 = session3.httpClientProvider;
        FormatterEntry formatter = session3.formatter;
        ServiceModule module2 = this.appModule;
        ProviderSource executorProvider9 = module2.executorProvider;
        ProviderSource fetchProvider = fetchSource;
        PresenterEngineFactory engine = new PresenterEngineFactory(engineConnection, contextProvider3, evaluator, uiHolder, renderHolder, renderGate, formatter, this.loggerSource, eventHub, executorProvider9);
        EngineLinkFactory engineLinkFactory = new EngineLinkFactory(engine);
        ProviderSource contextProvider4 = session3.httpClientProvider;
        EventBusEntry eventBus = session3.eventBus;
        ClientFactory clientFactory3 = session3.clientFactory;
        ProviderSource historyProvider2 = module2.historyProvider;
        DomainFactory domain = new DomainFactory(contextProvider4, eventBus, clientFactory3, engineLinkFactory, historyProvider2);
        // the delegate may be bound only once
        if (eventHub.delegate != null) {
            throw new IllegalStateException();
        }
        eventHub.delegate = domain;
        FrameFactory requestFrame = new FrameFactory(requestSource, 2, null);
        ServiceModule module3 = this.appModule;
        Registry registry5 = module3.registry;
        ClientFactory clientFactory4 = this.sessionModule.clientFactory;
        SessionPoolSeed poolSeed = new SessionPoolSeed(registry5, clientFactory4);
        // sessionPool is cached while its poolEvents wrapper is not; the wrapper is the only
        // provider of set17.
        sessionPool = ProviderCaching.cached(new HashFactory((Object) poolSeed, 1));
        EventFactory poolEvents = new EventFactory(sessionPool, 1, 0);
        PoolSeed renderPool = new PoolSeed(renderHolder, module3.executorProvider);
        LinkedFactory renderPoolLink = new LinkedFactory(renderPool, 1);
        refreshSource = ProviderCaching.cached(new HistoryFactory(taskSource, defaultHandle, contextSource, 2));
        ArrayList providers16 = new ArrayList<>(1);
        ArrayList setProviders16 = new ArrayList<>(4);
        RateEntry rateLimiter = this.sessionModule.rateLimiter;
        setProviders16.add(rateLimiter);
        setProviders16.add(requestFrame);
        providers16.add(poolEvents);
        setProviders16.add(renderPoolLink);
        setProviders16.add(refreshSource);
        // set17 has one provider and four setProviders (rate limiter, requestFrame,
        // renderPoolLink, refreshSource) and feeds streamSource.
        ProviderSetFactory set17 = new ProviderSetFactory(providers16, setProviders16);
        AdServiceComponent session4 = this.sessionModule;
        ProviderSource contextProvider5 = session4.httpClientProvider;
        ContextHolder contextHolder = this.dispatcherHolder;
        // streamSource is returned by getStatus, used in createSnapshot and passed to
        // outputSource.
        streamSource = ProviderCaching.cached(new StreamFactory(contextProvider5, set17, contextHolder, 0));
        Preferences preferences3 = this.appModule.preferences;
        ProviderSource contextProvider6 = session4.httpClientProvider;
        lookupSource = ProviderCaching.cached(new LookupFactory(contextProvider6, preferences3, contextHolder));
        // reuseSource takes lookupSource, so lookupSource must be created first.
        reuseSource = ProviderCaching.cached(new SessionSourceFactory(contextProvider6, lookupSource, 0));
        GroupFactory groupSeed = new GroupFactory(session4.groupSeed, 3, null);
        ArrayList providers17 = new ArrayList<>(1);
        ArrayList setProviders17 = new ArrayList<>(1);
        QuotaEntry quotaTracker = this.sessionModule.quotaTracker;
        setProviders17.add(quotaTracker);
        providers17.add(groupSeed);
        ProviderSetFactory set18 = new ProviderSetFactory(providers17, setProviders17);
        trustSource = ProviderCaching.cached(new EventFactory(set18, 7));
        AdServiceComponent session5 = this.sessionModule;
        ProviderSource fetchTimer = session5.fetchTimer;
        ProviderSource tokenProvider = session5.tokenProvider;
        ServiceModule module4 = this.appModule;
        ProviderSource executorProvider10 = module4.executorProvider;
        ProviderSource loaderSource2 = module4.loaderSource;
        ProviderSource scheduleProvider3 = module4.scheduleProvider;
        ProviderSource networkProvider3 = module4.networkProvider;
        ProviderSource historyProvider3 = module4.historyProvider;
        // outputSource is the widest consumer, taking eighteen earlier providers; in this class
        // only getAnalytics reads it.
        outputSource = ProviderCaching.cached(new OutputFactory(wiringSource, listSource2, fetchTimer, fetchProvider, tokenProvider, executorProvider10, streamSource, taskSource, reuseSource, lookupSource, loaderSource2, trustSource, scheduleProvider3, networkProvider3, historyProvider3, authSource,
                cookieSource, configSource));
    }

    /**
     * Each call creates a new SessionBundle and rebuilds the settings through createSettings; the
     * other nine values come from provider get() calls, and the argument order must follow the
     * SessionBundle constructor.
     */
    public final SessionBundle createSession() {
        return new SessionBundle((Wiring) wiringSource.get(), (AuthState) authSource.get(), (Policy) tokenSource2.get(), (ListState) listSource2.get(), createSettings(), (TokenState) sessionModule.tokenProvider.get(), (FetchState) fetchSource.get(),
                (RendererState) rendererSource.get(), (HashState) hashSource.get(), (FinalState) finalSource.get());
    }

    /**
     * Reads five values, including the Status and TaskState, and unlike the bundle methods does
     * not rebuild settings.
     */
    public final SnapshotRecord createSnapshot() {
        Wiring wiring = (Wiring) wiringSource.get();
        Policy policy = (Policy) tokenSource2.get();
        LoggerState loggerState = (LoggerState) loggerSource.get();
        Status status = (Status) streamSource.get();
        TaskState taskState = (TaskState) taskSource.get();
        return new SnapshotRecord(wiring, policy, loggerState, status, taskState);
    }

    /**
     * Rebuilds the ranked entry set on every call and hands it to the render options'
     * buildSettings. Values come from session providers, from session collections added whole, and
     * from this component's request, track, vendor and engine providers.
     */
    public final Settings createSettings() {
        int capacity = ReadOnlySet.capacityHint;
        SetBuilder builder = new SetBuilder(13);
        AdServiceComponent session = this.sessionModule;
        builder.add((RankedEntry) session.urlBuilder.get());
        builder.addAll((Iterable) session.signalProvider.get());
        builder.add((RankedEntry) session.settingsProvider.get());
        builder.add((RankedEntry) session.consentProvider.get());
        KeyEntry keyEntry = (KeyEntry) session.keyProvider.get();
        // The same FIRST rank object is reused for the key entry and for the engine, so both share
        // that rank.
        Rank first = Ranks.FIRST;
        Checks.checkNotNull(first);
        Set keySet = TaggedValue.setOf(keyEntry, first);
        Checks.checkNotNull(keySet);
        builder.addAll(keySet);
        builder.addAll(session.appContext.entries);
        // Adding an empty set leaves the builder unchanged.
        Set emptySet = Collections.emptySet();
        Checks.checkNotNull(emptySet);
        builder.addAll(emptySet);
        builder.add((RankedEntry) session.cookieProvider.get());
        RequestHandler requestHandler = (RequestHandler) requestSource.get();
        // sixth is assigned inline and reused below, so the request handler and the ContextEntry
        // share the SIXTH rank while the tracker gets FIFTH.
        Rank sixth;
        Set requestSet = Collections.singleton(new RankedEntry(requestHandler, sixth = Ranks.SIXTH));
        Checks.checkNotNull(requestSet);
        builder.addAll(requestSet);
        Tracker tracker = (Tracker) trackSource.get();
        builder.add(new RankedEntry(tracker, Ranks.FIFTH));
        Context context = (Context) session.httpClientProvider.get();
        // The ContextEntry combines the Context, app state, request info and application info;
        // each of the last three is passed through Checks.checkNotNull first.
        StateInfo state = appModule.stateHolder.state;
        Checks.checkNotNull(state);
        RequestInfo info = (RequestInfo) this.holder.info;
        Checks.checkNotNull(info);
        ApplicationInfo applicationInfo = session.applicationHolder.info;
        Checks.checkNotNull(applicationInfo);
        builder.add(new RankedEntry(new ContextEntry(context, state, info, applicationInfo), sixth));
        builder.add((RankedEntry) vendorSource.get());
        Engine engine = (Engine) engineSource.get();
        builder.add(new RankedEntry(engine, first));
        ReadOnlySet built = builder.build();
        // The final Settings are built by the render options, with the ReadOnlySet as their only
        // input.
        return this.hostContext.buildSettings(built);
    }

    @Override
    public final Presenter createPresenter() {
        RenderRequest request = this.holder;
        RequestHeader header = (RequestHeader) request.header;
        Checks.checkNotNull(header);
        RequestInfo info = (RequestInfo) request.info;
        Checks.checkNotNull(info);
        Config config = (Config) listSource.get();
        Settings settings = createSettings();
        AdServiceComponent session = this.sessionModule;
        CmpCache cmpCache = session.appContext.cmpCache;
        // request.info is read again here for the descriptor; it is the same field already checked
        // above as info.
        RequestInfo requestInfo = (RequestInfo) request.info;
        Checks.checkNotNull(requestInfo);
        String label = (String) request.label;
        RenderEnvironment environment = (RenderEnvironment) session.renderEnv.get();
        RequestContext requestContext = request.requestContext();
        String headerValue = (String) session.headerProvider.get();
        RequestDescriptor descriptor = new RequestDescriptor(requestInfo, label, environment, requestContext, headerValue);
        Lifecycle lifecycle = (Lifecycle) lifecycleSource.get();
        // A second, smaller ranked set: the session's presenter entries plus the preference cache
        // proxy at FIRST rank, wrapped as a SettingsGroup.
        SetBuilder builder = new SetBuilder(2);
        builder.addAll(session.appContext.presenterEntries);
        CacheProxy cacheProxy = (CacheProxy) session.preferenceProvider.get();
        Rank first = Ranks.FIRST;
        Checks.checkNotNull(first);
        builder.add(new RankedEntry(cacheProxy, first));
        ReadOnlySet built = builder.build();
        SettingsGroup group = new SettingsGroup(built);
        SyncState syncState = (SyncState) syncSource.get();
        PresenterConfig presenterConfig = new PresenterConfig(header, info, config, settings, cmpCache, descriptor, lifecycle, group, syncState);
        Context context = (Context) session.httpClientProvider.get();
        RenderOptions options = this.hostContext;
        ViewInfo viewInfo = options.viewInfo;
        Checks.checkNotNull(viewInfo);
        View view = options.view;
        Checks.checkNotNull(view);
        DisplayMode displayMode = options.displayMode;
        LayoutInfo layoutInfo = options.layoutInfo;
        ConnectionPool pool = (ConnectionPool) session.connectionPool.pool;
        Checks.checkNotNull(pool);
        LoggerState loggerState = (LoggerState) loggerSource.get();
        // eventHub is passed through ProviderCaching.lazy instead of get(), so no value is pulled
        // from it here.
        LazyValue lazyHub = ProviderCaching.lazy(eventHub);
        Executor executor = (Executor) this.appModule.executorProvider.get();
        return new Presenter(presenterConfig, context, viewInfo, view, displayMode, layoutInfo, pool, loggerState, lazyHub, executor);
    }

    /**
     * Same ten values in the same order as createSession, packed into a LoggerBundle instead;
     * settings are rebuilt on each call.
     */
    public final LoggerBundle getLogger() {
        return new LoggerBundle((Wiring) wiringSource.get(), (AuthState) authSource.get(), (Policy) tokenSource2.get(), (ListState) listSource2.get(), createSettings(), (TokenState) sessionModule.tokenProvider.get(), (FetchState) fetchSource.get(),
                (RendererState) rendererSource.get(), (HashState) hashSource.get(), (FinalState) finalSource.get());
    }

    /**
     * Same provider as the Policy in all three bundle methods.
     */
    @Override
    public final Policy getPolicy() {
        return (Policy) tokenSource2.get();
    }

    public final Config getConfig() {
        return (Config) listSource.get();
    }

    public final Status getStatus() {
        return (Status) streamSource.get();
    }

    public final Analytics getAnalytics() {
        return (Analytics) outputSource.get();
    }

    /**
     * The view model comes from cacheSource, which also feeds trackSource.
     */
    public final ScreenViewModel createViewModel() {
        return (ScreenViewModel) cacheSource.get();
    }
}
