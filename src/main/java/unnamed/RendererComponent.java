/*
 * Builds, in its constructor, the object graph behind a renderer component and keeps the shared
 * pieces in fields. The graph includes setter handlers keyed by method name, a 42-plus-2 signal
 * stage set that goes to a collector and a request builder, renderer maps keyed by renderer type,
 * and loader, listener and adapter sets. Construction runs in three steps. initDependencies first
 * creates the providers the body reads through fields, the body wires the rest, and
 * initLateBindings then builds objects that need providers the body assigned. Callers reach the
 * results through a() and b(), which read componentProvider and rendererProvider, and through c()
 * and d(), which create a fresh le8 or ef8 tied to the module and this component.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Overrides a, b, c and d from gt8. The fields below hold providers and objects built once during
 * construction, so a() and b() read stored providers instead of rebuilding the graph on each call.
 */
public final class RendererComponent extends gt8 {
    /**
     * Fields from here through chainFactoryProvider are not final because initDependencies or
     * initLateBindings assign them from inside a method, and Java only lets final fields be
     * assigned directly in constructors or initializers.
     */
    public gd8 timeAdapter;
    public tc8 contextAdapter;
    public dd8 contextLoader;
    public id8 defaultLoader;
    public gf8 defaultFactory;
    public fk8 contextFetcher;
    public qta requestHandlerProvider;
    public qta stateHandlerProvider;
    public qta chainHandlerProvider;
    public qta eventHandlerProvider;
    public y7b timeCache;
    public wc8 contextCache;
    public xc7 defaultCache;
    public qta renderHandlerProvider;
    public qf8 timeListener;
    public ek8 contextListener;
    public qta listenerSetProvider;
    public ol8 contextObserver;
    public vq8 emptyObserver;
    public sc8 contextSource;
    public an8 clientFactory;
    public qta configProvider;
    public qta clientStateProvider;
    public qta cacheProvider;
    public y39 signalSource;
    public n39 timeSource;
    public qta contextProvider;
    public qta adsProvider;
    public qta signalsProvider;
    public qta rendererModeProvider;
    public qta signalMapProvider;
    public qta pipelineSetProvider;
    public qta pipelineStageProvider;
    public qta timeProvider;
    public q88 timeStage;
    public qta sharedStateProvider;
    public u79 stateTracker;
    public qta stateStageProvider;
    /**
     * Built at the end of initDependencies from two lists of two entries each; the constructor
     * wraps it in cu9 to build rendererConfigs.
     */
    public sta bindings;
    public rf8 timeFactory;
    public kg8 contextFactory;
    public qf8 requestFactory;
    public qta chainFactoryProvider;
    /**
     * Reference to this component that c() and d() pass into every le8 and ef8 they create.
     */
    public final RendererComponent self = this;
    /**
     * Source of many collaborators, read as its fields (module.f, module.i, …) or through
     * ServiceModule's static accessors, and also handed on by c() and d().
     */
    public final ServiceModule module;
    /**
     * Kept for the formatter and the et8 config reader, which both take it.
     */
    public final ThreadHelper config;
    /**
     * Fields from here to the end are final and assigned exactly once in the constructor body, in
     * the order the wiring needs them.
     */
    public final qta rendererConfigs;
    public final qta sampleProvider;
    public final qta loggerProvider;
    public final qta logProvider;
    public final qta pipelineProvider;
    public final qta filterProvider;
    public final qta factoryProvider;
    public final qta chainProvider;
    public final qta retryPolicy;
    public final qta eventProvider;
    public final qta dispatchProvider;
    public final qta reporterProvider;
    public final qta scheduler;
    public final qta adapterProvider;
    public final ft8 formatter;
    public final qta sessionProvider;
    public final qta requestProvider;
    public final qta authProvider;
    public final qta networkProvider;
    public final qta rendererStateProvider;
    public final qta rendererStageProvider;
    public final qta rendererStageSetProvider;
    public final qta dispatcherProvider;
    public final qta dispatcherStageProvider;
    public final qta rendererProvider;
    public final qta defaultsProvider;
    public final qta renderPolicyProvider;
    public final qta renderDataProvider;
    public final qta renderDataCache;
    public final qta renderLoaderProvider;
    public final qta renderCacheProvider;
    public final qta renderFlagProvider;
    public final qta renderCoordinatorProvider;
    public final qta nativeRendererProvider;
    public final qta rendererRegistryProvider;
    public final qta chainStageProvider;
    public final qta stageSetProvider;
    public final qta chainListenerProvider;
    public final qta networkClientProvider;
    public final qta networkListenerProvider;
    public final qta eventListenerProvider;
    public final qta eventStageProvider;
    public final qta loaderStageProvider;
    public final qta componentProvider;
    public final xc8 lazyHolder;
    public final id8 fileWriter;
    public final dj8 notifier;
    public final og8 stateSink;
    public final og8 connectionProvider;
    public final xm8 uiHandler;
    public final y7b storageCache;
    public final qta headerProvider;
    public final uq8 networkMonitor;
    public final j67 memoryMonitor;
    public final mg8 checkpointStore;
    public final xc7 rateLimiter;
    public final qta signalSetProvider;

    /**
     * The settings feed only settingsSignal, hostInfo only filterProvider, adsSource only the
     * chain provider and its signal stage, and session only sessionSignal; context and holder are
     * used throughout.
     */
    public RendererComponent(ServiceModule module, ki8 settings, ThreadHelper config, oq8 context, vm8 holder, ti hostInfo, fq9 adsSource, lp9 session) {
        this.module = module;
        this.config = config;
        // Must run first: the next line reads this.bindings, and later lines read
        // clientStateProvider, cacheProvider, adsProvider, clientFactory, timeProvider,
        // configProvider, contextProvider, sharedStateProvider, stateTracker, signalSource and
        // timeSource, which are all still null before this call.
        initDependencies(holder);
        sta bindingsTmp = this.bindings;
        cu9 bindingWrapper = new cu9(bindingsTmp);
        // One shared instance, threaded into the retry policy, the scheduler signal stage, the
        // auth provider and stage, and the media signal.
        ou8 sharedBinding = pua.y;
        qta moduleState = module.f;
        // rendererConfigs combines module.f with the wrapped bindings; its alias configs is passed
        // on to many providers, renderers and controllers below.
        this.rendererConfigs = jta.c(new gj8(moduleState, bindingWrapper));
        pf8 measurementSource = module.k0;
        og8 npaSetter = new og8((Object) measurementSource, 0);
        qta inspectorSource = module.F;
        hg8 inspectorDataSetter = new hg8((Object) inspectorSource, 0);
        // Setter handlers keyed by method name
        mta baseSetters = nta.b(2);
        // Only these two setters go in the base map; nta.b(2) matches the two entries, and vf8
        // below combines this map with the nine extra setters.
        baseSetters.b("setAppMeasurementNPA", npaSetter);
        baseSetters.b("setInspectorServerData", inspectorDataSetter);
        nta baseSetterMap = baseSetters.g();
        pc8 appContext = module.i;
        // Assigned before the next line, because the cookie setter reads this field; read through
        // the field too early, it would be null.
        this.sampleProvider = jta.c(new cm8(holder, appContext));
        wc8 cookieSetter = new wc8((Object) this.sampleProvider, 2);
        qta renderSource = module.f0;
        mg8 renderInBrowserSetter = new mg8(renderSource, 0);
        nc8 optOutSource = module.a0;
        // loggerProvider is kept in a field and also registered as contentUrlOptedOutSetting; the
        // same opt-out source also backs the vertical setting two lines below.
        this.loggerProvider = jta.c(new wc8((Object) optOutSource, 1));
        y7b verticalOptOutSetting = new y7b(optOutSource, 2);
        kg8 consentConfigSetter = new kg8((Object) appContext, 0);
        qta configs = this.rendererConfigs;
        qta samples = this.sampleProvider;
        qf8 inspectorGestureSetter = new qf8(inspectorSource, 1, 0);
        y7b testModeSetter = new y7b(inspectorSource, 3);
        // Built with tta.b rather than jta.c, kept in a field and registered as
        // setPrivacyPreservingApiConsent.
        this.logProvider = tta.b(ux0.g);
        // This topics source is also passed to mediaSignal further down, so both use one instance.
        n99 topicsSource = new n99(appContext);
        gd8 topicsInvoker = new gd8(topicsSource, 2, 0);
        // The count 9 matches the nine entries added below.
        mta extraSetters = nta.b(9);
        extraSetters.b("setCookie", cookieSetter);
        extraSetters.b("setRenderInBrowser", renderInBrowserSetter);
        extraSetters.b("contentUrlOptedOutSetting", this.loggerProvider);
        extraSetters.b("contentVerticalOptedOutSetting", verticalOptOutSetting);
        extraSetters.b("setAppMeasurementConsentConfig", consentConfigSetter);
        extraSetters.b("setInspectorGesture", inspectorGestureSetter);
        extraSetters.b("setTestMode", testModeSetter);
        extraSetters.b("setPrivacyPreservingApiConsent", this.logProvider);
        extraSetters.b("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        nta extraSetterMap = extraSetters.g();
        // Passed, together with both setter maps, into componentProvider near the end of the
        // constructor.
        vf8 setterRegistry = new vf8(baseSetterMap, extraSetterMap);
        qta signalConfigSource = module.l0;
        qta signalClockSource = module.j;
        qta signalHostSource = module.H;
        // signalConfig is used only by filterProvider.
        sc9 signalConfig = new sc9(signalConfigSource, signalClockSource, signalHostSource);
        qta clientState = this.clientStateProvider;
        // Reads clientStateProvider, which initDependencies assigned.
        pipelineProvider = jta.c(new bh8(holder, clientState));
        qta hostSource = module.h;
        qta networkSource = module.N;
        // filterProvider is shared by the recursive and native renderers, the registry bridge, the
        // ad loader and the render policy.
        filterProvider = jta.c(new xc9(hostInfo, hostSource, signalConfig, pipelineProvider, networkSource));
        pc8 factoryContext = module.i;
        hd8 factoryHandler = module.Y;
        factoryProvider = jta.c(new am8(factoryContext, factoryHandler, 8, 0));
        // factoryStage becomes the first entry of the renderer set.
        rf8 factoryStage = new rf8(factoryProvider, 16, null);
        // The same wrapped ads source goes into chainProvider and into adsSourceStage in the
        // signal set.
        lta adsSourceInstance = lta.c(adsSource);
        qta ads = this.adsProvider;
        chainProvider = jta.c(new vz8(ads, adsSourceInstance, 0));
        // The retry policy wraps chainProvider, so chainProvider must be assigned first; the
        // policy is the renderer set's second entry.
        retryPolicy = jta.c(new ol8(chainProvider, sharedBinding, 3));
        qta cache = this.cacheProvider;
        qta retry = retryPolicy;
        qta chain = chainProvider;
        qta eventSource = module.r;
        // eventProvider reads cacheProvider from initDependencies; dispatchProvider wraps it, and
        // both are reused for the renderer set, the loader set and initLateBindings.
        eventProvider = jta.c(new bh8(cache, eventSource, 3));
        dispatchProvider = jta.c(new og8(eventProvider, 8, 0));
        qta time = this.timeProvider;
        wc8 timeBinding = new wc8(time);
        qta events = eventProvider;
        ql8 contextStage = new ql8(context, 6);
        an8 client = this.clientFactory;
        qta dispatch = dispatchProvider;
        qta reporterSource = module.F;
        // reporterProvider reads clientFactory and clientStateProvider; it is reused by
        // reporterStage, reporterListener and checkpointStore.
        reporterProvider = jta.c(new s5b(reporterSource, client, clientState, 2));
        og8 reporterStage = new og8(reporterProvider, 10, 0);
        // sampleReader is shared by the scheduler, the netMon stage and the request builder.
        i39 sampleReader = new i39(samples);
        scheduler = jta.c(new sl8(samples, sampleReader, 3));
        // adapterProvider takes both configs and samples and is later passed to the request
        // builder.
        adapterProvider = jta.c(new vh8(configs, samples, 4));
        qta adapter = adapterProvider;
        qta measurementClock = module.c0;
        qta pipeline = pipelineProvider;
        qta measurementStore = module.X;
        og9 measurementReader = new og9(measurementClock, client, factoryContext, measurementStore);
        qta measurementState = module.f;
        u48 measurementStage = new u48(measurementReader, measurementState, 3);
        // The formatter is kept in a field and also passed to formatterStage and to the renderer
        // registry.
        formatter = new ft8(config);
        qf8 formatterStage = new qf8(formatter, 6, 0);
        // The builder's counts match the one g call and one h call below.
        mt emitterSetBuilder = sta.b(1, 1);
        emitterSetBuilder.g(formatterStage);
        it8 defaultEmitter = tl3.e;
        emitterSetBuilder.h(defaultEmitter);
        // emitterSet is shared by the emitter signal, the settings signal and the emitter stage.
        sta emitterSet = emitterSetBuilder.i();
        pc8 signalContext = module.i;
        ft8 formatterRef = formatter;
        kk9 emitterSignal = new kk9(signalContext, emitterSet);
        qta reporter = reporterProvider;
        qta signalState = module.f;
        uh8 emitterSignalStage = new uh8(emitterSignal, signalState, 4);
        qta idSource = module.w;
        qta idScheduler = module.d0;
        qta filter = filterProvider;
        qta idBinding = module.k_2;
        vg9 idSignal = new vg9(idBinding, idSource, idScheduler);
        th8 idSignalStage = new th8(idSignal, signalState, 5, 0);
        aj9 sampleSignal = new aj9(samples);
        aw8 sampleSignalStage = new aw8(sampleSignal, signalState);
        vi9 webViewSignal = new vi9(signalContext);
        si9 webViewSignalStage = new si9(webViewSignal, signalState);
        uh9 urlSignal = new uh9(signalContext);
        vh8 urlSignalStage = new vh8(urlSignal, signalState, 5);
        ed8 channelBinding = module.l;
        uc8 channelIdBinding = module.E;
        nl9 channelSignal = new nl9(signalContext, channelBinding, channelIdBinding);
        vh8 channelSignalStage = new vh8(channelSignal, signalState, 6);
        qta clockBinding = module.c0;
        wh8 clockSignalStage = new wh8(clockBinding, signalState, 3);
        km9 callbackSignal = new km9(signalContext);
        dm8 callbackSignalStage = new dm8(callbackSignal, signalState, 2);
        qta tokenSource = module.e0;
        cpa tokenSignalStage = new cpa(tokenSource, signalState, 4);
        ou8 constantSignal = new ou8(4, 0);
        ol8 constantSignalStage = new ol8(constantSignal, signalState, 5);
        qta deviceSource = module.x;
        jl9 deviceSignal = new jl9(deviceSource, signalContext);
        cm8 deviceSignalStage = new cm8(deviceSignal, signalState, 4);
        new gf8(5, 0);
        rf8 stateSignalStage = new rf8(signalState, 13, null);
        qta transactionSource = module.f0;
        bk9 transactionSignal = new bk9(transactionSource);
        th8 transactionSignalStage = new th8(transactionSignal, signalState, 6, 0);
        qta storeSource = module.X;
        hh9 storeSignal = new hh9(storeSource);
        bh8 storeSignalStage = new bh8(storeSignal, signalState, 5);
        tl9 timeSignal = new tl9(signalContext);
        cpa timeSignalStage = new cpa(timeSignal, signalState, 5);
        lta sessionInstance = lta.c(session);
        gi9 sessionSignal = new gi9(sessionInstance);
        wh8 sessionSignalStage = new wh8(sessionSignal, signalState, 2);
        // clientRef is the same object as this.clientFactory, used by many signals below.
        an8 clientRef = this.clientFactory;
        qta configSource = module.y;
        oi9 configSignal = new oi9(configSource, clientRef, defaultEmitter);
        sl8 configSignalStage = new sl8(configSignal, signalState, 4);
        new cr8(2);
        xc8 stateSignal = new xc8(signalState, 13);
        qta inspectorBinding = module.F;
        tj9 inspectorSignal = new tj9(inspectorBinding);
        hj8 inspectorSignalStage = new hj8(inspectorSignal, signalState, 2);
        kj9 clientSignal = new kj9(clientRef);
        gj8 clientSignalStage = new gj8(clientSignal, signalState, 3);
        qta webkitBinding = module.V;
        bg9 webkitSignal = new bg9(clientRef, webkitBinding);
        hj8 webkitSignalStage = new hj8(webkitSignal, signalState, 1);
        // From here the signals reach module values through ServiceModule's static accessors, and
        // several stages take ServiceModule.M(module) as their second argument instead of
        // signalState.
        pc8 moduleContext = ServiceModule.f0(module);
        ed8 moduleChannel = ServiceModule.Q(module);
        rk9 channelClientSignal = new rk9(moduleContext, clientRef, moduleChannel);
        qta moduleScheduler = ServiceModule.M(module);
        bh8 channelClientStage = new bh8(channelClientSignal, moduleScheduler, 6);
        ed8 channelForHost = ServiceModule.Q(module);
        rh9 hostSignal = new rh9(channelForHost);
        qta hostScheduler = ServiceModule.M(module);
        cm8 hostSignalStage = new cm8(hostSignal, hostScheduler, 3);
        pc8 precomputedContext = ServiceModule.f0(module);
        hj9 precomputed = new hj9(precomputedContext);
        pc8 precomputedStageContext = ServiceModule.f0(module);
        am8 precomputedStage = new am8(precomputed, precomputedStageContext, 6, 0);
        pc8 keyContext = ServiceModule.f0(module);
        qta keySource = ServiceModule.k0(module);
        qj9 keySignal = new qj9(keyContext, keySource);
        qta keyScheduler = ServiceModule.M(module);
        ph8 keySignalStage = new ph8(keySignal, keyScheduler, 4);
        pc8 localeContext = ServiceModule.f0(module);
        yg9 localeSignal = new yg9(localeContext);
        qta localeScheduler = ServiceModule.M(module);
        uh8 localeSignalStage = new uh8(localeSignal, localeScheduler, 3);
        nc8 optOutBinding = ServiceModule.r(module);
        ou8 shared = sharedBinding;
        xl7 schedulerSignalStage = new xl7(sharedBinding, clientRef, scheduler, optOutBinding, 3);
        li8 settingsSource = new li8(settings);
        nj9 settingsSignal = new nj9(settingsSource, samples, emitterSet);
        qta sessionTokens = ServiceModule.e0(module);
        hd8 sessionHandler = ServiceModule.U(module);
        // requestProvider wraps sessionProvider, so sessionProvider has to be built first;
        // requestProvider is reused for the listener, request signal, listener stages, notifier,
        // storage cache and initLateBindings.
        sessionProvider = jta.c(new ml8(sessionTokens, sessionHandler, clientRef, 0));
        qta requestTokens = ServiceModule.e0(module);
        requestProvider = jta.c(new th8(requestTokens, sessionProvider, 1, 0));
        // requestListener is shared by requestSignal and the render policy.
        ym8 requestListener = new ym8(requestProvider);
        pc8 requestContext = ServiceModule.f0(module);
        qta requestPolicy = ServiceModule.P(module);
        qta cacheRef = this.cacheProvider;
        qta requestTimeout = ServiceModule.t(module);
        qta requestRetry = ServiceModule.R(module);
        oh9 requestSignal = new oh9(requestContext, requestListener, requestPolicy, requestProvider, factoryProvider, clientRef, cacheRef, requestTimeout, requestRetry);
        qta clientTokens = ServiceModule.e0(module);
        am8 clientTokenStage = new am8(clientTokens, clientRef, 4, 0);
        xc8 emitterStage = new xc8(emitterSet, 12, null);
        wm8 cert = new wm8(holder);
        ol8 certStage = new ol8(cert, 6);
        pc8 readerContext = ServiceModule.f0(module);
        // The netMon stage combines the sample reader, the scheduler, the context and
        // cacheProvider.
        tb9 netMon = new tb9(sampleReader, scheduler, readerContext, cacheRef);
        wc8 adsSourceStage = new wc8((Object) adsSourceInstance, 13);
        ed8 clientChannel = ServiceModule.Q(module);
        hd8 clientHandler = ServiceModule.U(module);
        mr8 clientChannelStage = new mr8(clientRef, clientChannel, clientHandler, 3);
        qta authSource = ServiceModule.i0(module);
        pc8 authContext = ServiceModule.f0(module);
        // authProvider is built before authStage, which wraps it with the shared binding and a
        // scheduler.
        authProvider = jta.c(new cm8(authSource, authContext, shared, 1));
        qta authScheduler = ServiceModule.M(module);
        cm8 authStage = new cm8(authProvider, shared, authScheduler, 2);
        qta networkBinding = ServiceModule.I(module);
        // networkProvider is used by adSignal and by the RTB options.
        networkProvider = jta.c(new qf8(networkBinding, 8, 0));
        qta adScheduler = ServiceModule.M(module);
        qta adTimer = ServiceModule.T(module);
        qta adNetwork = ServiceModule.I(module);
        qta adStore = ServiceModule.X(module);
        qta schedulerRef = scheduler;
        al9 adSignal = new al9(adScheduler, defaultEmitter, adTimer, samples, clientRef, networkProvider, adNetwork, adStore);
        qta contextRef = this.contextProvider;
        qta clientStateRef = this.clientStateProvider;
        vh8 contextStateStage = new vh8(contextRef, clientStateRef, 7);
        qta eventScheduler = ServiceModule.M(module);
        lta eventInstance = ServiceModule.w(module);
        el9 eventSignal = new el9(eventScheduler, defaultEmitter, samples, clientRef, eventInstance);
        pc8 encoderContext = ServiceModule.f0(module);
        qta encoderClock = ServiceModule.c0(module);
        qta encoderScheduler = ServiceModule.M(module);
        en8 encoderSignal = new en8(encoderContext, encoderClock, encoderScheduler);
        pc8 packageContext = ServiceModule.f0(module);
        tc8 packageSignal = new tc8((Object) packageContext, 7);
        nc8 mediaOptOut = ServiceModule.r(module);
        pc8 mediaContext = ServiceModule.f0(module);
        qta mediaScheduler = ServiceModule.M(module);
        ed8 mediaChannel = ServiceModule.Q(module);
        qta network = networkProvider;
        qta request = requestProvider;
        mm9 mediaSignal = new mm9(mediaOptOut, mediaContext, shared, mediaScheduler, topicsSource, clientRef, mediaChannel, 0);
        // The counts match the calls below: 42 h calls and 2 g calls, the g calls being
        // stateSignal and precomputedStage; adding a stage with either method changes that tally.
        mt signalSetBuilder = sta.b(42, 2);
        signalSetBuilder.h(measurementStage);
        signalSetBuilder.h(emitterSignalStage);
        signalSetBuilder.h(idSignalStage);
        signalSetBuilder.h(sampleSignalStage);
        signalSetBuilder.h(webViewSignalStage);
        signalSetBuilder.h(urlSignalStage);
        signalSetBuilder.h(channelSignalStage);
        signalSetBuilder.h(clockSignalStage);
        signalSetBuilder.h(callbackSignalStage);
        signalSetBuilder.h(tokenSignalStage);
        signalSetBuilder.h(constantSignalStage);
        signalSetBuilder.h(deviceSignalStage);
        signalSetBuilder.h(stateSignalStage);
        signalSetBuilder.h(transactionSignalStage);
        signalSetBuilder.h(storeSignalStage);
        signalSetBuilder.h(timeSignalStage);
        signalSetBuilder.h(sessionSignalStage);
        signalSetBuilder.h(configSignalStage);
        signalSetBuilder.g(stateSignal);
        signalSetBuilder.h(inspectorSignalStage);
        signalSetBuilder.h(clientSignalStage);
        signalSetBuilder.h(webkitSignalStage);
        signalSetBuilder.h(channelClientStage);
        signalSetBuilder.h(hostSignalStage);
        signalSetBuilder.g(precomputedStage);
        signalSetBuilder.h(keySignalStage);
        signalSetBuilder.h(localeSignalStage);
        signalSetBuilder.h(schedulerSignalStage);
        signalSetBuilder.h(settingsSignal);
        signalSetBuilder.h(requestSignal);
        signalSetBuilder.h(clientTokenStage);
        signalSetBuilder.h(emitterStage);
        signalSetBuilder.h(certStage);
        signalSetBuilder.h(netMon);
        signalSetBuilder.h(adsSourceStage);
        signalSetBuilder.h(clientChannelStage);
        signalSetBuilder.h(authStage);
        // The module contributes one stage directly, with no wrapper built here.
        signalSetBuilder.h(ServiceModule.z(module));
        signalSetBuilder.h(adSignal);
        signalSetBuilder.h(contextStateStage);
        signalSetBuilder.h(eventSignal);
        signalSetBuilder.h(encoderSignal);
        signalSetBuilder.h(packageSignal);
        signalSetBuilder.h(mediaSignal);
        sta signalSet = signalSetBuilder.i();
        pc8 collectorContext = ServiceModule.f0(module);
        qta configRef = this.configProvider;
        qta collectorExecutor = ServiceModule.G(module);
        // The collector takes the full signal set and is passed to the request builder, so the
        // signals reach the builder only through it.
        zl9 signalCollector = new zl9(collectorContext, signalSet, configRef, collectorExecutor);
        qta stateTokens = ServiceModule.e0(module);
        qta stateTimeout = ServiceModule.t(module);
        an8 stateClient = this.clientFactory;
        qta stateClientState = this.clientStateProvider;
        // rendererStateProvider is wrapped into rendererStageProvider and then into a one-entry
        // stage set; initLateBindings also reads rendererStateProvider.
        rendererStateProvider = jta.c(new xl8(stateTokens, stateTimeout, stateClient, stateClientState, 0));
        rendererStageProvider = jta.c(new ol8(rendererStateProvider, 0));
        // The counts match the single g call.
        mt stageSetBuilder = sta.b(0, 1);
        stageSetBuilder.g(rendererStageProvider);
        sta stageSet = stageSetBuilder.i();
        rendererStageSetProvider = jta.c(new dj8(stageSet));
        ed8 builderChannel = ServiceModule.Q(module);
        n39 timeSourceRef = this.timeSource;
        nc8 builderOptOut = ServiceModule.r(module);
        qta builderContext = this.contextProvider;
        an8 builderClient = this.clientFactory;
        // The request builder takes configs, the sample reader, the scheduler, the adapter, the
        // signal collector and the renderer stage set; the dispatcher and componentProvider share
        // it.
        nm8 requestBuilder = new nm8(configs, builderChannel, sampleReader, timeSourceRef, schedulerRef, adapter, builderOptOut, builderContext, signalCollector, builderClient, rendererStageSetProvider);
        pc8 dispatchContext = ServiceModule.f0(module);
        qta sharedState = this.sharedStateProvider;
        u79 tracker = this.stateTracker;
        nc8 dispatchOptOut = ServiceModule.r(module);
        // The dispatcher uses the request builder, the shared state and the state tracker from
        // initDependencies.
        d89 dispatcher = new d89(dispatchContext, requestBuilder, sharedState, tracker, dispatchOptOut);
        nc8 dispatcherOptOut = ServiceModule.r(module);
        dispatcherProvider = jta.c(new uh8(dispatcher, dispatcherOptOut, 2));
        // dispatcherStageProvider wraps dispatcherProvider and becomes the renderer set's last
        // entry; initLateBindings also reads dispatcherProvider.
        dispatcherStageProvider = jta.c(new q88(dispatcherProvider, 8));
        // The counts match the five h calls and the two g calls, the g calls being timeBinding and
        // contextStage.
        mt rendererSetBuilder = sta.b(5, 2);
        rendererSetBuilder.h(factoryStage);
        rendererSetBuilder.h(retry);
        rendererSetBuilder.h(dispatch);
        rendererSetBuilder.g(timeBinding);
        rendererSetBuilder.g(contextStage);
        rendererSetBuilder.h(reporterStage);
        rendererSetBuilder.h(dispatcherStageProvider);
        sta rendererSet = rendererSetBuilder.i();
        // b() returns this provider's value; the same provider goes to the ad loader under the
        // alias renderer.
        rendererProvider = jta.c(new gj8(context, rendererSet));
        zm8 holderDefaults = new zm8(holder);
        defaultsProvider = jta.c(b70.j);
        ed8 policyChannel = ServiceModule.Q(module);
        qta policySource = ServiceModule.P(module);
        qta policyTokens = ServiceModule.e0(module);
        qta policyAuth = ServiceModule.i0(module);
        // The render policy is shared by the registry bridge and the ad loader.
        renderPolicyProvider = jta.c(new hv9(filter, policyChannel, requestListener, policySource, samples, holderDefaults, defaultsProvider, policyTokens, policyAuth));
        et8 configReader = new et8(config);
        bn8 holderBinding = new bn8(holder);
        // configReader, holderBinding and contextReader are reused by the native renderer
        // provider.
        tq8 contextReader = new tq8(context);
        lta recursiveInstance = ServiceModule.w(module);
        fc9 recursiveRenderer = new fc9(recursiveInstance, configReader, holderBinding, contextReader, filter, pipeline);
        // Renderers keyed by renderer type
        mta recursiveRenderers = nta.b(1);
        // This map is the first of the three renderer maps that, with the native renderer
        // provider, go into the registry.
        recursiveRenderers.f("RecursiveRendererNative", recursiveRenderer);
        nta recursiveRendererMap = recursiveRenderers.g();
        // This component is handed to the loaders and the first-party renderer before its
        // constructor has finished, so fields assigned after this line, such as componentProvider,
        // are still null at this point.
        lta selfInstance = lta.b(this);
        qta thirdPartySource = ServiceModule.B(module);
        ml8 thirdPartyLoader = new ml8(samples, selfInstance, thirdPartySource, 2);
        qta thirdPartyConfig = ServiceModule.n0(module);
        qta thirdPartyOptions = ServiceModule.o0(module);
        // Both external renderers are zd9 instances built from configs and ServiceModule.n0; they
        // differ in their options and loader.
        zd9 thirdPartyRenderer = new zd9(configs, thirdPartyConfig, thirdPartyOptions, thirdPartyLoader);
        qta rtbNetwork = ServiceModule.I(module);
        rd9 rtbOptions = new rd9(network, rtbNetwork);
        ed8 rtbChannel = ServiceModule.Q(module);
        xb9 rtbLoader = new xb9(samples, selfInstance, rtbChannel);
        qta rtbConfig = ServiceModule.n0(module);
        zd9 rtbRenderer = new zd9(configs, rtbConfig, rtbOptions, rtbLoader);
        // The count 2 matches the two entries.
        mta externalRenderers = nta.b(2);
        externalRenderers.f("ThirdPartyRenderer", thirdPartyRenderer);
        externalRenderers.f("RtbRendererNative", rtbRenderer);
        nta externalRendererMap = externalRenderers.g();
        pc8 renderDataContext = ServiceModule.f0(module);
        renderDataProvider = tta.b(new rf8(renderDataContext, 0));
        qta renderDataTokens = ServiceModule.e0(module);
        // renderDataCache wraps renderDataProvider, so the provider is built first; only the
        // first-party loader uses the cache.
        renderDataCache = tta.b(new aw8(renderDataProvider, renderDataTokens));
        pc8 loaderContext = ServiceModule.f0(module);
        qta loaderScheduler = ServiceModule.M(module);
        hf8 loaderHandler = ServiceModule.h0(module);
        qta loaderConfig = this.configProvider;
        renderLoaderProvider = jta.c(new xl7(loaderContext, loaderScheduler, loaderHandler, loaderConfig, 0));
        mi8 cacheSource = ServiceModule.L(module);
        rf8 cacheStage = new rf8(cacheSource, 5);
        qta cacheAuth = ServiceModule.i0(module);
        ed8 cacheChannel = ServiceModule.Q(module);
        qta adsRef = this.adsProvider;
        qta cacheLimit = ServiceModule.b0(module);
        qta cacheStore = ServiceModule.s(module);
        // renderCacheProvider depends on renderLoaderProvider and must exist before the
        // coordinator and the first-party loader, which both read it.
        this.renderCacheProvider = jta.c(new dz8(samples, cacheAuth, renderLoaderProvider, cacheChannel, adsRef, cacheStage, cacheLimit, cacheStore));
        // renderFlagProvider is shared by the coordinator, the first-party loader and the
        // first-party renderer.
        renderFlagProvider = jta.c(o7b.b);
        an8 coordinatorClient = this.clientFactory;
        qta coordinatorSource = ServiceModule.B(module);
        qta coordinatorExecutor = ServiceModule.G(module);
        qta coordinatorWebkit = ServiceModule.V(module);
        qta coordinatorOptOut = ServiceModule.a0(module);
        this.renderCoordinatorProvider = jta.c(new ex8(coordinatorClient, coordinatorSource, this.renderCacheProvider, samples, coordinatorExecutor, coordinatorWebkit, coordinatorOptOut, renderFlagProvider));
        qta firstPartyAuth = ServiceModule.i0(module);
        ed8 firstPartyChannel = ServiceModule.Q(module);
        qta firstPartyScheduler = ServiceModule.M(module);
        qta firstPartyExecutor = ServiceModule.G(module);
        qta firstPartyWebkit = ServiceModule.V(module);
        qta firstPartyOptOut = ServiceModule.a0(module);
        qta firstPartyLimit = ServiceModule.b0(module);
        qta firstPartyStore = ServiceModule.s(module);
        qta renderer = rendererProvider;
        pw8 firstPartyLoader = new pw8(samples, renderDataCache, firstPartyAuth, firstPartyChannel, adsRef, coordinatorClient, this.renderCoordinatorProvider, this.renderCacheProvider, firstPartyScheduler, firstPartyExecutor, firstPartyWebkit, firstPartyOptOut, renderFlagProvider, firstPartyLimit, firstPartyStore);
        uw8 firstPartyWatcher = new uw8(firstPartyLoader);
        // The watcher and the engine both wrap the same first-party loader instance.
        ew8 firstPartyEngine = new ew8(firstPartyLoader, firstPartyWatcher);
        qta firstPartyStats = ServiceModule.S(module);
        // A tb9 like the netMon stage, but built here from this component, the engine, module
        // stats and the flag provider.
        tb9 firstPartyRenderer = new tb9(selfInstance, firstPartyEngine, firstPartyStats, renderFlagProvider);
        mta firstPartyRenderers = nta.b(1);
        firstPartyRenderers.f("FirstPartyRenderer", firstPartyRenderer);
        nta firstPartyRendererMap = firstPartyRenderers.g();
        lta nativeInstance = ServiceModule.w(module);
        mi8 nativeCache = ServiceModule.L(module);
        this.nativeRendererProvider = jta.c(new jt8(nativeInstance, holderBinding, contextReader, configReader, nativeCache, filter));
        // The registry gathers the three maps, the native renderer provider and the formatter; the
        // bridge and the ad loader both use it.
        this.rendererRegistryProvider = jta.c(new zj8(recursiveRendererMap, externalRendererMap, firstPartyRendererMap, this.nativeRendererProvider, formatterRef, 1));
        qta registryScheduler = ServiceModule.M(module);
        bc9 registryBridge = new bc9(registryScheduler, this.rendererRegistryProvider, filter, renderPolicyProvider);
        pc8 adContext = ServiceModule.f0(module);
        qta adWebkit = ServiceModule.V(module);
        qta adLoaderScheduler = ServiceModule.M(module);
        qta adConfig = this.configProvider;
        qta adCache = this.cacheProvider;
        // The ad loader combines the renderer, the policy, the registry, the bridge and
        // cacheProvider, and is passed to componentProvider.
        wc9 adLoader = new wc9(adContext, configs, filter, renderer, renderPolicyProvider, adWebkit, this.rendererRegistryProvider, adLoaderScheduler, pipeline, adConfig, registryBridge, adCache);
        q88 requestStage = new q88(request, 2, 0);
        this.chainStageProvider = jta.c(new kg8(chain, 5));
        // The counts match the two h calls.
        mt listenerSetBuilder = sta.b(2, 0);
        listenerSetBuilder.h(requestStage);
        listenerSetBuilder.h(this.chainStageProvider);
        sta listenerSet = listenerSetBuilder.i();
        this.stageSetProvider = jta.c(new xc8(listenerSet, 4, null));
        // Wraps null, and the result goes to componentProvider.
        lta emptyInstance = lta.c(null);
        pc8 dialogContext = ServiceModule.f0(module);
        j49 dialogSource = new j49(dialogContext);
        jd8 dialogBindings = ServiceModule.m0(module);
        // dialogBindingBuilder is shared by the view controller and the banner loader.
        l79 dialogBindingBuilder = new l79(dialogBindings);
        pc8 viewContext = ServiceModule.f0(module);
        yc8 viewChannel = ServiceModule.O(module);
        qta viewScheduler = ServiceModule.d0(module);
        qta viewExecutor = ServiceModule.g0(module);
        // viewController is shared by the interstitial controller and the sample-driven view
        // controller.
        z69 viewController = new z69(viewContext, viewChannel, dialogBindingBuilder, viewScheduler, viewExecutor);
        qta interstitialExecutor = ServiceModule.g0(module);
        pc8 interstitialContext = ServiceModule.f0(module);
        ed8 interstitialChannel = ServiceModule.Q(module);
        a59 interstitialController = new a59(dialogSource, viewController, interstitialExecutor, interstitialContext, interstitialChannel);
        o39 sampleObserver = new o39(samples);
        f39 sampleViewController = new f39(sampleObserver, viewController);
        pc8 networkContext = ServiceModule.f0(module);
        an8 networkClient = this.clientFactory;
        qta networkScheduler = ServiceModule.M(module);
        qta networkSharedState = this.sharedStateProvider;
        qta networkConfig = this.configProvider;
        gm8 networkAdapter = new gm8(networkContext, networkClient, sampleViewController, networkScheduler, networkSharedState, networkConfig);
        // A single-entry adapter map under the key Network, built with the ota and pta builder
        // types instead of mta and nta.
        ota adapterMapBuilder = pta.b();
        adapterMapBuilder.b("Network", networkAdapter);
        pta adapterMap = adapterMapBuilder.g();
        gd8 requestListenerStage = new gd8(request, 5, null);
        chainListenerProvider = jta.c(new mg8(chain, 7, 0));
        pc8 clientContext = ServiceModule.f0(module);
        an8 clientForNetwork = this.clientFactory;
        ed8 clientNetworkChannel = ServiceModule.Q(module);
        nc8 clientOptOut = ServiceModule.r(module);
        qta clientUploader = ServiceModule.u(module);
        qta clientExecutor = ServiceModule.g0(module);
        networkClientProvider = jta.c(new gm8(clientContext, clientForNetwork, clientNetworkChannel, clientOptOut, clientUploader, clientExecutor));
        networkListenerProvider = jta.c(new mg8(networkClientProvider, 3, null));
        qta eventListenerSource = ServiceModule.E(module);
        this.eventListenerProvider = jta.c(new kg8(eventListenerSource));
        this.eventStageProvider = jta.c(new tc8(events, 5, 0));
        qta timeForStage = this.timeProvider;
        dj8 timeNotifier = new dj8(timeForStage);
        fd8 contextNotifier = new fd8(context, 1);
        qta stageSetRef = this.stageSetProvider;
        tc8 reporterListener = new tc8(reporter, 6, 0);
        pc8 loaderStageContext = ServiceModule.f0(module);
        qta loaderStageNetwork = ServiceModule.N(module);
        l49 loaderStageSource = new l49(loaderStageContext, loaderStageNetwork);
        loaderStageProvider = jta.c(new og8(loaderStageSource, 11, 0));
        // The counts match the seven h calls and the two g calls, timeNotifier and
        // contextNotifier.
        mt loaderSetBuilder = sta.b(7, 2);
        loaderSetBuilder.h(requestListenerStage);
        loaderSetBuilder.h(chainListenerProvider);
        loaderSetBuilder.h(networkListenerProvider);
        loaderSetBuilder.h(this.eventListenerProvider);
        loaderSetBuilder.h(this.eventStageProvider);
        loaderSetBuilder.g(timeNotifier);
        loaderSetBuilder.g(contextNotifier);
        loaderSetBuilder.h(reporterListener);
        loaderSetBuilder.h(loaderStageProvider);
        sta loaderSet = loaderSetBuilder.i();
        // loaderGroup is shared by the adapter loader and the format controller.
        uo8 loaderGroup = new uo8(loaderSet);
        o49 adapterLoader = new o49(adapterMap, loaderGroup);
        pc8 mediationContext = ServiceModule.f0(module);
        qta mediationScheduler = ServiceModule.M(module);
        m69 mediationSource = new m69(mediationContext, mediationScheduler);
        j59 mediationReader = new j59(mediationSource);
        m59 mediationController = new m59(mediationReader, configs);
        pc8 bannerContext = ServiceModule.f0(module);
        qta bannerScheduler = ServiceModule.M(module);
        k69 bannerSource = new k69(bannerContext, bannerScheduler);
        pc8 bannerStoreContext = ServiceModule.f0(module);
        sd8 bannerStore = ServiceModule.Z(module);
        td8 bannerHandler = ServiceModule.Y(module);
        q87 bannerLoader = new q87(bannerStoreContext, bannerStore, bannerHandler, dialogBindingBuilder);
        e59 bannerController = new e59(bannerSource, bannerLoader);
        an8 componentClient = this.clientFactory;
        ed8 componentChannel = ServiceModule.Q(module);
        qta componentExecutor = ServiceModule.g0(module);
        qta componentConfig = this.configProvider;
        pc8 componentContext = ServiceModule.f0(module);
        i69 formatController = new i69(loaderGroup, bannerController, configs, componentClient, componentChannel, componentExecutor, componentConfig, componentContext);
        y39 signalSourceRef = this.signalSource;
        // a() returns this provider's value; it gathers signalSource, the client, configs, the
        // setter registry, the ad loader, the stage set, the null instance, controllers, the
        // request builder, the adapter loader and the pipeline.
        componentProvider = jta.c(new ll8(signalSourceRef, componentClient, configs, setterRegistry, adLoader, stageSetRef, emptyInstance, interstitialController, requestBuilder, adapterLoader, pipeline, mediationController, formatController));
        qta timeRef = this.timeProvider;
        lazyHolder = new xc8(timeRef);
        fileWriter = new id8(2, 0);
        notifier = new dj8(request, 1, 0);
        stateSink = new og8(timeRef);
        connectionProvider = new og8(context, 13);
        uiHandler = new xm8(holder);
        storageCache = new y7b(request, 6, 0);
        headerProvider = jta.c(new nl8(chain, 3, 0));
        // Must come after every assignment it reads: requestProvider, chainProvider,
        // rendererStateProvider, eventProvider and dispatcherProvider; called earlier, those
        // fields would be read as null.
        initLateBindings(context);
        networkMonitor = new uq8(context);
        memoryMonitor = new j67(context, 1);
        checkpointStore = new mg8(reporter, 9, 0);
        rateLimiter = new xc7(4, 0);
        i77 contextSignal = new i77(context, 1);
        // The counts match the single g call of contextSignal.
        mt contextSetBuilder = sta.b(0, 1);
        contextSetBuilder.g(contextSignal);
        sta contextSet = contextSetBuilder.i();
        signalSetProvider = jta.c(new ql8((Object) contextSet, 3));
    }

    // Creates the providers the constructor depends on
    public final void initDependencies(vm8 holder) {
        // Created first because the client is read right below by clientStateProvider,
        // cacheProvider and the y39 signal source.
        this.clientFactory = new an8(holder);
        ServiceModule module = this.module;
        qta configSource = module.v;
        this.configProvider = jta.c(new qf8(configSource, 9, 0));
        an8 client = this.clientFactory;
        // Assigns the field and a local in one step; the cache provider on the next lines uses
        // this local.
        qta clientState = clientStateProvider = jta.c(new xc8(client, 10, null));
        pc8 appContext = module.i;
        qta eventSource = module.r;
        hd8 handler = module.Y;
        it8 defaultEmitter = tl3.e;
        qta cacheSource = module.K;
        an8 clientRef;
        qta cache = this.cacheProvider = jta.c(new i09(appContext, eventSource, handler, clientRef = client, clientState, defaultEmitter, cacheSource));
        lta settingsInstance = module.J;
        ed8 channel = module.l;
        qta configRef = this.configProvider;
        y39 source;
        // y39 needs both configProvider and the cache just built, so it has to follow them.
        source = new y39(settingsInstance, appContext, channel, clientRef, defaultEmitter, configRef, cache);
        signalSource = source;
        this.timeSource = new n39(appContext);
        // contextProvider is assigned before adsProvider because qz8 takes it as contextRef.
        qta contextRef = this.contextProvider = jta.c(b70.i);
        n39 time = this.timeSource;
        ht8 defaultHandler = o7.j;
        this.adsProvider = jta.c(new qz8(appContext, time, channel, defaultHandler, contextRef));
        this.signalsProvider = jta.c(al7.L);
        rendererModeProvider = jta.c(rd2.j);
        int mapFlag = nta.b;
        // Two entries keyed by yt9.SIGNALS and yt9.RENDERER, matching the count 2.
        mta modeBuilder = new mta(2);
        modeBuilder.b(yt9.SIGNALS, this.signalsProvider);
        modeBuilder.b(yt9.RENDERER, rendererModeProvider);
        nta modeMap = modeBuilder.g();
        qta ads = this.adsProvider;
        // Pairs adsProvider with the two-entry mode map; signalMapProvider wraps the result.
        yz8 modeSelector = new yz8(ads, modeMap);
        this.signalMapProvider = jta.c(new wc8(modeSelector, 10, 0));
        int setFlag = sta.c;
        ArrayList providerList = new ArrayList<>(2);
        List emptyList = Collections.emptyList();
        cd8 defaultStage = o7b.c;
        ((List) providerList).add(defaultStage);
        jt9 defaultSignal = ml0.x;
        ((List) providerList).add(defaultSignal);
        // Both default items go in the first list, and the second list is empty.
        sta stageSet = new sta((List) providerList, (List) emptyList);
        qta cacheRef = this.cacheProvider;
        qta pipelineSet = pipelineSetProvider = jta.c(new mr8(cacheRef, stageSet, module.h, 1));
        this.pipelineStageProvider = jta.c(new y7b(pipelineSet, 10, null));
        qta timeRef = timeProvider = jta.c(new ph8(module.Z, module.J, 2));
        // timeStage wraps timeProvider and later goes into the second list of bindings.
        this.timeStage = new q88(timeRef);
        qta sharedState = sharedStateProvider = jta.c(q7.x);
        n79 stateSource = new n79(module.i);
        // The state tracker is built from module.i and module.g, filtered with module.a0 and
        // merged with the shared state into stateStageProvider; the dispatcher also takes the
        // tracker.
        u79 tracker = stateTracker = new u79(stateSource, module.g);
        z79 trackerFilter = new z79(tracker, module.a0);
        g89 stateMerger = new g89(sharedState, trackerFilter);
        this.stateStageProvider = jta.c(new nl8(stateMerger, 4, 0));
        ArrayList primaryProviders = new ArrayList<>(2);
        ArrayList secondaryProviders = new ArrayList<>(2);
        qta signalMap = this.signalMapProvider;
        ((List) secondaryProviders).add(signalMap);
        qta pipelineStage = this.pipelineStageProvider;
        ((List) primaryProviders).add(pipelineStage);
        q88 timeStageRef = this.timeStage;
        ((List) secondaryProviders).add(timeStageRef);
        qta stateStage = this.stateStageProvider;
        ((List) primaryProviders).add(stateStage);
        // Adds alternate between the lists, but each keeps its own order: first [pipelineStage,
        // stateStage], second [signalMap, timeStage]. The constructor reads this right after the
        // call.
        this.bindings = new sta((List) primaryProviders, (List) secondaryProviders);
    }

    /**
     * Builds the adapters, handlers and listeners over providers the constructor assigned earlier;
     * it reads requestProvider, chainProvider, rendererStateProvider, eventProvider and
     * dispatcherProvider, so it must run after all of them are set.
     */
    public final void initLateBindings(oq8 context) {
        qta time = this.timeProvider;
        timeFactory = new rf8(time, 11, 0);
        contextFactory = new kg8(context, 7);
        qta request;
        // requestFactory and requestHandlerProvider both wrap the same requestProvider through the
        // local request.
        requestFactory = new qf8(request = requestProvider, 3, null);
        qta chain;
        // chain holds chainProvider for this line and for chainHandlerProvider below.
        chainFactoryProvider = jta.c(new nk8(chain = chainProvider, 1));
        timeAdapter = new gd8(time);
        contextAdapter = new tc8(context, 10);
        contextLoader = new dd8(context, 1);
        defaultLoader = new id8(3, 0);
        defaultFactory = new gf8(3, 0);
        contextFetcher = new fk8(context, 1);
        requestHandlerProvider = jta.c(new rf8(request, 3, null));
        // The state, chain, event and render handler providers each wrap one of the providers
        // built in the constructor body.
        stateHandlerProvider = jta.c(new nl8(rendererStateProvider, 0));
        chainHandlerProvider = jta.c(new ql8(chain, 5));
        eventHandlerProvider = jta.c(new wc8(eventProvider, 11));
        timeCache = new y7b(time);
        contextCache = new wc8(context, 14);
        defaultCache = new xc7(3, 0);
        renderHandlerProvider = jta.c(new hg8(dispatcherProvider, 6));
        timeListener = new qf8(time);
        contextListener = new ek8(context, 1);
        int setFlag = sta.c;
        List emptyList = Collections.emptyList();
        ArrayList listeners = new ArrayList<>(2);
        qf8 timeListenerRef = timeListener;
        ((List) listeners).add(timeListenerRef);
        ek8 contextListenerRef = contextListener;
        ((List) listeners).add(contextListenerRef);
        // Unlike the default stage set in initDependencies, the items here go in the second list:
        // [timeListener, contextListener], with the first list empty.
        sta listenerSet = new sta((List) emptyList, (List) listeners);
        listenerSetProvider = jta.c(new ol8(listenerSet, 2));
        contextObserver = new ol8(context, 7);
        emptyObserver = new vq8();
        contextSource = new sc8(context, 1);
    }

    @Override
    public final kl8 a() {
        // Reads componentProvider's value and casts it to kl8.
        return (kl8) componentProvider.a();
    }

    @Override
    public final in8 b() {
        // Reads rendererProvider's value, built from the context and the seven-entry renderer set,
        // and casts it to in8.
        return (in8) rendererProvider.a();
    }

    @Override
    public final le8 c(hx savedStateHandle, nt extras, y53 owner) {
        // Creates a new le8 on each call from the module, this component and the caller's
        // arguments; nothing is stored.
        return new le8(module, self, savedStateHandle, extras, owner);
    }

    @Override
    public final ef8 d(hx savedStateHandle, nt extras, sv8 owner) {
        // Like c(), but with an sv8 owner, and it returns a new ef8 on each call.
        return new ef8(module, self, savedStateHandle, extras, owner);
    }
}
