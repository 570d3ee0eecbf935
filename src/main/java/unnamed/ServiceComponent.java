/*
 * Wires a fixed dependency graph in its constructor from a ServiceModule, a ConfigHolder2 and an
 * ApplicationHolder, then serves two results from it. Factories are created in dependency order.
 * The ones that several parts share are wrapped by ScopedProviders.of and kept in fields; the rest
 * stay local and go straight into the next factory. Forty-two signal entries are gathered into one
 * ProviderSet that feeds a signal aggregator. The aggregator, together with the store, queue,
 * router and footer providers, forms the ad task behind screenProvider. getState reads
 * actionProvider and getResult reads screenProvider.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceComponent extends BaseAdComponent {
    /**
     * Each provider field is assigned once in the constructor and read by factories created after
     * it, so each assignment must stay above the first factory that reads it.
     */
    public final ValueProvider repositoryProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider featureProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider cookieProvider;
    public final ValueProvider policyProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider adapterProvider;
    public final ValueProvider queueProvider;
    public final ValueProvider routerProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider taskProvider;
    /**
     * Separate from rendererProvider. This one wraps a RendererFactory built on the UI executor
     * and taskProvider, while rendererProvider wraps Future2.RENDERER.
     */
    public final ValueProvider rendererProvider2;
    public final ValueProvider viewProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider configProvider;
    public final ValueProvider actionProvider;
    public final ValueProvider dispatcherHolder;
    public final ValueProvider headerProvider;
    public final ValueProvider footerProvider;
    public final ValueProvider listProvider;
    public final ValueProvider itemProvider;
    public final ValueProvider detailProvider;
    public final ValueProvider bindingProvider;
    public final ValueProvider dialogProvider;
    public final ValueProvider menuProvider;
    public final ValueProvider toolbarProvider;
    public final ValueProvider pageProvider;
    public final ValueProvider screenProvider;

    public ServiceComponent(ServiceModule serviceModule, ConfigHolder2 configHolder2, ApplicationHolder applicationHolder) {
        ContextModule context = serviceModule.context;
        // Created once and reused by the session factory and, at the end, by the ad task factory.
        ContextFactory contextFactory = new ContextFactory(context);
        repositoryProvider = ScopedProviders.of(new RepositoryFactory(configHolder2));
        this.clockProvider = ScopedProviders.of(StringUtils.CLOCK);
        ContextModule sessionContext = serviceModule.context;
        ClockModule sessionClock = serviceModule.clock;
        // The session factory takes both wrapped providers made just above, which is why the
        // repository and clock providers are created first.
        this.sessionProvider = ScopedProviders.of(new SessionFactory(sessionContext, contextFactory, sessionClock, repositoryProvider, this.clockProvider));
        signalProvider = ScopedProviders.of(SharedUtils.SIGNALS);
        rendererProvider = ScopedProviders.of(Future2.RENDERER);
        int mapSize = ProviderMap.DEFAULT_SIZE;
        // The map holds the two providers keyed by the SIGNALS and RENDERER event types, and the
        // builder size of 2 matches the two put calls.
        ProviderMapBuilder mapBuilder = new ProviderMapBuilder(2);
        mapBuilder.put(AdEventType.SIGNALS, signalProvider);
        mapBuilder.put(AdEventType.RENDERER, rendererProvider);
        ProviderMap eventProviders = mapBuilder.build();
        SignalMapFactory signalMapFactory = new SignalMapFactory(this.sessionProvider, eventProviders);
        ConstantFactory emptyFactory = Constants.EMPTY;
        // Only the state factory is kept in a field; the signal map factory it wraps stays local.
        // stateProvider later joins the store set.
        this.stateProvider = ScopedProviders.of(new StateFactory(signalMapFactory, 10, 0));
        // Wraps the application holder once and is passed to many factories below, so they all
        // read the same holder.
        ApplicationFactory applicationFactory = new ApplicationFactory(applicationHolder);
        this.cacheProvider = ScopedProviders.of(new CacheFactory(applicationFactory, 10, null));
        this.networkProvider = ScopedProviders.of(new NetworkFactory(configHolder2, 0));
        ContextModule dataContext = serviceModule.context;
        ValueProvider requestQueue = serviceModule.requestQueue;
        ExecutorModule executorModule = serviceModule.backgroundExecutor;
        ValueProvider flags = serviceModule.flags;
        // The data provider takes cacheProvider and networkProvider, so both are created just
        // before it.
        this.dataProvider = ScopedProviders.of(new DataFactory(dataContext, requestQueue, executorModule, applicationFactory, this.cacheProvider, this.networkProvider, flags));
        int setSize = ProviderSet.SIZE_HINT;
        ArrayList featureSignals = new ArrayList<>(2);
        List featureSignalSets = Collections.emptyList();
        SignalSource deviceSignals = SignalSources.DEVICE;
        featureSignals.add(deviceSignals);
        SignalCollector defaultCollector = Collectors.DEFAULT;
        featureSignals.add(defaultCollector);
        // The feature set lists the device signal source and the default collector in its first
        // list, with an empty second list.
        ProviderSet featureSet = new ProviderSet(featureSignals, featureSignalSets);
        ValueProvider uiExecutor = serviceModule.uiExecutor;
        featureProvider = ScopedProviders.of(new FeatureFactory(this.dataProvider, featureSet, uiExecutor, 1));
        loaderProvider = ScopedProviders.of(new LoaderFactory(featureProvider, 10, null));
        ValueProvider cookieStore = serviceModule.cookieStore;
        InstanceProvider appInfo = serviceModule.appInfo;
        this.cookieProvider = ScopedProviders.of(new CookieFactory(cookieStore, appInfo, 2));
        // Not wrapped; it goes into the store set below, next to stateProvider.
        CookieSignalFactory cookieSignals = new CookieSignalFactory(this.cookieProvider);
        policyProvider = ScopedProviders.of(Policies.DEFAULT_POLICY);
        ContextModule deviceContext = serviceModule.context;
        DeviceFactory deviceFactory = new DeviceFactory(deviceContext);
        ValueProvider cache = this.cacheProvider;
        ValueProvider deviceInfo = serviceModule.deviceInfo;
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(deviceFactory, deviceInfo);
        SchedulerModule scheduler = serviceModule.scheduler;
        DeviceSignalFactory deviceSignalFactory = new DeviceSignalFactory(deviceInfoFactory, scheduler);
        PolicySignalFactory policySignals = new PolicySignalFactory(policyProvider, deviceSignalFactory);
        // Device signals are built in layers: the device factory with device info, then the
        // scheduler, then the policy provider, and this event provider on top.
        this.eventProvider = ScopedProviders.of(new EventFactory(policySignals, 4, 0));
        // In the store set, the first list gets loaderProvider and eventProvider and the second
        // gets stateProvider and cookieSignals. The interleaved add calls do not change that
        // split.
        ArrayList storeSignals = new ArrayList<>(2);
        ArrayList storeSignalSets = new ArrayList<>(2);
        storeSignalSets.add(this.stateProvider);
        storeSignals.add(loaderProvider);
        storeSignalSets.add(cookieSignals);
        storeSignals.add(this.eventProvider);
        ProviderSet storeSet = new ProviderSet(storeSignals, storeSignalSets);
        SignalSetFactory storeSignalSet = new SignalSetFactory(storeSet);
        ValueProvider lightExecutor = serviceModule.lightExecutor;
        // Built on the light executor and later shared by routerProvider, the ad task factory and
        // the screen factory.
        this.storeProvider = ScopedProviders.of(new StoreFactory(lightExecutor, storeSignalSet));
        ContextModule appContext = serviceModule.context;
        LocaleFactory localeFactory = new LocaleFactory(appContext);
        PrefsModule sharedPrefs = serviceModule.sharedPrefs;
        PrefsFactory prefsFactory = new PrefsFactory(sharedPrefs);
        PackageModule packageInfo = serviceModule.packageInfo;
        ValueProvider locationSource = serviceModule.locationSource;
        ValueProvider sdkVersion = serviceModule.sdkVersion;
        ValueProvider clock = this.clockProvider;
        PackageInfoFactory packageInfoFactory = new PackageInfoFactory(appContext, packageInfo, prefsFactory, locationSource, sdkVersion);
        ValueProvider executor = serviceModule.lightExecutor;
        LocaleSignalFactory localeSignals = new LocaleSignalFactory(executor, localeFactory, packageInfoFactory);
        // The locale and package-info factories feed localeSignals. The bundle built over it goes
        // only to the screen factory.
        SignalBundleFactory signalBundle = new SignalBundleFactory(localeSignals);
        this.adapterProvider = ScopedProviders.of(new AdapterFactory(applicationHolder, appContext));
        AdapterSignalFactory adapterSignals = new AdapterSignalFactory(this.adapterProvider);
        // adapterProvider must exist before queueProvider and routerProvider, which both take it.
        // adapterSignals is also reused by the queue signals and the ad task factory.
        this.queueProvider = ScopedProviders.of(new QueueFactory(this.adapterProvider, adapterSignals, 3));
        this.routerProvider = ScopedProviders.of(new RouterFactory(this.storeProvider, this.adapterProvider, 4));
        ValueProvider queue = this.queueProvider;
        ValueProvider networkState = serviceModule.networkState;
        ValueProvider router = this.routerProvider;
        ValueProvider audioState = serviceModule.audioState;
        NetworkSignalFactory networkSignals = new NetworkSignalFactory(networkState, applicationFactory, appContext, audioState);
        ValueProvider store = this.storeProvider;
        // From here to the set builder, most signal factories are paired with a task wrapper that
        // also receives the light executor held in executor.
        TaskFactory networkTask = new TaskFactory(networkSignals, executor, 3);
        this.timerProvider = ScopedProviders.of(new TimerFactory(configHolder2, 0));
        TimerSignalFactory timerSignals = new TimerSignalFactory(appContext, this.timerProvider);
        ScheduleFactory timerTask = new ScheduleFactory(timerSignals, executor, 4);
        ValueProvider sessionId = serviceModule.sessionId;
        ValueProvider screenInfo = serviceModule.screenInfo;
        ValueProvider adIdInfo = serviceModule.adIdInfo;
        ScreenSignalFactory screenSignals = new ScreenSignalFactory(adIdInfo, sessionId, screenInfo);
        RendererFactory screenTask = new RendererFactory(screenSignals, executor, 5, 0);
        AdapterStateFactory adapterState = new AdapterStateFactory(this.adapterProvider);
        AsyncSignalFactory adapterStateTask = new AsyncSignalFactory(adapterState, executor);
        VolumeSignalFactory volumeSignals = new VolumeSignalFactory(appContext);
        VolumeFactory volumeTask = new VolumeFactory(volumeSignals, executor);
        UserAgentFactory userAgentSignals = new UserAgentFactory(appContext);
        RouterFactory userAgentTask = new RouterFactory(userAgentSignals, executor, 5);
        ClockModule clockModule = serviceModule.clock;
        BatteryModule batteryModule = serviceModule.batteryInfo;
        BatterySignalFactory batterySignals = new BatterySignalFactory(appContext, clockModule, batteryModule);
        RouterFactory batteryTask = new RouterFactory(batterySignals, executor, 6);
        WrapperFactory networkStateTask = new WrapperFactory(networkState, executor, 3);
        MemorySignalFactory memorySignals = new MemorySignalFactory(appContext);
        MemoryFactory memoryTask = new MemoryFactory(memorySignals, executor, 2);
        ValueProvider memoryInfo = serviceModule.memoryInfo;
        CompositeFactory memoryInfoTask = new CompositeFactory(memoryInfo, executor, 4);
        ConstantFactory constantSignals = new ConstantFactory(4, 0);
        HeaderFactory constantTask = new HeaderFactory(constantSignals, executor, 5);
        ValueProvider localeInfo = serviceModule.localeInfo;
        LocaleInfoFactory localeInfoSignals = new LocaleInfoFactory(localeInfo, appContext);
        AdapterFactory localeInfoTask = new AdapterFactory(localeInfoSignals, executor, 4);
        new GuardFactory(5, 0);
        PageFactory executorTask = new PageFactory(executor, 13, null);
        ValueProvider timezoneInfo = serviceModule.timezoneInfo;
        TimezoneSignalFactory timezoneSignals = new TimezoneSignalFactory(timezoneInfo);
        RendererFactory timezoneTask = new RendererFactory(timezoneSignals, executor, 6, 0);
        AudioSignalFactory audioSignals = new AudioSignalFactory(audioState);
        MenuFactory audioTask = new MenuFactory(audioSignals, executor, 5);
        ThermalSignalFactory thermalSignals = new ThermalSignalFactory(appContext);
        CompositeFactory thermalTask = new CompositeFactory(thermalSignals, executor, 5);
        InstanceProvider emptyInstance = InstanceProvider.of(null);
        InstanceSignalFactory instanceSignals = new InstanceSignalFactory(emptyInstance);
        WrapperFactory instanceTask = new WrapperFactory(instanceSignals, executor, 2);
        ValueProvider connectivity = serviceModule.connectivity;
        ConnectivitySignalFactory connectivitySignals = new ConnectivitySignalFactory(connectivity, applicationFactory, this.networkProvider);
        QueueFactory connectivityTask = new QueueFactory(connectivitySignals, executor, 4);
        new CounterFactory(2);
        CacheFactory executorSignals = new CacheFactory(executor, 13);
        ValueProvider carrierInfo = serviceModule.carrierInfo;
        CarrierSignalFactory carrierSignals = new CarrierSignalFactory(carrierInfo);
        HandlerFactory carrierTask = new HandlerFactory(carrierSignals, executor, 2);
        AppSignalFactory appSignals = new AppSignalFactory(applicationFactory);
        StoreFactory appTask = new StoreFactory(appSignals, executor, 3);
        ValueProvider consentState = serviceModule.consentState;
        ConsentSignalFactory consentSignals = new ConsentSignalFactory(applicationFactory, consentState);
        HandlerFactory consentTask = new HandlerFactory(consentSignals, executor, 1);
        ClockSignalFactory clockSignals = new ClockSignalFactory(appContext, applicationFactory, clockModule);
        MenuFactory clockTask = new MenuFactory(clockSignals, executor, 6);
        UptimeSignalFactory uptimeSignals = new UptimeSignalFactory(clockModule);
        AdapterFactory uptimeTask = new AdapterFactory(uptimeSignals, executor, 3);
        HardwareSignalFactory hardwareSignals = new HardwareSignalFactory(appContext);
        ViewFactory hardwareTasks = new ViewFactory(hardwareSignals, appContext, 6, 0);
        ValueProvider storageInfo = serviceModule.storageInfo;
        StorageSignalFactory storageSignals = new StorageSignalFactory(appContext, storageInfo);
        CookieFactory storageTask = new CookieFactory(storageSignals, executor, 4);
        DisplaySignalFactory displaySignals = new DisplaySignalFactory(appContext);
        ScheduleFactory displayTask = new ScheduleFactory(displaySignals, executor, 3);
        ValueProvider mainExecutor = serviceModule.uiExecutor;
        ExecutorModule backgroundExecutor = serviceModule.backgroundExecutor;
        this.taskProvider = ScopedProviders.of(new TaskQueueFactory(mainExecutor, backgroundExecutor, applicationFactory, 0));
        ValueProvider adapter = this.adapterProvider;
        // rendererProvider2 takes taskProvider, so it must come after it. requestSignals then
        // needs both rendererProvider2 and viewProvider.
        this.rendererProvider2 = ScopedProviders.of(new RendererFactory(mainExecutor, this.taskProvider, 1, 0));
        RendererStateFactory rendererState = new RendererStateFactory(this.rendererProvider2);
        this.viewProvider = ScopedProviders.of(new ViewFactory(appContext, backgroundExecutor, 8, 0));
        ValueProvider requestId = serviceModule.requestId;
        ValueProvider adLoader = serviceModule.adLoader;
        ValueProvider network = this.networkProvider;
        ValueProvider renderTracker = serviceModule.renderTracker;
        // Reaches the renderer twice: once through rendererState and once directly through
        // rendererProvider2.
        RequestSignalFactory requestSignals = new RequestSignalFactory(appContext, rendererState, requestId, this.rendererProvider2, this.viewProvider, applicationFactory, this.dataProvider, adLoader, renderTracker);
        ViewFactory applicationTask = new ViewFactory(mainExecutor, applicationFactory, 4, 0);
        CacheFactory timerCache = new CacheFactory(this.timerProvider, 12, null);
        ApplicationInfoFactory applicationInfo = new ApplicationInfoFactory(applicationHolder);
        HeaderFactory applicationInfoTask = new HeaderFactory(applicationInfo, 6);
        QueueSignalFactory queueSignals = new QueueSignalFactory(adapterSignals, queue, appContext, this.dataProvider);
        InstanceProvider emptyState = InstanceProvider.of(null);
        StateFactory emptyStateTask = new StateFactory((Object) emptyState, 13);
        FeatureFactory applicationClockTask = new FeatureFactory(applicationFactory, clockModule, backgroundExecutor, 3);
        ValueProvider settings = serviceModule.settings;
        ValueProvider data = this.dataProvider;
        this.settingsProvider = ScopedProviders.of(new AdapterFactory(settings, appContext, emptyFactory, 1));
        // settingsProvider is wrapped and kept, and settingsTask wraps it again with the empty
        // constant factory and the light executor.
        AdapterFactory settingsTask = new AdapterFactory(this.settingsProvider, emptyFactory, executor, 2);
        // Built from the module's ad id info, the same value the screen signals use.
        this.configProvider = ScopedProviders.of(new ConfigFactory(adIdInfo, 8, 0));
        ValueProvider configExecutor = serviceModule.lightExecutor;
        ValueProvider appSettings = serviceModule.appSettings;
        ValueProvider adId = serviceModule.adIdInfo;
        ValueProvider signalCache = serviceModule.signalCache;
        // configSignals and environmentSignals share the light executor, the network provider,
        // adapterProvider and applicationFactory. Only configSignals also takes app settings, the
        // config provider, the ad id and the signal cache.
        ConfigSignalFactory configSignals = new ConfigSignalFactory(configExecutor, network, appSettings, adapter, applicationFactory, this.configProvider, adId, signalCache);
        RouterFactory clockCacheTask = new RouterFactory(clock, cache, 7);
        InstanceProvider applicationInfoInstance = serviceModule.appInfo;
        EnvironmentSignalFactory environmentSignals = new EnvironmentSignalFactory(configExecutor, network, adapter, applicationFactory, applicationInfoInstance);
        EnvironmentFactory audioEnvironment = new EnvironmentFactory(appContext, audioState, executor);
        BindingFactory contextBinding = new BindingFactory((Object) appContext, 7);
        RenderContextFactory renderContext = new RenderContextFactory(appContext);
        SchedulerModule schedulerModule = serviceModule.scheduler;
        SchedulerSignalFactory schedulerSignals = new SchedulerSignalFactory(schedulerModule, appContext, emptyFactory, configExecutor, renderContext, applicationFactory, clockModule, 0);
        // The arguments 40 and 2 match the 40 single add calls and the 2 addAll calls below.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(40, 2);
        signalSetBuilder.add(networkTask);
        signalSetBuilder.add(timerTask);
        signalSetBuilder.add(screenTask);
        signalSetBuilder.add(adapterStateTask);
        signalSetBuilder.add(volumeTask);
        signalSetBuilder.add(userAgentTask);
        signalSetBuilder.add(batteryTask);
        signalSetBuilder.add(networkStateTask);
        signalSetBuilder.add(memoryTask);
        signalSetBuilder.add(memoryInfoTask);
        signalSetBuilder.add(constantTask);
        signalSetBuilder.add(localeInfoTask);
        signalSetBuilder.add(executorTask);
        signalSetBuilder.add(timezoneTask);
        signalSetBuilder.add(audioTask);
        signalSetBuilder.add(thermalTask);
        signalSetBuilder.add(instanceTask);
        signalSetBuilder.add(connectivityTask);
        // This entry and hardwareTasks go through addAll; every other entry uses add.
        signalSetBuilder.addAll(executorSignals);
        signalSetBuilder.add(carrierTask);
        signalSetBuilder.add(appTask);
        signalSetBuilder.add(consentTask);
        signalSetBuilder.add(clockTask);
        signalSetBuilder.add(uptimeTask);
        signalSetBuilder.addAll(hardwareTasks);
        signalSetBuilder.add(storageTask);
        signalSetBuilder.add(displayTask);
        signalSetBuilder.add(requestSignals);
        signalSetBuilder.add(applicationTask);
        signalSetBuilder.add(timerCache);
        signalSetBuilder.add(applicationInfoTask);
        signalSetBuilder.add(queueSignals);
        signalSetBuilder.add(emptyStateTask);
        signalSetBuilder.add(applicationClockTask);
        signalSetBuilder.add(settingsTask);
        // The module's extra signals join the set as a single entry, between settingsTask and
        // configSignals.
        signalSetBuilder.add(serviceModule.extraSignals);
        signalSetBuilder.add(configSignals);
        signalSetBuilder.add(clockCacheTask);
        signalSetBuilder.add(environmentSignals);
        signalSetBuilder.add(audioEnvironment);
        signalSetBuilder.add(contextBinding);
        signalSetBuilder.add(schedulerSignals);
        ProviderSet allSignals = signalSetBuilder.build();
        ValueProvider sdkVersionSource = serviceModule.sdkVersion;
        // actionProvider, which getState reads, is built from the module's sdk version provider.
        this.actionProvider = ScopedProviders.of(new BindingFactory((Object) sdkVersionSource, 9));
        ContextModule aggregatorContext = serviceModule.context;
        ValueProvider viewTracker = serviceModule.viewTracker;
        // The aggregator combines the full signal set with actionProvider and the module's view
        // tracker.
        SignalAggregatorFactory signalAggregator = new SignalAggregatorFactory(aggregatorContext, allSignals, this.actionProvider, viewTracker);
        ValueProvider dispatcherExecutor = serviceModule.uiExecutor;
        ValueProvider dispatcherLoader = serviceModule.adLoader;
        // The dispatcher uses the UI executor, the ad loader, applicationFactory and the shared
        // cache provider. headerProvider wraps it, and footerProvider wraps headerProvider through
        // a set.
        this.dispatcherHolder = ScopedProviders.of(new DispatcherFactory(dispatcherExecutor, dispatcherLoader, applicationFactory, cache, 0));
        headerProvider = ScopedProviders.of(new HeaderFactory(this.dispatcherHolder, 0));
        List footerSets = Collections.emptyList();
        ArrayList footerItems = new ArrayList<>(1);
        footerItems.add(headerProvider);
        // Unlike the other sets here, the item goes in the second list and the first list is
        // empty.
        ProviderSet footerSet = new ProviderSet(footerSets, footerItems);
        footerProvider = ScopedProviders.of(new FooterFactory(footerSet));
        ClockModule taskClock = serviceModule.clock;
        SchedulerModule taskScheduler = serviceModule.scheduler;
        // Draws on most of the graph: the store, queue and router providers, adapter signals, the
        // context factory, the clocks, the scheduler, the signal aggregator and footerProvider. It
        // is not wrapped and goes only to the screen factory.
        AdTaskFactory adTask = new AdTaskFactory(store, taskClock, adapterSignals, contextFactory, queue, router, taskScheduler, clock, signalAggregator, applicationFactory, footerProvider);
        ValueProvider clickTracker = serviceModule.clickTracker;
        // Four chains end in the page set: list to item, detail to binding, dialog on its own, and
        // menu to toolbar.
        listProvider = ScopedProviders.of(new ListFactory(data, clickTracker, cache, 0));
        itemProvider = ScopedProviders.of(new ItemFactory(listProvider));
        ContextModule detailContext = serviceModule.context;
        ClockModule detailClock = serviceModule.clock;
        ValueProvider detailSession = serviceModule.sessionId;
        ValueProvider detailSdkVersion = serviceModule.sdkVersion;
        detailProvider = ScopedProviders.of(new DetailFactory(detailContext, applicationFactory, detailClock, taskScheduler, detailSession, detailSdkVersion));
        bindingProvider = ScopedProviders.of(new BindingFactory(detailProvider, 2));
        ValueProvider impressionTracker = serviceModule.impressionTracker;
        dialogProvider = ScopedProviders.of(new DialogFactory(impressionTracker, 1, 0));
        ValueProvider menuRequestQueue = serviceModule.requestQueue;
        menuProvider = ScopedProviders.of(new MenuFactory(data, menuRequestQueue, 3));
        toolbarProvider = ScopedProviders.of(new CacheFactory(menuProvider, 8, 0));
        ArrayList pageItems = new ArrayList<>(4);
        List pageSets = Collections.emptyList();
        pageItems.add(itemProvider);
        pageItems.add(bindingProvider);
        pageItems.add(dialogProvider);
        pageItems.add(toolbarProvider);
        // The four providers sit in the first list in the order item, binding, dialog, toolbar,
        // with an empty second list.
        ProviderSet pageSet = new ProviderSet(pageItems, pageSets);
        pageProvider = ScopedProviders.of(new PageFactory(pageSet, 9));
        // The end of the graph: it takes the store, signal bundle, ad task and page providers, and
        // getResult returns its value.
        screenProvider = ScopedProviders.of(new ScreenFactory(store, signalBundle, adTask, pageProvider, 0));
    }

    @Override
    public final AdState getState() {
        // Casts whatever actionProvider yields to AdState, so a value of another type throws
        // ClassCastException here.
        return (AdState) this.actionProvider.get();
    }

    @Override
    public final PendingResult getResult() {
        return (PendingResult) this.screenProvider.get();
    }
}
