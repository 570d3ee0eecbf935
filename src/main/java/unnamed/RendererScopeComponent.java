/*
 * Wires the per-render object graph in the constructor. It combines the service module
 * (dependencies), the parent component (serviceLocator), the render request, the bridge and the
 * config into factories, most of them wrapped with ProviderScopes.cached and kept in final fields.
 * Several providers are set providers built from an item list and a view list, mixing parent
 * bindings with providers made here. The request-backed sessionStore and the sessionManager,
 * bridgeHelper and timingTracker objects are shared by many factories. A dependency cycle is
 * closed through bindings, which receives the coordinator provider as its delegate.
 * createCoordinator and the current accessors read from this graph.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RendererScopeComponent extends ScopedComponent {

    /**
     * Supplies the shared sources (executor, context, handler, resolver and others) that most
     * factories below take as inputs.
     */
    public final ServiceModule dependencies;
    /**
     * Parent component; its binding fields become set members, and createCoordinator reads its
     * sessionHolder.
     */
    public final RendererComponent serviceLocator;
    public final BridgeModule bridge;
    public final ConfigModule config;

    public final LazyProvider2 coreProvider;
    public final ContextHolder sessionStore;
    public final RetryPolicy retryPolicy;
    public final LazyProvider2 sessionProvider;
    public final RequestTracker requestTracker;
    public final LazyProvider2 sessionTokens;
    public final LazyProvider2 resolverProvider;
    public final LazyProvider2 authProvider;
    public final LazyProvider2 tokenProvider;
    public final LazyProvider2 networkProvider;
    public final LazyProvider2 profileProvider;
    public final LazyProvider2 dataStore;
    public final LazyProvider2 dataSource;
    public final LazyProvider2 listProvider;
    public final LazyProvider2 threadProvider;
    public final LazyProvider2 keyProvider;
    public final UploadHelper uploadHelper;
    public final SinkHelper sinkHelper;
    public final LazyProvider2 configProvider;
    public final LazyProvider2 defaultsProvider;
    public final LazyProvider2 cacheProvider;
    public final LazyProvider2 eventBus;
    public final LazyProvider2 sessionManager;
    public final LazyProvider2 networkMonitor;
    public final LazyProvider2 requestHandler;
    public final LazyProvider2 responseParser;
    public final LazyProvider2 retryHandler;
    public final LazyProvider2 timeoutProvider;
    public final LazyProvider2 batchProvider;
    public final LazyProvider2 logSink;
    public final LazyProvider2 callbackProvider;
    public final LazyProvider2 storageProvider;
    public final LazyProvider2 errorHandler;
    public final LazyProvider2 cookieProvider;
    public final LazyProvider2 headerProvider;
    public final LazyProvider2 flagProvider;
    public final LazyProvider2 cronProvider;
    public final LazyProvider2 trackerProvider;
    public final LazyProvider2 sinkRegistry;
    public final LazyProvider2 listenerProvider;
    public final LazyProvider2 metricsProvider;
    public final LazyProvider2 timerProvider;
    public final LazyProvider2 sampleProvider;
    public final LazyProvider2 loggerProvider;
    public final LazyProvider2 pipelineProvider;
    public final LazyProvider2 filterProvider;
    public final LazyProvider2 factoryProvider;
    public final LazyProvider2 chainProvider;
    public final LazyProvider2 eventProvider;
    public final LazyProvider2 dispatchProvider;
    public final LazyProvider2 reporterProvider;
    public final LazyProvider2 scheduler;
    public final LazyProvider2 adapterProvider;
    public final LazyProvider2 stateProvider;
    public final LazyProvider2 bundleProvider;
    public final LazyProvider2 clockProvider;
    public final LazyProvider2 wrapperProvider;
    public final LazyProvider2 nativeProvider;
    public final DelegateProvider bindings;
    public final LazyProvider2 publisherProvider;
    public final LazyProvider2 subscriberProvider;
    public final LazyProvider2 fetchProvider;
    public final LazyProvider2 wakeProvider;
    public final LazyProvider2 decoderProvider;
    public final LazyProvider2 emitterProvider;
    public final LazyProvider2 idProvider;
    public final LazyProvider2 connectionProvider;
    public final LazyProvider2 summaryProvider;

    /**
     * Statement order is dependency order: each final field and local is read only after it is
     * assigned, and Java rejects reading a blank final field by simple name before that, so moving
     * a line above its inputs will not compile.
     */
    public RendererScopeComponent(ServiceModule dependencies, RendererComponent serviceLocator,
               RenderRequest request, BridgeModule bridge, ConfigModule config) {
        this.dependencies = dependencies;
        this.serviceLocator = serviceLocator;
        new ScopeToken(2);
        this.bridge = bridge;
        this.config = config;

        // Start of the network chain: the core, session, request tracker, session token, resolver,
        // auth and token providers all feed networkProvider, which later feeds the profile,
        // storage, adapter and bundle providers.
        coreProvider = ProviderScopes.cached(new CheckpointStore(dependencies.coreSource, 1));
        // sessionStore wraps the render request and is passed to many factories below, so every
        // consumer in this scope gets the same holder.
        sessionStore = new ContextHolder(request);
        // retryPolicy is built from config and is read by sessionProvider and bundleProvider.
        retryPolicy = new RetryPolicy(config);
        sessionProvider = ProviderScopes.cached(new SessionFactory(sessionStore, retryPolicy, 1));
        // requestTracker is built on sessionProvider and is reused by sessionTokens,
        // trackerProvider, the work unit and the coordinator.
        requestTracker = new RequestTracker(sessionProvider);
        sessionTokens = ProviderScopes.cached(new TimerTask2(requestTracker, 5));
        resolverProvider = ProviderScopes.cached(new ResolverFactory(
                dependencies.resolverSource, sessionTokens, FileUtils2.instance));
        authProvider = ProviderScopes.cached(new AuthFactory(dependencies.executorSource, resolverProvider, 0));
        tokenProvider = ProviderScopes.cached(new TokenFactory(resolverProvider, coreProvider, 0));
        networkProvider = ProviderScopes.cached(new TaskRunnerFactory(
                coreProvider, authProvider, dependencies.contextProvider,
                tokenProvider, dependencies.handlerProvider));
        // Kept for the adapter provider, which is built later from networkProvider and
        // sessionTokens.
        IndexPair sharedPair = Checks.sharedPair;
        profileProvider = ProviderScopes.cached(new ProfileFactory(networkProvider, sessionTokens));
        // dataStore reads the render context and sessionStore; it feeds both dataSource and
        // loggerProvider.
        dataStore = ProviderScopes.cached(new DataStoreFactory(serviceLocator.renderContext, sessionStore));
        dataSource = ProviderScopes.cached(new DataSourceFactory(dataStore, 3, 0));
        // Each set is built from single entries (items) and collection contributions (views).
        {
            int setSize = SetProvider.emptySize;
            // List capacities equal the number of adds, here one item (dataSource) and three
            // views, so neither list grows; the other set blocks follow the same sizing.
            List items = new ArrayList<>(1);
            List views = new ArrayList<>(3);
            views.add(serviceLocator.viewBinding);
            views.add(serviceLocator.layoutBinding);
            views.add(profileProvider);
            items.add(dataSource);
            listProvider = ProviderScopes.cached(new CacheManager((Object) new SetProvider(items, views), 5));
        }

        // threadProvider pairs with the context provider in the key, timeout, cookie, header,
        // timer, factory and dispatch factories, and is also passed to the pipeline config.
        threadProvider = ProviderScopes.cached(ThreadSource.instance);
        keyProvider = ProviderScopes.cached(new TokenFactory(threadProvider, dependencies.contextProvider, 2, 0));
        // uploadHelper and sinkHelper both wrap the request. uploadHelper goes to sessionManager,
        // responseParser and the pipeline config; sinkHelper goes to eventBus, the dispatch node
        // and emitterProvider.
        uploadHelper = new UploadHelper(request);
        sinkHelper = new SinkHelper(request);
        configProvider = ProviderScopes.cached(new MainThreadHandler(
                dependencies.executorSource, 11, null));
        defaultsProvider = ProviderScopes.cached(DefaultsSource.instance);
        // cacheProvider is shared by eventBus, emitterProvider, connectionProvider and
        // summaryProvider.
        cacheProvider = ProviderScopes.cached(new CacheFactory(
                dependencies.executorSource, dependencies.analyticsSource,
                configProvider, defaultsProvider,
                dependencies.backgroundProvider, dependencies.flagsProvider));
        eventBus = ProviderScopes.cached(new EventBusFactory(
                dependencies.metricsSink, dependencies.connectivityProvider, sessionStore,
                sinkHelper, cacheProvider, serviceLocator.environment));
        // sessionManager feeds several uncached wrappers built below (checkpoint, callback, trace
        // log, handler, cache and bridge), each placed in a set or list rather than kept in a
        // field.
        sessionManager = ProviderScopes.cached(new SessionManagerFactory(
                dependencies.executorSource, dependencies.contextProvider, dependencies.flagsProvider,
                uploadHelper, sessionStore, serviceLocator.workerProvider,
                eventBus, new RateLimiter(5, 0),
                new IndexPair(0, 0), dependencies.loggingProvider, serviceLocator.styleProvider,
                serviceLocator.environment, serviceLocator.themeBinding));
        // Local wrapper, not cached itself; its only use is as a member of the requestHandler set.
        CheckpointStore sessionCheckpoint = new CheckpointStore(sessionManager, 2, 0);
        // networkMonitor reads sessionStore and the display source; monitorTask wraps it for the
        // requestHandler set.
        networkMonitor = ProviderScopes.cached(new MonitorFactory(sessionStore, dependencies.displaySource, 0));
        TimerTask2 monitorTask = new TimerTask2(networkMonitor, 3, 0);
        {
            List items = new ArrayList<>(4);
            List views = new ArrayList<>(2);
            items.add(serviceLocator.inputBinding);
            views.add(serviceLocator.gestureBinding);
            views.add(serviceLocator.scrollBinding);
            items.add(keyProvider);
            items.add(sessionCheckpoint);
            items.add(monitorTask);
            // requestHandler is reused by filterProvider, emitterProvider and summaryProvider.
            requestHandler = ProviderScopes.cached(new DataSourceFactory(new SetProvider(items, views), 4));
        }
        // responseParser is the shared source for retryHandler, errorHandler, eventProvider and
        // reporterProvider.
        responseParser = ProviderScopes.cached(new ResponseParserFactory(
                dependencies.executorSource,
                dependencies.localeProvider,
                dependencies.historyProvider,
                uploadHelper,
                sessionStore,
                dependencies.metricsSink,
                FileUtils2.instance));
        retryHandler = ProviderScopes.cached(new RetryFactory(responseParser, 0));
        timeoutProvider = ProviderScopes.cached(new TimeoutFactory(
                threadProvider, dependencies.contextProvider, 1));
        // batchProvider feeds logSink, which joins the views of callbackProvider's set.
        batchProvider = ProviderScopes.cached(new SessionFactory(
                dependencies.hostProvider, serviceLocator.displayMetrics, 0));
        logSink = ProviderScopes.cached(new StorageCache(batchProvider, 7, null));
        CallbackFactory sessionCallback = new CallbackFactory(sessionManager, 0);
        {
            List items = new ArrayList<>(5);
            List views = new ArrayList<>(3);
            items.add(serviceLocator.textBinding);
            items.add(serviceLocator.imageBinding);
            views.add(serviceLocator.fontBinding);
            views.add(serviceLocator.colorBinding);
            items.add(retryHandler);
            items.add(timeoutProvider);
            views.add(logSink);
            items.add(sessionCallback);
            // The set holds five items and three views; callbackProvider then feeds
            // bundleProvider, emitterProvider and summaryProvider.
            callbackProvider = ProviderScopes.cached(new MainThreadHandler(new SetProvider(items, views), 3, null));
        }

        storageProvider = ProviderScopes.cached(new StorageFactory(networkProvider, sessionTokens));
        errorHandler = ProviderScopes.cached(new Logger3(responseParser));
        cookieProvider = ProviderScopes.cached(new CookieFactory(threadProvider, dependencies.contextProvider, 0));
        headerProvider = ProviderScopes.cached(new HeaderFactory(threadProvider, dependencies.contextProvider, 0));
        flagProvider = ProviderScopes.cached(FlagSource.instance);
        // flagWrap and headerProvider are the two items of the cron set; flagProvider itself is
        // also passed to the coordinator.
        FlagWrapper flagWrap = new FlagWrapper(flagProvider, 4);
        {
            List items = new ArrayList<>(2);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.animationBinding);
            items.add(headerProvider);
            items.add(flagWrap);
            cronProvider = ProviderScopes.cached(new CronFactory(new SetProvider(items, views),
                    sessionStore, 1));
        }

        // cronWrap, traceLog and traceWrap are local wrappers whose only use is as items of the
        // sinkRegistry set.
        final CronWrapper cronWrap = new CronWrapper(cronProvider, 4);
        final TimerTask2 traceLog = new TimerTask2(sessionManager, 2, 0);
        // bridgeHelper wraps the bridge module and is shared by the tracker, bundle, native bridge
        // and work unit, by the publisher, subscriber, fetch, wake and decoder factories, and by
        // the coordinator.
        final BridgeHelper bridgeHelper = new BridgeHelper(bridge);
        trackerProvider = ProviderScopes.cached(new TrackerFactory(
                bridgeHelper, requestTracker, dependencies.contextProvider));
        final StorageCache traceWrap = new StorageCache(trackerProvider, 9, 0);
        {
            List items = new ArrayList<>(7);
            List views = new ArrayList<>(3);
            items.add(serviceLocator.frameBinding);
            items.add(serviceLocator.borderBinding);
            views.add(serviceLocator.shadowBinding);
            views.add(serviceLocator.clipBinding);
            views.add(storageProvider);
            items.add(errorHandler);
            items.add(cookieProvider);
            items.add(cronWrap);
            items.add(traceLog);
            items.add(traceWrap);
            // The set has seven items and three views; sinkRegistry is consumed only by
            // bundleProvider.
            sinkRegistry = ProviderScopes.cached(new CallbackFactory((Object) new SetProvider(items, views), 2));
        }
        MainThreadHandler sessionHandler = new MainThreadHandler(sessionManager, 2, 0);
        {
            List items = new ArrayList<>(1);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.focusBinding);
            items.add(sessionHandler);
            listenerProvider = ProviderScopes.cached(new DataSourceFactory(
                    new SetProvider(items, views), 5));
        }
        metricsProvider = ProviderScopes.cached(new ProfileFactory(sessionStore, dependencies.connectivityProvider, 2));
        WebResponseHandler metricsHandler = new WebResponseHandler(metricsProvider, 1);
        {
            // These lists are filled but never turned into a set.
            List items = new ArrayList<>(1);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.selectionBinding);
            items.add(metricsHandler);
            int setSize = SetProvider.emptySize;
        }
        timerProvider = ProviderScopes.cached(new DataStoreFactory(
                threadProvider, dependencies.contextProvider, 1, 0));
        {
            List items = new ArrayList<>(1);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.cursorBinding);
            items.add(timerProvider);
            sampleProvider = ProviderScopes.cached(new WebResponseHandler(
                    (Object) new SetProvider(items, views), 4));
        }
        loggerProvider = ProviderScopes.cached(new LoggerFactory(dataStore));
        // Like the other session wrappers, this one is used only as a set member, here in the
        // pipeline set.
        CacheManager sessionCache = new CacheManager(sessionManager, 3);
        {
            List items = new ArrayList<>(6);
            List views = new ArrayList<>(4);
            items.add(serviceLocator.paddingBinding);
            views.add(serviceLocator.marginBinding);
            items.add(serviceLocator.alignBinding);
            items.add(serviceLocator.sizeBinding);
            views.add(serviceLocator.positionBinding);
            views.add(serviceLocator.opacityBinding);
            views.add(serviceLocator.transformBinding);
            items.add(serviceLocator.visibilityBinding);
            items.add(loggerProvider);
            items.add(sessionCache);
            // pipelineProvider goes into the pipeline config together with listProvider and
            // listenerProvider.
            pipelineProvider = ProviderScopes.cached(new SessionStore(
                    new SetProvider(items, views), 1));
        }
        // filterProvider wraps requestHandler; filterCache and factoryProvider make up the items
        // of the chain set.
        filterProvider = ProviderScopes.cached(new Logger3(requestHandler, 2));
        CacheManager filterCache = new CacheManager(filterProvider, 4, 0);
        factoryProvider = ProviderScopes.cached(new ChainFactory(threadProvider, dependencies.contextProvider, 3));
        {
            List items = new ArrayList<>(2);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.overlayBinding);
            items.add(filterCache);
            items.add(factoryProvider);
            chainProvider = ProviderScopes.cached(new Logger3(new SetProvider(items, views), 6));
        }
        {
            Collections.emptyList();
            List views = new ArrayList<>(1);
            views.add(serviceLocator.accessibilityBinding);
            int setSize = SetProvider.emptySize;
        }
        eventProvider = ProviderScopes.cached(new Notifier(responseParser, 0));
        {
            List items = new ArrayList<>(1);
            Collections.emptyList();
            items.add(eventProvider);
            int setSize = SetProvider.emptySize;
        }
        dispatchProvider = ProviderScopes.cached(new MonitorFactory(threadProvider, dependencies.contextProvider, 1));
        WebViewBridge sessionBridge = new WebViewBridge(sessionManager, 1, 0);
        {
            List items = new ArrayList<>(2);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.stateBinding);
            items.add(dispatchProvider);
            items.add(sessionBridge);
            int setSize = SetProvider.emptySize;
        }
        reporterProvider = ProviderScopes.cached(new WebResponseHandler(responseParser, 2));
        {
            List items = new ArrayList<>(1);
            Collections.emptyList();
            items.add(reporterProvider);
            int setSize = SetProvider.emptySize;
        }
        // requestHelper wraps the same render request as sessionStore, uploadHelper and
        // sinkHelper, and is shared by the dispatch node and the publisher, subscriber and fetch
        // factories.
        RequestContextHelper requestHelper = new RequestContextHelper(request);
        DispatchNode dispatchNode = new DispatchNode(sessionStore, requestHelper,
                serviceLocator.assetProvider, sinkHelper, serviceLocator.fileProvider);
        // A set with one item (the bitmap binding) and one view (the cache binding), passed into
        // the pipeline config.
        GroupProvider groupProvider;
        {
            List items = new ArrayList<>(1);
            List views = new ArrayList<>(1);
            views.add(serviceLocator.cacheBinding);
            items.add(serviceLocator.bitmapBinding);
            groupProvider = new GroupProvider(new SetProvider(items, views));
        }
        // pipelineConfig gathers the render-scope pieces built so far and is consumed only by the
        // coordinator factory.
        PipelineConfig pipelineConfig = new PipelineConfig(uploadHelper, sessionStore, listProvider,
                pipelineProvider, serviceLocator.uriBinding, dispatchNode, threadProvider,
                groupProvider, listenerProvider);
        // timingTracker is built from config and shared by scheduler, bundleProvider,
        // deliveryHandler and actionStorage.
        TimingTracker timingTracker = new TimingTracker(config);
        scheduler = ProviderScopes.cached(new ProfileFactory(timingTracker, dependencies.handlerProvider, 3));
        adapterProvider = ProviderScopes.cached(new ChainFactory(networkProvider, sharedPair, sessionTokens, 2));
        {
            List items = Collections.emptyList();
            List views = new ArrayList<>(2);
            views.add(serviceLocator.linkBinding);
            views.add(adapterProvider);
            // This set has no items and two views: the link binding and adapterProvider.
            stateProvider = ProviderScopes.cached(new StateFactory(
                    serviceLocator.renderContext, new SetProvider(items, views), sessionStore, 0));
        }
        // bundleProvider depends on many earlier providers, including sinkRegistry,
        // callbackProvider, sampleProvider, scheduler and stateProvider, so it must come after all
        // of them; bundleTracker then wraps it for the delivery handler and the coordinator.
        bundleProvider = ProviderScopes.cached(new BundleFactory(
                serviceLocator.renderContext, serviceLocator.fontManager, retryPolicy,
                timingTracker, bridgeHelper, dependencies.loggingProvider,
                sinkRegistry, callbackProvider, sampleProvider, sessionStore,
                dependencies.resolverSource, serviceLocator.displayMetrics, networkProvider,
                scheduler, dependencies.handlerProvider, stateProvider,
                dependencies.connectivityProvider, serviceLocator.environment,
                dependencies.optionsProvider, defaultsProvider));
        BundleTracker bundleTracker = new BundleTracker(bundleProvider);
        // clockProvider feeds wrapperProvider, which both deliveryHandler and connectionProvider
        // read.
        clockProvider = ProviderScopes.cached(new MainThreadHandler(dependencies.resolverSource, 6, 0));
        wrapperProvider = ProviderScopes.cached(new WrapperFactory(
                clockProvider, dependencies.contextProvider, serviceLocator.renderContext,
                dependencies.handlerProvider, 1));
        DeliveryHandler deliveryHandler = new DeliveryHandler(
                serviceLocator.actionProvider, timingTracker, wrapperProvider, bundleTracker);
        StorageFactory actionStorage = new StorageFactory(serviceLocator.actionProvider, timingTracker, 1);
        NativeBridge nativeBridge = new NativeBridge(bridgeHelper);
        // nativeProvider wraps nativeBridge and is passed to the work unit and the coordinator.
        nativeProvider = ProviderScopes.cached(new TimerTask2((Object) nativeBridge, 6));
        // workUnit combines the tracker, bridge helper, delivery handler, action storage and
        // nativeProvider, and is passed to both the decoder factory and the coordinator.
        WorkUnit workUnit = new WorkUnit(dependencies.analyticsSource, serviceLocator.displayMetrics,
                requestTracker, bridgeHelper, deliveryHandler, actionStorage,
                dependencies.contextProvider, nativeProvider);

        // bindings starts with no delegate and goes to the publisher, subscriber, fetch, wake and
        // decoder factories before the coordinator exists; those factories feed the coordinator,
        // which becomes the delegate once built.
        this.bindings = new DelegateProvider();
        publisherProvider = ProviderScopes.cached(new PublisherFactory(
                requestHelper, bindings, bridgeHelper));
        subscriberProvider = ProviderScopes.cached(new SubscriberFactory(
                requestHelper, bindings, bridgeHelper, 1));
        fetchProvider = ProviderScopes.cached(new FetchFactory(
                requestHelper, bindings, bridgeHelper, dependencies.historyProvider));
        wakeProvider = ProviderScopes.cached(new HeaderFactory(
                bindings, bridgeHelper, 1));
        decoderProvider = ProviderScopes.cached(new DecoderFactory(
                dependencies.executorSource, bridgeHelper, workUnit, bindings, 1));
        // presentationHelper is built here only for the coordinator factory.
        PresentationHelper presentationHelper = new PresentationHelper(
                dependencies.executorSource, serviceLocator.displayMetrics);
        // coordinatorProvider stays local, so after construction the only way to reach it is
        // through bindings.
        LazyProvider2 coordinatorProvider = ProviderScopes.cached(new CoordinatorFactory(
                pipelineConfig, dependencies.contextProvider, bridgeHelper,
                bundleTracker, workUnit, requestTracker, serviceLocator.fontManager,
                publisherProvider, subscriberProvider, fetchProvider, wakeProvider, decoderProvider,
                presentationHelper,
                dependencies.loggingProvider, dependencies.resolverSource, dependencies.executorSource,
                nativeProvider, flagProvider, dependencies.timeZoneProvider));
        // The delegate closes the dependency cycle and may only be set once.
        if (bindings.delegate != null) {
            throw new IllegalStateException();
        }
        bindings.delegate = coordinatorProvider;

        // emitterProvider and summaryProvider share callbackProvider, requestHandler,
        // chainProvider, the history and queue bindings, and cacheProvider.
        emitterProvider = ProviderScopes.cached(new EmitterFactory(
                callbackProvider, requestHandler,
                serviceLocator.historyBinding, chainProvider,
                serviceLocator.queueBinding, sessionStore,
                sinkHelper, cacheProvider));
        idProvider = ProviderScopes.cached(new IdFactory(
                serviceLocator.renderContext, sessionStore, 1));
        // connectionProvider reads wrapperProvider and idProvider, so both are built first.
        connectionProvider = ProviderScopes.cached(new ConnectionFactory(
                dependencies.contextProvider, wrapperProvider,
                idProvider, cacheProvider, 0));
        summaryProvider = ProviderScopes.cached(new SummaryFactory(
                callbackProvider, requestHandler,
                serviceLocator.historyBinding, chainProvider,
                serviceLocator.queueBinding, sampleProvider,
                dependencies.historyProvider, dependencies.connectivityProvider,
                dependencies.metricsSink, cacheProvider));
    }

    /**
     * Reads the render, bridge and config sessions at call time rather than in the constructor,
     * and passes each to Checks.requireProvided before building the coordinator; the decoder goes
     * through ProviderScopes.lazy instead of being read with get here.
     */
    public final SessionCoordinator createCoordinator() {
        RenderSession session = (RenderSession) serviceLocator.sessionHolder.session;
        Checks.requireProvided(session);
        BridgeSession bridgeSession = (BridgeSession) this.bridge.session;
        Checks.requireProvided(bridgeSession);
        ConfigSession configSession = (ConfigSession) config.session;
        Checks.requireProvided(configSession);
        LazyValue decoder = ProviderScopes.lazy(decoderProvider);
        return new SessionCoordinator(session, bridgeSession, configSession, decoder);
    }

    /**
     * Goes through bindings, whose delegate is the coordinator provider set in the constructor;
     * the cast throws ClassCastException if the result is not a CurrentState.
     */
    public final CurrentState current() {
        return (CurrentState) bindings.get();
    }

    /**
     * This and the next two accessors return the provider's result cast to the declared type; any
     * other type throws ClassCastException.
     */
    public final ConnectionHandle currentConnection() {
        return (ConnectionHandle) connectionProvider.get();
    }

    public final EventEmitter currentEmitter() {
        return (EventEmitter) emitterProvider.get();
    }

    public final RenderSummary currentSummary() {
        return (RenderSummary) summaryProvider.get();
    }
}
