/*
 * Builds a per-session object graph in its constructor from an app-wide ServiceModule, a
 * RendererComponent and per-call inputs, and keeps each shared provider in a final field.
 * Providers are created in dependency order: each one is passed only to factories constructed
 * after it. Contributor sets are assembled as a list of single providers plus a list of collection
 * providers, both wrapped in sta. The player provider depends on providers that need it back, so
 * lazyHolder is handed out first and bound last. The two build accessors then read ten of these
 * providers and cast the results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent2 extends BaseComponent {
    public final ServiceModule appModule;
    /**
     * dataModule is still read after construction, for its dataObserverProvider in both build
     * accessors.
     */
    public final RendererComponent dataModule;
    public final ContextHolder contextHolder;
    public final qta sourceProvider;
    public final qta cacheProvider;
    public final qta sessionProvider;
    public final qta clockProvider;
    public final qta timeProvider;
    public final KeyStoreHolder keyStore;
    public final LockHolder lockHolder;
    public final qta appContextProvider;
    public final qta defaultProvider;
    public final qta pipelineProvider;
    public final qta mediaProvider;
    public final qta networkProvider;
    public final qta authProvider;
    public final qta serviceProvider;
    public final qta registryProvider;
    public final qta listProvider;
    public final qta callbackProvider;
    public final qta configProvider;
    public final qta headerProvider;
    public final qta interceptorProvider;
    public final qta logProvider;
    public final qta errorProvider;
    public final qta retryProvider;
    public final qta executorProvider;
    public final qta uploadProvider;
    public final qta dispatchProvider;
    public final qta sessionInfoProvider;
    public final qta pollProvider;
    public final qta tokenProvider;
    public final qta tokenStoreProvider;
    public final qta cookieProvider;
    public final qta eventProvider;
    public final qta syncProvider;
    public final qta dataProvider;
    public final qta bridgeProvider;
    public final qta dbProvider;
    public final qta fileProvider;
    public final qta stateProvider;
    public final qta cacheHolderProvider;
    public final qta sinkProvider;
    public final qta trackerProvider;
    public final qta sessionManagerProvider;
    public final qta connectionProvider;
    public final qta stateSink;
    /**
     * Handed unbound to the reader, writer, fetcher, flag and closer factories, and bound to the
     * player provider only as the constructor's last step.
     */
    public final ita lazyHolder;
    public final qta readerProvider;
    public final qta writerProvider;
    public final qta fetcherProvider;
    public final qta flagProvider;
    public final qta closerProvider;

    /**
     * renderRequest feeds the context, key-store, lock and render holders. transport feeds only
     * the PlayerHolder, and streamSettings feeds only the three stream wrappers given to the
     * session manager.
     */
    public AppComponent2(
            ServiceModule appModule,
            RendererComponent dataModule,
            RenderRequest renderRequest,
            Transport transport,
            StreamSettings streamSettings) {
        this.appModule = appModule;
        this.dataModule = dataModule;
        new InitModule(2);
        // contextHolder is passed to most factories below, so it has to exist before the first of
        // them.
        contextHolder = new ContextHolder(renderRequest);
        ModuleState moduleState = appModule.moduleState;
        // sourceProvider must come before cacheProvider, which wraps it, and before
        // cookieProvider, which also reads it.
        sourceProvider = jta.c(new SourceFactory(dataModule.hostProvider, contextHolder));
        cacheProvider = jta.c(new CacheFactory(sourceProvider, 3, 0));
        int emptySetSize = sta.c;
        // Each contributor set uses two lists, one of single providers and one of providers of
        // collections. The initial capacities match the number of entries added (here 1 and 2),
        // and ArrayList grows if more are added later.
        List sessionIndividual = new ArrayList<>(1);
        List sessionCollections = new ArrayList<>(2);
        sessionCollections.add(dataModule.sessionBindings);
        sessionCollections.add(dataModule.extraSessionBindings);
        sessionIndividual.add(cacheProvider);
        sessionProvider = jta.c(new SessionFactory((Object) new sta(sessionIndividual, sessionCollections), 5));
        // This one clock provider is shared by the time, callback, error, retry, token, data,
        // cache-holder and playback factories. All of them except playback also take
        // appModule.schedulerProvider.
        clockProvider = jta.c(Deferreds.FACTORY);
        timeProvider = jta.c(new TimeFactory(clockProvider, appModule.schedulerProvider, 2, 0));
        // keyStore goes to the network, registry and playback factories, and lockHolder goes to
        // the media and display factories.
        keyStore = new KeyStoreHolder(renderRequest);
        lockHolder = new LockHolder(renderRequest);
        appContextProvider = jta.c(new MainThreadHandler(appModule.applicationContext, 11, null));
        defaultProvider = jta.c(DefaultValues.FACTORY);
        // pipelineProvider needs appContextProvider and defaultProvider from the two lines above,
        // and mediaProvider in turn needs it.
        pipelineProvider = jta.c(new PipelineFactory(appModule.applicationContext, appModule.clock, appContextProvider, defaultProvider, appModule.pipelineConfig, appModule.mainThreadProvider));
        mediaProvider = jta.c(new MediaFactory(appModule.storageProvider, appModule.networkClientProvider, contextHolder, lockHolder, pipelineProvider, dataModule.environmentProvider));
        // networkProvider is the most shared node. The checkpoint store, connection pool, network
        // task, network handler, network session and network bridge below all wrap it, so it must
        // be built before any of them.
        networkProvider = jta.c(new NetworkFactory(appModule.applicationContext, appModule.schedulerProvider, appModule.mainThreadProvider, keyStore, contextHolder, dataModule.networkConfigProvider, mediaProvider, new RateLimiter(5, 0), new OutputConfig(0, 0), appModule.loggerProvider, dataModule.networkPolicyProvider, dataModule.environmentProvider, dataModule.networkMonitor));
        // Locals like this one serve only as contributors to a set below and are not kept as
        // fields.
        CheckpointStore checkpointStore = new CheckpointStore(networkProvider, 2, 0);
        authProvider = jta.c(new AuthFactory(contextHolder, appModule.authenticator, 0));
        TimerTask2 authTask = new TimerTask2(authProvider, 3, 0);
        // This set has four single contributors (the module binding, the time provider, the
        // checkpoint store and the auth task) plus two binding collections.
        List serviceIndividual = new ArrayList<>(4);
        List serviceCollections = new ArrayList<>(2);
        serviceIndividual.add(dataModule.serviceBinding);
        serviceCollections.add(dataModule.serviceBindings);
        serviceCollections.add(dataModule.extraServiceBindings);
        serviceIndividual.add(timeProvider);
        serviceIndividual.add(checkpointStore);
        serviceIndividual.add(authTask);
        serviceProvider = jta.c(new CacheFactory(new sta(serviceIndividual, serviceCollections), 4));
        // registryProvider feeds four later providers: the list, log, file and sink providers.
        registryProvider = jta.c(new RegistryFactory(appModule.applicationContext, appModule.registryConfigProvider, appModule.httpClientProvider, keyStore, contextHolder, appModule.storageProvider, FileUtils2.DEFAULT_RESOLVER));
        listProvider = jta.c(new ScriptRunner(registryProvider, 0));
        callbackProvider = jta.c(new CallbackFactory(clockProvider, appModule.schedulerProvider, 1));
        configProvider = jta.c(new ConfigFactory(appModule.configSourceProvider, dataModule.taskDispatcher, 0));
        headerProvider = jta.c(new StorageCache(configProvider, 7, null));
        ConnectionPool connectionPool = new ConnectionPool(networkProvider, 0);
        // This set has five single and three collection contributors. headerProvider goes into the
        // collection list, next to the two module binding collections, not into the single list.
        List interceptorIndividual = new ArrayList<>(5);
        List interceptorCollections = new ArrayList<>(3);
        interceptorIndividual.add(dataModule.interceptorBinding);
        interceptorIndividual.add(dataModule.extraInterceptorBinding);
        interceptorCollections.add(dataModule.interceptorBindings);
        interceptorCollections.add(dataModule.extraInterceptorBindings);
        interceptorIndividual.add(listProvider);
        interceptorIndividual.add(callbackProvider);
        interceptorCollections.add(headerProvider);
        interceptorIndividual.add(connectionPool);
        // interceptorProvider is read by the session manager factory and, as the reauth handler,
        // by both build accessors.
        interceptorProvider = jta.c(new MainThreadHandler(new sta(interceptorIndividual, interceptorCollections), 3, null));
        logProvider = jta.c(new Logger3(registryProvider));
        errorProvider = jta.c(new ErrorFactory(clockProvider, appModule.schedulerProvider, 0));
        retryProvider = jta.c(new RetryFactory(clockProvider, appModule.schedulerProvider, 0));
        executorProvider = jta.c(ExecutorFactory.FACTORY);
        // executorProvider is kept as a field and also passed to the player factory; here it is
        // wrapped for the upload set.
        StateFactory executorState = new StateFactory(executorProvider, 4);
        List uploadIndividual = new ArrayList<>(2);
        List uploadCollections = new ArrayList<>(1);
        uploadCollections.add(dataModule.uploadBindings);
        uploadIndividual.add(retryProvider);
        uploadIndividual.add(executorState);
        uploadProvider = jta.c(new UploadFactory(new sta(uploadIndividual, uploadCollections), contextHolder, 1));
        // The dispatch set receives this wrapper around uploadProvider, not uploadProvider itself.
        SwitchingProvider uploadSwitch = new SwitchingProvider(uploadProvider, 4);
        TimerTask2 networkTask = new TimerTask2(networkProvider, 2, 0);
        // Six single contributors: the two module bindings, the log and error providers, the
        // upload wrapper and the network task.
        List dispatchIndividual = new ArrayList<>(6);
        List dispatchCollections = new ArrayList<>(2);
        dispatchIndividual.add(dataModule.dispatchBinding);
        dispatchIndividual.add(dataModule.extraDispatchBinding);
        dispatchCollections.add(dataModule.dispatchBindings);
        dispatchCollections.add(dataModule.extraDispatchBindings);
        dispatchIndividual.add(logProvider);
        dispatchIndividual.add(errorProvider);
        dispatchIndividual.add(uploadSwitch);
        dispatchIndividual.add(networkTask);
        // dispatchProvider feeds the session manager factory and both build accessors.
        dispatchProvider = jta.c(new ConnectionPool((Object) new sta(dispatchIndividual, dispatchCollections), 2));
        MainThreadHandler networkHandler = new MainThreadHandler(networkProvider, 2, 0);
        List sessionInfoIndividual = new ArrayList<>(1);
        List sessionInfoCollections = new ArrayList<>(1);
        sessionInfoCollections.add(dataModule.sessionInfoBindings);
        sessionInfoIndividual.add(networkHandler);
        // The session-info set, made of the network handler plus the module's bindings, is
        // consumed by playbackFactory.
        sessionInfoProvider = jta.c(new CacheFactory(new sta(sessionInfoIndividual, sessionInfoCollections), 5));
        pollProvider = jta.c(new PollFactory(contextHolder, appModule.networkClientProvider, 2));
        WebResponseHandler pollHandler = new WebResponseHandler(pollProvider, 1);
        List pollIndividual = new ArrayList<>(1);
        List pollCollections = new ArrayList<>(1);
        pollCollections.add(dataModule.pollBindings);
        pollIndividual.add(pollHandler);
        int pollSetSize = sta.c;
        tokenProvider = jta.c(new SourceFactory(clockProvider, appModule.schedulerProvider, 1, 0));
        List tokenIndividual = new ArrayList<>(1);
        List tokenCollections = new ArrayList<>(1);
        tokenCollections.add(dataModule.tokenBindings);
        tokenIndividual.add(tokenProvider);
        // tokenStoreProvider is used by the session manager factory and by both build accessors.
        tokenStoreProvider = jta.c(new WebResponseHandler((Object) new sta(tokenIndividual, tokenCollections), 4));
        cookieProvider = jta.c(new CookieFactory(sourceProvider));
        SessionFactory networkSession = new SessionFactory(networkProvider, 3);
        List eventIndividual = new ArrayList<>(6);
        List eventCollections = new ArrayList<>(4);
        eventIndividual.add(dataModule.eventBinding);
        eventCollections.add(dataModule.eventBindings);
        eventIndividual.add(dataModule.secondEventBinding);
        eventIndividual.add(dataModule.thirdEventBinding);
        eventCollections.add(dataModule.secondEventBindings);
        eventCollections.add(dataModule.thirdEventBindings);
        eventCollections.add(dataModule.fourthEventBindings);
        eventIndividual.add(dataModule.fourthEventBinding);
        eventIndividual.add(cookieProvider);
        eventIndividual.add(networkSession);
        // Six single and four collection contributors; the last two singles are the cookie
        // provider and the network session.
        eventProvider = jta.c(new EventFactory(new sta(eventIndividual, eventCollections), 1));
        // syncProvider reads serviceProvider, so the service set must be complete before this
        // line.
        syncProvider = jta.c(new Logger3(serviceProvider, 2));
        SessionFactory syncSession = new SessionFactory(syncProvider, 4, 0);
        dataProvider = jta.c(new DataFactory(clockProvider, appModule.schedulerProvider, 3));
        List bridgeIndividual = new ArrayList<>(2);
        List bridgeCollections = new ArrayList<>(1);
        bridgeCollections.add(dataModule.bridgeBindings);
        bridgeIndividual.add(syncSession);
        bridgeIndividual.add(dataProvider);
        bridgeProvider = jta.c(new Logger3(new sta(bridgeIndividual, bridgeCollections), 6));
        // One PlayerHolder, built from transport, is shared by the analytics, player-state,
        // player-core, reader, writer, fetcher, flag, closer and player factories.
        PlayerHolder playerHolder = new PlayerHolder(transport);
        AnalyticsFactory analyticsFactory = new AnalyticsFactory(new AnalyticsModule(playerHolder), appModule.schedulerProvider);
        List analyticsIndividual = new ArrayList<>(1);
        List analyticsCollections = new ArrayList<>(1);
        analyticsCollections.add(dataModule.analyticsBindings);
        analyticsIndividual.add(analyticsFactory);
        dbProvider = jta.c(new AnalyticsClientFactory(new sta(analyticsIndividual, analyticsCollections)));
        fileProvider = jta.c(new Notifier(registryProvider, 0));
        List stateIndividual = new ArrayList<>(1);
        // Collections.emptyList() is immutable, so this set takes no collection contributors, and
        // calling add on it would throw UnsupportedOperationException.
        List stateCollections = Collections.emptyList();
        stateIndividual.add(fileProvider);
        stateProvider = jta.c(new StateFactory((Object) new sta(stateIndividual, stateCollections), 2));
        cacheHolderProvider = jta.c(new AuthFactory(clockProvider, appModule.schedulerProvider, 1));
        WebViewBridge networkBridge = new WebViewBridge(networkProvider, 1, 0);
        List trackerIndividual = new ArrayList<>(2);
        List trackerCollections = new ArrayList<>(1);
        trackerCollections.add(dataModule.trackerBindings);
        trackerIndividual.add(cacheHolderProvider);
        trackerIndividual.add(networkBridge);
        // trackerSource is not stored; it reaches trackerProvider only through the TrackerFactory
        // built below together with the sink set.
        TrackerSource trackerSource = new TrackerSource(new sta(trackerIndividual, trackerCollections));
        sinkProvider = jta.c(new WebResponseHandler(registryProvider, 2));
        List sinkIndividual = new ArrayList<>(1);
        List sinkCollections = Collections.emptyList();
        sinkIndividual.add(sinkProvider);
        trackerProvider = jta.c(new TrackerFactory(trackerSource, new sta(sinkIndividual, sinkCollections), appModule.mainThreadProvider));
        // renderModule is shared by the display, reader, writer and fetcher factories.
        RenderModule renderModule = new RenderModule(renderRequest);
        DisplayFactory displayFactory = new DisplayFactory(contextHolder, renderModule, dataModule.displayProvider, lockHolder, dataModule.formatProvider);
        List playbackIndividual = new ArrayList<>(1);
        List playbackCollections = new ArrayList<>(1);
        playbackCollections.add(dataModule.playbackBindings);
        playbackIndividual.add(dataModule.playbackBinding);
        PlaybackSource playbackSource = new PlaybackSource(new sta(playbackIndividual, playbackCollections));
        // Combines the session, event and session-info providers built above with the display and
        // playback sources. It is consumed only by the player factory.
        PlaybackFactory playbackFactory = new PlaybackFactory(keyStore, contextHolder, sessionProvider, eventProvider, dataModule.playbackListener, displayFactory, clockProvider, playbackSource, sessionInfoProvider);
        // All three stream wrappers read the same streamSettings. The dispatch, interceptor and
        // token-store providers must already exist at this point.
        sessionManagerProvider =
                jta.c(
                        new SessionManagerFactory(
                                new StreamInput(streamSettings),
                                new StreamOutput(streamSettings),
                                new StreamState(streamSettings),
                                dispatchProvider,
                                interceptorProvider,
                                tokenStoreProvider,
                                dataModule.hostProvider,
                                contextHolder,
                                appModule.eventChannel,
                                dataModule.taskDispatcher));
        SessionFactory sessionManagerSession = new SessionFactory(sessionManagerProvider, 7, 0);
        // connectionProvider is passed to both the player core factory and the player factory.
        connectionProvider = jta.c(new MainThreadHandler(contextHolder, 7, null));
        OutputSink outputSink = new OutputSink();
        RepeatPolicy repeatPolicy = new RepeatPolicy(1);
        PlayerStateFactory playerStateFactory = new PlayerStateFactory(playerHolder);
        // stateSink is passed to both the player core factory and the player factory, so both
        // receive the same provider.
        stateSink = jta.c(new TimerTask2((Object) playerStateFactory, 6));
        PlayerCoreFactory playerCoreFactory =
                new PlayerCoreFactory(
                        appModule.clock,
                        dataModule.taskDispatcher,
                        connectionProvider,
                        playerHolder,
                        outputSink,
                        repeatPolicy,
                        appModule.schedulerProvider,
                        stateSink);
        // The reader, writer, fetcher, flag and closer providers receive this holder before the
        // player provider exists. That lets the player factory depend on them in turn.
        lazyHolder = new ita();
        readerProvider =
                jta.c(
                        new ReaderFactory(
                                renderModule,
                                lazyHolder,
                                playerHolder));
        writerProvider =
                jta.c(new WriterFactory(renderModule, lazyHolder, playerHolder, 1));
        fetcherProvider =
                jta.c(
                        new FetcherFactory(
                                renderModule,
                                lazyHolder,
                                playerHolder,
                                appModule.httpClientProvider));
        // Like the reader, writer, fetcher and closer providers, the flag provider takes the
        // still-unbound lazyHolder.
        flagProvider = jta.c(new RetryFactory(lazyHolder, playerHolder, 1));
        closerProvider =
                jta.c(
                        new CloserFactory(
                                appModule.applicationContext,
                                playerHolder,
                                playerCoreFactory,
                                lazyHolder,
                                1));
        PlayerPolicy playerPolicy = new PlayerPolicy(appModule.applicationContext, dataModule.taskDispatcher);

        // The player provider is kept only in lazyHolder, not in a field of its own.
        qta playerProvider =
                jta.c(
                        new PlayerFactory(
                                playbackFactory,
                                appModule.schedulerProvider,
                                playerHolder,
                                sessionManagerSession,
                                playerCoreFactory,
                                connectionProvider,
                                dataModule.playerSettings,
                                readerProvider,
                                writerProvider,
                                fetcherProvider,
                                flagProvider,
                                closerProvider,
                                playerPolicy,
                                appModule.loggerProvider,
                                appModule.eventChannel,
                                appModule.applicationContext,
                                stateSink,
                                executorProvider,
                                appModule.playerConfigProvider));
        // The delegate may only be bound once; it closes the cycle of providers that depend on it lazily.
        if (lazyHolder.a != null) {
            throw new IllegalStateException();
        }
        // This is the constructor's last statement, so the holder is bound only after every other
        // provider has been constructed.
        lazyHolder.a = playerProvider;
    }

    /**
     * A ClassCastException results if the bound provider yields something other than a
     * SessionState.
     */
    public final SessionState getSessionState() {
        return (SessionState) lazyHolder.a();
    }

    public final TimeSource getTimeSource() {
        return (TimeSource) sessionProvider.a();
    }

    /**
     * Reads ten values from providers in a fixed order, and each cast must match the type expected
     * at that constructor position.
     */
    public final SessionSettings buildSettings() {
        return new SessionSettings((ReauthHandler) interceptorProvider.a(),
                (DataStorage) tokenStoreProvider.a(),
                (DataService) dispatchProvider.a(),
                (SessionHandler) serviceProvider.a(),
                (EventManager) eventProvider.a(),
                (DataObserver) dataModule.dataObserverProvider.a(),
                (MediaStream) bridgeProvider.a(),
                (AnalyticsClient) dbProvider.a(),
                (PipelineHandler) stateProvider.a(),
                (DataListener) trackerProvider.a());
    }

    /**
     * Passes the same ten values in the same order as buildSettings, but to SessionComponent, so
     * both argument lists must be changed together.
     */
    public final SessionComponent buildOptions() {
        return new SessionComponent(
                (ReauthHandler) interceptorProvider.a(),
                (DataStorage) tokenStoreProvider.a(),
                (DataService) dispatchProvider.a(),
                (SessionHandler) serviceProvider.a(),
                (EventManager) eventProvider.a(),
                (DataObserver) dataModule.dataObserverProvider.a(),
                (MediaStream) bridgeProvider.a(),
                (AnalyticsClient) dbProvider.a(),
                (PipelineHandler) stateProvider.a(),
                (DataListener) trackerProvider.a());
    }
}
