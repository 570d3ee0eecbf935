/*
 * Wires a screen-level dependency graph from an application component, an activity component,
 * screen params, a router and an args holder. The constructor builds every ValueSource field in
 * dependency order, wrapping each in CachingSources.memoize. It feeds earlier fields, and values
 * read from the two parent components, into later factories, often grouped into SetBinding or
 * SetBindingBuilder collections. createScreenGraph, the accessors and the two session builders
 * only read these sources and cast the results, so they rely on the constructor having assigned
 * every field. buildSession and buildBaseSession pass the same ten sources in the same order and
 * differ only in the class they return.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class RootComponent extends BaseComponent {

    /**
     * Read during construction for timestamp sources, storage, remote config, logger and other
     * app-wide sources, and read again in createScreenGraph for balanceProvider and loggingModule.
     */
    public final ApplicationComponent application;
    /**
     * Supplies context, crypto, the bindings added to the SetBinding lists and the disposables
     * gathered by lootboxBuilder. After construction, screenModule, scenario, metricLists and
     * networkClient are read from it.
     */
    public final ActivityComponent activity;
    /**
     * The constructor receives this object as subComponent. ParamsSource, ErrorsFactory,
     * HandlerFactory and ProxyFactory also take it, and createScreenGraph reads activityId,
     * loader, tag and metrics from it.
     */
    public final ScreenParams params;
    /**
     * Passed to SourceFactory, TransportFactory, UsesPluginFactory, RouterBindingFactory and
     * LocaleFactory during wiring. createScreenGraph later uses its navigator, routeTable and
     * collectHandlers.
     */
    public final Router router;
    /**
     * Only its int value is read, and it is forwarded unchanged into ScreenGraph.
     */
    public final ArgsHolder argsHolder;
    /**
     * Built once from the screen params. Many factories take this one object, so every source that
     * reads the params gets the same wrapper.
     */
    public final ParamsSource paramsSource;
    /**
     * Each ValueSource field from here on is assigned exactly once in the constructor, always as
     * the result of CachingSources.memoize. Later factories and the public methods hold that same
     * reference, so all consumers share one wrapped source per field.
     */
    public final ValueSource contextUsesProvider;
    public final ValueSource contextDailyCapProvider;
    public final ValueSource credentialsTimeoutProvider;
    public final ValueSource paramsClockProvider;
    public final ValueSource storageAppInfoProvider;
    public final ValueSource timestampedAppInfoProvider;
    public final ValueSource mergedConfigProvider;
    /**
     * Fed by credentialsTimeoutProvider, timestampedAppInfoProvider, both remote and local config,
     * and mergedConfigProvider. payUserProvider, userPayProvider, payOfferProvider and
     * outcomeProvider all derive from it.
     */
    public final ValueSource payDataProvider;
    public final ValueSource payUserProvider;
    public final ValueSource inputsProvider;
    /**
     * Wraps the Deferreds.INSTANCE singleton. Seven other sources pair it with
     * application.remoteConfig, and createScreenGraph hands its value to ScreenCore.
     */
    public final ValueSource deferredStoreProvider;
    public final ValueSource batteryLevelProvider;
    public final ValueSource timestampDarkModeProvider;
    public final ValueSource defaultsProvider;
    public final ValueSource regionSettingsProvider;
    public final ValueSource apiProvider;
    /**
     * Six other factories take it, directly or through the local alias networkStore2:
     * fetchTimeout, requestBlocked, usePlugin, darkMode2, connectionDataSender and bannerSettings.
     */
    public final ValueSource networkStoreProvider;
    public final ValueSource paramsTimeProvider;
    /**
     * Backs callButtonProvider, callScreenshotProvider, callStateExtraProvider and
     * callClickDelayProvider, sometimes through the local alias callStore.
     */
    public final ValueSource callStoreProvider;
    public final ValueSource callButtonProvider;
    public final ValueSource payHolderProvider;
    public final ValueSource gsiStateProvider;
    public final ValueSource configKeysProvider;
    /**
     * Built from the same two inputs as payUserProvider (payDataProvider and paramsClockProvider)
     * but by a different factory class, so the two are separate sources.
     */
    public final ValueSource userPayProvider;
    public final ValueSource configStoreProvider;
    public final ValueSource sessionStoreProvider;
    public final ValueSource keyRepositoryProvider;
    /**
     * Depends on keyRepositoryProvider. It feeds usesPlugin, pricing, offersRefresh and dailyCap,
     * and createScreenGraph passes its value to router.collectHandlers.
     */
    public final ValueSource handlerRegistryProvider;
    public final ValueSource syncTaskProvider;
    public final ValueSource cookieRepositoryProvider;
    public final ValueSource callScreenshotProvider;
    public final ValueSource deferredLocaleProvider;
    public final ValueSource retryProvider;
    public final ValueSource retryClockProvider;
    public final ValueSource authClientProvider;
    public final ValueSource documentModelProvider;
    public final ValueSource eventLoggerProvider;
    public final ValueSource deferredUsesProvider;
    public final ValueSource tokenSourceProvider;
    public final ValueSource contextPointsProvider;
    public final ValueSource disposableSetHolderProvider;
    public final ValueSource cookieButtonProvider;
    public final ValueSource deferredOfferProvider;
    public final ValueSource configSetProvider;
    public final ValueSource eventSinkProvider;
    public final ValueSource callStateExtraProvider;
    public final ValueSource screenStateProvider;
    public final ValueSource deferredTimeProvider;
    public final ValueSource periodicTaskProvider;
    public final ValueSource callClickDelayProvider;
    public final ValueSource repositoryProvider;
    public final ValueSource payOfferProvider;
    public final ValueSource rewardingProvider;
    public final ValueSource localeContextProvider;
    public final ValueSource localeUsesProvider;
    public final ValueSource timeoutsProvider;
    /**
     * Read only by getOutcome.
     */
    public final ValueSource outcomeProvider;
    public final ValueSource inputsSenderProvider;
    public final ValueSource currencyPluginsProvider;
    public final ValueSource screenLayoutProvider;

    /**
     * Each statement comes after the fields it reads. Reading a blank final field by simple name
     * before it is assigned is a compile error in Java, so moving a line above its inputs stops
     * compilation. Many locals are aliases of parent fields or of earlier providers, renamed where
     * they are used. Factory classes are reused for unrelated sources and told apart only by their
     * integer arguments: DailyCapFactory appears with 3, 4, 5 and 6, and BalanceButtonFactory with
     * no number and with 2, 6, 7 and 8. A class name alone therefore does not identify what a
     * source yields.
     */
    public RootComponent(ApplicationComponent application, ActivityComponent activity, ScreenParams subComponent, Router router, ArgsHolder argsHolder) {
        super();
        this.application = application;
        this.activity = activity;
        PayHolder payHolder = new PayHolder(2);
        // subComponent is stored here and also given to ParamsSource, ErrorsFactory,
        // HandlerFactory and ProxyFactory, so they all see one params object.
        this.params = subComponent;
        this.router = router;
        this.argsHolder = argsHolder;
        TypedDispatcher errorDispatcher = new TypedDispatcher(3);
        Primitive account = new Primitive(7);
        this.paramsSource = new ParamsSource(subComponent);
        ValueSource context = activity.context;
        // Root of a chain: contextDailyCapProvider wraps it next and goes into the inputs
        // SetBinding, and contextPointsProvider wraps it later for the lootbox set.
        contextUsesProvider = CachingSources.memoize(new UsesPluginFactory(context, this.paramsSource));
        contextDailyCapProvider = CachingSources.memoize(new DailyCapFactory(contextUsesProvider, 3, 0));
        ValueSource credentials = application.credentials;
        credentialsTimeoutProvider = CachingSources.memoize(new FetchTimeoutFactory(credentials, 1));
        // Shared by storageAppInfoProvider, payUserProvider, userPayProvider (through the alias
        // lastUser2) and payOfferProvider.
        paramsClockProvider = CachingSources.memoize(new ClockFactory(this.paramsSource, 4));
        AppInfo appInfo = ApprovableConfigBuilder.appInfo;
        Storage storage = application.storage;
        // Combines storage, the params clock and the static ApprovableConfigBuilder.appInfo.
        // timestampedAppInfoProvider and mergedConfigProvider both branch from this source, and
        // payDataProvider rejoins the two branches.
        storageAppInfoProvider = CachingSources.memoize(new StorageAppInfoFactory(storage, paramsClockProvider, appInfo));
        TimestampSource timestampSource = application.timestampSource;
        timestampedAppInfoProvider = CachingSources.memoize(new TimestampedFactory(timestampSource, storageAppInfoProvider, 0));
        mergedConfigProvider = CachingSources.memoize(new ConfigMergeFactory(storageAppInfoProvider, credentialsTimeoutProvider, 0));
        ValueSource remoteConfig = application.remoteConfig;
        ValueSource localConfig = application.localConfig;
        // Must follow both config branches above. remoteConfig and localConfig are read straight
        // from the application component.
        payDataProvider = CachingSources.memoize(new PayDataFactory(credentialsTimeoutProvider, timestampedAppInfoProvider, remoteConfig, mergedConfigProvider, localConfig));
        UserHandle lastUser = Guards.lastUser;
        payUserProvider = CachingSources.memoize(new PayUserFactory(payDataProvider, paramsClockProvider));
        int expectedElements = SetBinding.sizeHint;
        // Each list's capacity equals the number of add calls it receives. Here providers gets 1
        // (contextDailyCapProvider) and extras gets 3 (paySetup, installPays, payUserProvider),
        // and every later list pair follows the same rule. ArrayList grows past its capacity, so a
        // mismatch only costs a resize.
        ArrayList providers = new ArrayList<>(1);
        ArrayList extras = new ArrayList<>(3);
        DarkModeFactory paySetup = activity.paySetup;
        extras.add(paySetup);
        InstallPaysBinding installPays = activity.installPays;
        extras.add(installPays);
        providers.add(contextDailyCapProvider);
        extras.add(payUserProvider);
        // Entries are split between the two lists by which add call is used, not by their type.
        // ValueSource fields appear in both lists, for example contextDailyCapProvider in
        // providers and payUserProvider in extras.
        SetBinding buffer = new SetBinding(providers, extras);
        // getInputs, createScreenGraph and inputsSenderProvider all read this source.
        inputsProvider = CachingSources.memoize(new ConnectionDataSenderFactory((Object) buffer, 5));
        deferredStoreProvider = CachingSources.memoize(Deferreds.INSTANCE);
        // This local and remoteConfig2, app, callIntervals, gsiUrl, offers, screenshotDelay,
        // defaultLocale and appId below are all application.remoteConfig under another name, so
        // each of those sources reads the same remote config.
        ValueSource config = application.remoteConfig;
        batteryLevelProvider = CachingSources.memoize(new ConfigMergeFactory(deferredStoreProvider, config, 2, 0));
        // Both factories take the same screen params. errors is shared by networkStoreProvider and
        // callStoreProvider, while handler1 goes only to apiProvider.
        ErrorsFactory errors = new ErrorsFactory(subComponent);
        HandlerFactory handler1 = new HandlerFactory(subComponent);
        TimestampSource timestampSource2 = application.timestampSource;
        // lastUser2 is simply paramsClockProvider and is used later for userPayProvider.
        ValueSource lastUser2 = paramsClockProvider;
        timestampDarkModeProvider = CachingSources.memoize(new DarkModeFactory(timestampSource2, 11, null));
        defaultsProvider = CachingSources.memoize(DefaultsFactory.INSTANCE);
        DeviceInfo deviceInfo = application.deviceInfo;
        // providerFactory, logger3 and pricingPrefs below are the same application.logger source
        // as logger.
        ValueSource region = application.region;
        ValueSource logger = application.logger;
        // Depends on the dark-mode and defaults sources created just above. apiProvider and
        // outcomeProvider read it.
        regionSettingsProvider = CachingSources.memoize(new RegionFactory(timestampSource2, deviceInfo, timestampDarkModeProvider, defaultsProvider, region, logger));
        // apiUrl, accountPrefs and locale3 all read application.apiUrl. timestampProvider,
        // eventLogger and idfa all read application.timestampProvider.
        ValueSource apiUrl = application.apiUrl;
        ValueSource timestampProvider = application.timestampProvider;
        // crypto, logger2 and commonTimings are all activity.crypto.
        ValueSource crypto = activity.crypto;
        ValueSource batteryLevel = batteryLevelProvider;
        apiProvider = CachingSources.memoize(new ApiFactory(apiUrl, timestampProvider, paramsSource, handler1, regionSettingsProvider, crypto));
        // Both wrap the router. transport is reused later by configStoreProvider and
        // sessionStoreProvider.
        SourceFactory source = new SourceFactory(router, 3);
        TransportFactory transport = new TransportFactory(router);
        ValueSource remoteConfig2 = application.remoteConfig;
        ValueSource providerFactory = application.logger;
        ValueSource requestHandler = activity.requestHandler;
        ValueSource networkStore = application.networkStore;
        ValueSource requestHeaders = activity.requestHeaders;
        ValueSource logger2 = activity.crypto;
        OutgoingPacket outgoingPacket = activity.outgoingPacket;
        // version and payData are aliases of paramsSource and payDataProvider; version2 further
        // down is paramsSource again.
        ParamsSource version = paramsSource;
        ValueSource payData = payDataProvider;
        // Thirteen constructor arguments, seven of them plain ValueSource locals. Swapping two of
        // those still compiles, so their order is checked only against the NetworkStoreFactory
        // parameter list.
        networkStoreProvider = CachingSources.memoize(new NetworkStoreFactory(timestampSource2, remoteConfig2,
            providerFactory, errors, version, requestHandler, apiProvider, source, transport, networkStore,
            requestHeaders, logger2, outgoingPacket));
        // fetchTimeout, adsConfig and requestBlocked are not memoized fields. They go straight
        // into SetBinding lists: the first two into providers4 and requestBlocked into providers3.
        FetchTimeoutFactory fetchTimeout = new FetchTimeoutFactory(networkStoreProvider, 2, 0);
        TimeSource time = application.timeSource;
        paramsTimeProvider = CachingSources.memoize(new TimeFactory(paramsSource, time, 0));
        AdsConfigFactory adsConfig = new AdsConfigFactory(paramsTimeProvider, 3, 0);
        ValueSource pluginVersion = application.pluginVersion;
        ValueSource balanceProvider = application.balanceProvider;
        ValueSource accountPrefs = application.apiUrl;
        // Also reads appInfo, the same static value given to storageAppInfoProvider, and
        // balanceProvider, which createScreenGraph reads again directly from the application.
        callStoreProvider = CachingSources.memoize(new CallStoreFactory(timestampSource2, pluginVersion, balanceProvider, errors, version, accountPrefs, appInfo));
        callButtonProvider = CachingSources.memoize(new BalanceButtonFactory(callStoreProvider));
        ValueSource app = application.remoteConfig;
        // payHolderProvider and gsiStateProvider take the same two inputs, deferredStoreProvider
        // and remote config, through different factory classes.
        payHolderProvider = CachingSources.memoize(new PayHolderFactory(deferredStoreProvider, app, 0));
        gsiStateProvider = CachingSources.memoize(new GsiStateFactory(deferredStoreProvider, app, 0));
        ArrayList providers2 = new ArrayList<>(1);
        ArrayList extras2 = new ArrayList<>(1);
        GsiBinding gsi = activity.gsi;
        extras2.add(gsi);
        providers2.add(gsiStateProvider);
        // gsiStateProvider and the activity's gsi binding form the only input besides paramsSource
        // to configKeysProvider. gsiPlugin, built from that provider, then joins providers3.
        SetBinding configKeys = new SetBinding(providers2, extras2);
        configKeysProvider = CachingSources.memoize(new ConfigKeysFactory(configKeys, paramsSource, 1));
        GsiPluginFactory gsiPlugin = new GsiPluginFactory(configKeysProvider, 4);
        AdsConfigFactory requestBlocked = new AdsConfigFactory(networkStoreProvider, 2, 0);
        userPayProvider = CachingSources.memoize(new UserPayFactory(payData, lastUser2));
        TimestampSource timestampSource3 = application.timestampSource;
        // storage, remoteConfig3, storage2 and storage3 are all application.storage, whatever
        // their names suggest.
        Storage remoteConfig3 = application.storage;
        configStoreProvider = CachingSources.memoize(new BannerFactory(timestampSource3, remoteConfig3, paramsSource, transport));
        TimestampSource timestampSource4 = application.timestampSource;
        // The same LocalConfigs.DEFAULT value goes to sessionStoreProvider and syncTaskProvider.
        LocalConfig localConfig2 = LocalConfigs.DEFAULT;
        // Short aliases for fields already assigned: networkStore2, providerFactory2, payStore,
        // callStore and payHolder2 stand for networkStoreProvider, userPayProvider,
        // deferredStoreProvider, callStoreProvider and payHolderProvider.
        ValueSource networkStore2 = networkStoreProvider;
        ValueSource providerFactory2 = userPayProvider;
        ValueSource payStore = deferredStoreProvider;
        ValueSource callStore = callStoreProvider;
        ValueSource payHolder2 = payHolderProvider;
        // Reads configStoreProvider, so it has to stay after that assignment. darkMode, session2
        // and rewardedAds are later built from it.
        sessionStoreProvider = CachingSources.memoize(new SessionStoreFactory(timestampSource4, transport, paramsSource, remoteConfig3, localConfig2, configStoreProvider));
        DarkModeFactory darkMode = new DarkModeFactory(sessionStoreProvider, 5);
        // Seven providers and three extras, matching the capacities. The resulting usesConfig is
        // the only input to keyRepositoryProvider.
        ArrayList providers3 = new ArrayList<>(7);
        ArrayList extras3 = new ArrayList<>(3);
        ScreenshotFactory screenshot = activity.screenshot;
        providers3.add(screenshot);
        ValueSource balance = activity.balance;
        providers3.add(balance);
        GsiPluginFactory replay = activity.replay;
        extras3.add(replay);
        ScreenInfoFactory screenInfo = activity.screenInfo;
        extras3.add(screenInfo);
        providers3.add(callButtonProvider);
        providers3.add(payHolder2);
        providers3.add(gsiPlugin);
        providers3.add(requestBlocked);
        extras3.add(providerFactory2);
        providers3.add(darkMode);
        SetBinding usesConfig = new SetBinding(providers3, extras3);
        // Read by keyRepository(), both session builders and handlerRegistryProvider. Because its
        // SetBinding holds callButtonProvider, payHolder2, gsiPlugin, requestBlocked and darkMode,
        // all of those must exist first.
        keyRepositoryProvider = CachingSources.memoize(new UsePluginFactory((Object) usesConfig, 2));
        ProxyFactory proxy = new ProxyFactory(subComponent);
        ValueSource logger3 = application.logger;
        handlerRegistryProvider = CachingSources.memoize(new HandlerRegistryFactory(keyRepositoryProvider, paramsSource, logger3, proxy));
        // Joins router and handlerRegistryProvider and ends up in extras4.
        UsesPluginFactory usesPlugin = new UsesPluginFactory(router, handlerRegistryProvider);
        TimestampSource timestampSource5 = application.timestampSource;
        BalanceTrigger balanceTrigger = activity.balanceTrigger;
        DiscreteModeFactory discreteMode = new DiscreteModeFactory(timestampSource5, balanceTrigger);
        RouterBindingFactory router2 = new RouterBindingFactory(router);
        ValueSource creditAmount = application.creditAmount;
        // levelPlugin wraps it for pluginsConfig, and createScreenGraph schedules its value on the
        // background scheduler.
        syncTaskProvider = CachingSources.memoize(new SyncTaskFactory(discreteMode, timestampSource5, creditAmount, router2, localConfig2));
        LevelPluginFactory levelPlugin = new LevelPluginFactory(syncTaskProvider);
        // pluginsConfig gathers five providers (stateExtra, batteryLevel, fetchTimeout, adsConfig,
        // levelPlugin) and three extras. It feeds cookieRepositoryProvider, which in turn backs
        // cookieButtonProvider, outcomeProvider and both session builders.
        ArrayList providers4 = new ArrayList<>(5);
        ArrayList extras4 = new ArrayList<>(3);
        StateExtraFactory stateExtra = activity.stateExtra;
        providers4.add(stateExtra);
        AdsConfigFactory componentProvider = activity.componentProvider;
        extras4.add(componentProvider);
        AdsConfigFactory activityRef = activity.activityRef;
        extras4.add(activityRef);
        providers4.add(batteryLevel);
        providers4.add(fetchTimeout);
        providers4.add(adsConfig);
        extras4.add(usesPlugin);
        providers4.add(levelPlugin);
        SetBinding pluginsConfig = new SetBinding(providers4, extras4);
        cookieRepositoryProvider = CachingSources.memoize(new DailyCapFactory(pluginsConfig, 4));
        callScreenshotProvider = CachingSources.memoize(new ScreenshotFactory(callStore, 0));
        ApplicationComponent app5 = application;
        ValueSource callIntervals = app5.remoteConfig;
        deferredLocaleProvider = CachingSources.memoize(new LocaleFactory(payStore, callIntervals, 1));
        BalanceTrigger balancePref = activity.balanceTrigger;
        ValueSource retryInterval = app5.retryInterval;
        // Reads app5.retryInterval and the activity's balanceTrigger. retryClockProvider wraps it
        // and is the only retry source read afterwards, as an extra in featuresConfig.
        retryProvider = CachingSources.memoize(new RetryFactory(retryInterval, balancePref, 0));
        retryClockProvider = CachingSources.memoize(new ClockFactory(retryProvider, 7, null));
        UsePluginFactory usePlugin = new UsePluginFactory(networkStore2, 0);
        // featuresConfig becomes the sole input of authClientProvider, which outcomeProvider and
        // both session builders read.
        ArrayList providers5 = new ArrayList<>(5);
        ArrayList extras5 = new ArrayList<>(3);
        ClockFactory clock = activity.clock;
        providers5.add(clock);
        ValueSource session = activity.session;
        providers5.add(session);
        BalanceButtonFactory balanceButton = activity.balanceButton;
        extras5.add(balanceButton);
        ClickDelayFactory daySpent = activity.daySpent;
        extras5.add(daySpent);
        providers5.add(callScreenshotProvider);
        providers5.add(deferredLocaleProvider);
        extras5.add(retryClockProvider);
        providers5.add(usePlugin);
        SetBinding featuresConfig = new SetBinding(providers5, extras5);
        authClientProvider = CachingSources.memoize(new DarkModeFactory(featuresConfig, 3, null));
        // darkMode2 is built from networkStore2, goes into uiConfig, and backs
        // documentModelProvider, whose value createScreenGraph passes to ScreenCore.
        DarkModeFactory darkMode2 = new DarkModeFactory(networkStore2, 2, 0);
        ArrayList providers6 = new ArrayList<>(1);
        ArrayList extras6 = new ArrayList<>(1);
        InstallPaysBinding introExtra = activity.introExtra;
        extras6.add(introExtra);
        providers6.add(darkMode2);
        SetBinding uiConfig = new SetBinding(providers6, extras6);
        documentModelProvider = CachingSources.memoize(new DailyCapFactory(uiConfig, 5));
        ValueSource eventLogger = application.timestampProvider;
        // Built from paramsSource and application.timestampProvider (here named eventLogger).
        eventLoggerProvider = CachingSources.memoize(new PayUserFactory(paramsSource, eventLogger, 2));
        ClickDelayFactory clickDelay = new ClickDelayFactory(eventLoggerProvider, 1);
        ArrayList providers7 = new ArrayList<>(1);
        ArrayList extras7 = new ArrayList<>(1);
        StatusBinding status = activity.status;
        extras7.add(status);
        providers7.add(clickDelay);
        int statusExtra = SetBinding.sizeHint;
        ValueSource gsiUrl = application.remoteConfig;
        // deferredUsesProvider and the activity's eventProvider make up isConfig, the input to
        // tokenSourceProvider, which outcomeProvider and the session builders read.
        deferredUsesProvider = CachingSources.memoize(new UsesPluginFactory(payStore, gsiUrl, 1, 0));
        ArrayList providers8 = new ArrayList<>(1);
        ArrayList extras8 = new ArrayList<>(1);
        EventProviderBinding eventProvider = activity.eventProvider;
        extras8.add(eventProvider);
        providers8.add(deferredUsesProvider);
        SetBinding isConfig = new SetBinding(providers8, extras8);
        tokenSourceProvider = CachingSources.memoize(new ClickDelayFactory((Object) isConfig, 4));
        contextPointsProvider = CachingSources.memoize(new PointsFactory(contextUsesProvider));
        ConnectionDataSenderFactory connectionDataSender = new ConnectionDataSenderFactory(networkStore2, 3);
        StateExtraFactory session2 = new StateExtraFactory(sessionStoreProvider, 4, 0);
        ActivityComponent app6 = activity;
        ValueSource context2 = app6.context;
        Storage storage2 = application.storage;
        BalanceTrigger balance2 = app6.balanceTrigger;
        BannerFactory banner = new BannerFactory(context2, storage2, paramsSource, balance2, 1);
        // The builder's two arguments equal the call counts below. There are eight addSingle
        // calls: four activity disposables, contextPointsProvider, connectionDataSender, session2
        // and banner. There are four addCollection calls, one for each activity disposable
        // collection.
        SetBindingBuilder lootboxBuilder = new SetBindingBuilder(8, 4);
        lootboxBuilder.addSingle(activity.mainDisposable);
        lootboxBuilder.addCollection(activity.mainDisposables);
        lootboxBuilder.addSingle(activity.uiDisposable);
        lootboxBuilder.addSingle(activity.networkDisposable);
        lootboxBuilder.addCollection(activity.uiDisposables);
        lootboxBuilder.addCollection(activity.networkDisposables);
        lootboxBuilder.addCollection(activity.storageDisposables);
        lootboxBuilder.addSingle(activity.storageDisposable);
        lootboxBuilder.addSingle(contextPointsProvider);
        lootboxBuilder.addSingle(connectionDataSender);
        lootboxBuilder.addSingle(session2);
        lootboxBuilder.addSingle(banner);
        SetBinding lootbox = lootboxBuilder.build();
        // createScreenGraph reads it as screenState, and both session builders read it as well.
        disposableSetHolderProvider = CachingSources.memoize(new RewardsTokenFactory(lootbox, 1));
        cookieButtonProvider = CachingSources.memoize(new BalanceButtonFactory(cookieRepositoryProvider, 2));
        // specialOffer derives from cookieButtonProvider, so the cookie chain also reaches
        // configSetProvider.
        ConnectionDataSenderFactory specialOffer = new ConnectionDataSenderFactory(cookieButtonProvider, 4, 0);
        ValueSource offers = application.remoteConfig;
        deferredOfferProvider = CachingSources.memoize(new OfferFactory(payStore, offers, 3));
        ScreenshotFactory rewardedAds = new ScreenshotFactory(sessionStoreProvider, 5, null);
        ArrayList providers9 = new ArrayList<>(3);
        ArrayList extras9 = new ArrayList<>(1);
        RewardsTokenFactory rewardsToken = activity.rewardsToken;
        extras9.add(rewardsToken);
        providers9.add(specialOffer);
        providers9.add(deferredOfferProvider);
        providers9.add(rewardedAds);
        SetBinding rewardsSources = new SetBinding(providers9, extras9);
        // Read by outcomeProvider, screenLayoutProvider and both session builders.
        configSetProvider = CachingSources.memoize(new BalanceButtonFactory(rewardsSources, 6));
        List offers2 = Collections.emptyList();
        ArrayList diagnostics = new ArrayList<>(1);
        KillAgentBinding onKillAgent = activity.onKillAgent;
        diagnostics.add(onKillAgent);
        // The first list is empty here, so only onKillAgent reaches SetBinding, through its second
        // argument.
        SetBinding diagnosticsConfig = new SetBinding(offers2, diagnostics);
        eventSinkProvider = CachingSources.memoize(new EventSinkFactory(diagnosticsConfig));
        callStateExtraProvider = CachingSources.memoize(new StateExtraFactory(callStore, 0));
        AdsConfigFactory pricing = new AdsConfigFactory(handlerRegistryProvider, 4);
        ArrayList loans = new ArrayList<>(1);
        ArrayList brokers = new ArrayList<>(1);
        loans.add(callStateExtraProvider);
        brokers.add(pricing);
        // procedure backs screenStateProvider. Its value is the ScreenState that SessionComponent
        // keeps for emitEvent.
        SetBinding procedure = new SetBinding(loans, brokers);
        screenStateProvider = CachingSources.memoize(new LevelPluginFactory((Object) procedure, 2));
        ApplicationComponent app7 = application;
        ValueSource screenshotDelay = app7.remoteConfig;
        deferredTimeProvider = CachingSources.memoize(new TimeFactory(payStore, screenshotDelay, 1));
        ScreenInfoFactory bannerSettings = new ScreenInfoFactory(networkStoreProvider, 1, 0);
        UsePluginFactory offersRefresh = new UsePluginFactory(handlerRegistryProvider, 4, 0);
        ValueSource commonTimings = activity.crypto;
        TimestampSource timestampSource6 = app7.timestampSource;
        // Built from the timestamp source and activity.crypto (named commonTimings). karmaProto
        // and transactions wrap it, and createScreenGraph schedules its value on the background
        // scheduler.
        periodicTaskProvider = CachingSources.memoize(new LocaleFactory(timestampSource6, commonTimings, 4));
        FetchTimeoutFactory karmaProto = new FetchTimeoutFactory(periodicTaskProvider, 5, null);
        ArrayList offers3 = new ArrayList<>(3);
        ArrayList diagnostics2 = new ArrayList<>(2);
        OfferCountBinding cachedOfferCount = activity.cachedOfferCount;
        diagnostics2.add(cachedOfferCount);
        offers3.add(deferredTimeProvider);
        offers3.add(bannerSettings);
        diagnostics2.add(offersRefresh);
        offers3.add(karmaProto);
        // promoBannerData becomes the input to loaderConfig, and loaderConfig is one of the inputs
        // to repositoryProvider.
        SetBinding promoBannerData = new SetBinding(offers3, diagnostics2);
        LoaderConfig loaderConfig = new LoaderConfig(promoBannerData);
        callClickDelayProvider = CachingSources.memoize(new ClickDelayFactory(callStoreProvider, 2));
        ArrayList offers4 = new ArrayList<>(1);
        List diagnostics3 = Collections.emptyList();
        offers4.add(callClickDelayProvider);
        SetBinding promoConfig = new SetBinding(offers4, diagnostics3);
        ValueSource pricingPrefs = app7.logger;
        // Joins loaderConfig and promoConfig with application.logger. createScreenGraph reads it
        // as errors, and both session builders read it too.
        repositoryProvider = CachingSources.memoize(new RepositoryFactory(loaderConfig, promoConfig, pricingPrefs));
        // lastUser is the Guards.lastUser value read near the top of the constructor.
        payOfferProvider = CachingSources.memoize(new OfferFactory(payDataProvider, lastUser, paramsClockProvider, 2));
        DailyCapFactory dailyCap = new DailyCapFactory(handlerRegistryProvider, 6, 0);
        List diagnostics4 = Collections.emptyList();
        ArrayList rewarding = new ArrayList<>(3);
        RewardXpBinding rewardXp = activity.rewardXp;
        rewarding.add(rewardXp);
        rewarding.add(payOfferProvider);
        rewarding.add(dailyCap);
        // The first list is empty, so all three entries enter as the second SetBinding argument.
        SetBinding rewardingConfig = new SetBinding(diagnostics4, rewarding);
        ActivityComponent app8 = activity;
        ValueSource context3 = app8.context;
        ParamsSource version2 = paramsSource;
        rewardingProvider = CachingSources.memoize(new RewardingFactory(context3, rewardingConfig, version2, 0));
        ApplicationComponent app9 = application;
        Storage storage3 = app9.storage;
        ValueSource context4 = app8.context;
        // localeUsesProvider reads this source and must follow it. Both then go to
        // outcomeProvider.
        localeContextProvider = CachingSources.memoize(new LocaleContextFactory(context4, storage3, version2));
        localeUsesProvider = CachingSources.memoize(new UsesPluginFactory(context4, localeContextProvider, 0));
        ValueSource defaultLocale = app9.remoteConfig;
        LocaleFactory locale = new LocaleFactory(router, defaultLocale);
        ArrayList loaders = new ArrayList<>(1);
        ArrayList loadersExtra = new ArrayList<>(1);
        LocaleBinding locale2 = activity.localeExtra;
        loadersExtra.add(locale2);
        loaders.add(locale);
        SetBinding timeoutsConfig = new SetBinding(loaders, loadersExtra);
        timeoutsProvider = CachingSources.memoize(new BalanceButtonFactory(timeoutsConfig, 7));
        ActivityComponent app10 = activity;
        // buy is activity.networkClient, the source the session builders read. appId, lastUser3,
        // locale3, idfa and country are the application's remoteConfig, networkStore, apiUrl,
        // timestampProvider and balanceProvider.
        ValueSource os = app10.os;
        ValueSource buy = app10.networkClient;
        ApplicationComponent app11 = application;
        ValueSource appId = app11.remoteConfig;
        ValueSource lastUser3 = app11.networkStore;
        ValueSource locale3 = app11.apiUrl;
        ValueSource idfa = app11.timestampProvider;
        ValueSource country = app11.balanceProvider;
        // Eighteen inputs from both parents and many earlier fields. rewardingProvider,
        // localeUsesProvider and timeoutsProvider are read nowhere else.
        outcomeProvider = CachingSources.memoize(new OutcomeFactory(authClientProvider, cookieRepositoryProvider, os, configSetProvider, buy, appId,
            rewardingProvider, payDataProvider, localeUsesProvider, localeContextProvider, lastUser3, timeoutsProvider,
            locale3, idfa, country, tokenSourceProvider, regionSettingsProvider, defaultsProvider));
        // Wraps inputsProvider; pts, built from it, joins currencyPlugins as the extra.
        inputsSenderProvider = CachingSources.memoize(new ConnectionDataSenderFactory((Object) inputsProvider, 6));
        PointsFactory pts = new PointsFactory(inputsSenderProvider, 2);
        ScreenInfoFactory transactions = new ScreenInfoFactory(periodicTaskProvider, 4);
        ArrayList producers = new ArrayList<>(1);
        ArrayList extras10 = new ArrayList<>(1);
        extras10.add(pts);
        producers.add(transactions);
        SetBinding currencyPlugins = new SetBinding(producers, extras10);
        currencyPluginsProvider = CachingSources.memoize(new BalanceButtonFactory(currencyPlugins, 8));
        // Assigned last because it reads configSetProvider and currencyPluginsProvider, both built
        // just above.
        screenLayoutProvider = CachingSources.memoize(new TimeFactory(configSetProvider, currencyPluginsProvider, 2));
    }

    /**
     * Builds a new ScreenGraph on each call from the memoized sources and from live values of the
     * parents. The ScreenCore is made from params, inputs, disposables, a LoaderDataSource and an
     * event feed. A worker group holds the router's handlers and two background tasks. Each call
     * creates new ScreenCore, EventFeed and WorkerGroup objects around whatever the sources
     * return.
     */
    @Override
    public final ScreenGraph createScreenGraph() {
        ScreenParams params = this.params;
        // activityId and loader are each read from params twice (activityId and watchedId,
        // otherLoader and loader), and every read is passed to Guards.ensureNotNull separately.
        ActivityId activityId = (ActivityId) params.activityId;
        Guards.ensureNotNull(activityId);
        ScreenLoader otherLoader = (ScreenLoader) params.loader;
        Guards.ensureNotNull(otherLoader);
        // Reads the same fields as getInputs and the session builders.
        Inputs inputs = (Inputs) inputsProvider.get();
        DisposableSetHolder screenState = (DisposableSetHolder) disposableSetHolderProvider.get();
        ActivityComponent activityComponent = this.activity;
        ScreenData screenData = activityComponent.screenModule.screenData;
        ScreenLoader loader = (ScreenLoader) params.loader;
        Guards.ensureNotNull(loader);
        String tag = (String) params.tag;
        MetricList0List metricLists = (MetricList0List) activityComponent.metricLists.get();
        Metrics metrics = params.metrics();
        String sessionTag = (String) activityComponent.sessionTag.get();
        // Uses the second loader read, the tag, the activity's metric lists and session tag, and
        // params.metrics().
        LoaderDataSource dataSource = new LoaderDataSource(loader, tag, metricLists, metrics, sessionTag);
        DeferredStore deferredStore = (DeferredStore) deferredStoreProvider.get();
        int expectedSize = FrozenSet.sizeHint;
        // The argument 2 equals the calls below: one addAll of the screen module's event sources
        // and one add of the scenario entry.
        SetAssembler eventSourcesBuilder = new SetAssembler(2);
        eventSourcesBuilder.addAll(activityComponent.screenModule.eventSources);
        Scenario scenario = (Scenario) activityComponent.scenario.get();
        WorkScheduler primaryScheduler = SchedulerPool.primary;
        Guards.ensureNotNull(primaryScheduler);
        // The scenario is paired with SchedulerPool.primary, which is passed to
        // Guards.ensureNotNull first.
        eventSourcesBuilder.add(new ScheduledEntry(scenario, primaryScheduler));
        FrozenSet eventSourceSet = eventSourcesBuilder.build();
        EventFeed eventFeed = new EventFeed(eventSourceSet);
        DocumentModel dom = (DocumentModel) documentModelProvider.get();
        // Argument order follows the ScreenCore constructor: the ids and loader first, then
        // inputs, disposables, screen data, the data source, the deferred store, the event feed
        // and the document model.
        ScreenCore core = new ScreenCore(activityId, otherLoader, inputs, screenState, screenData, dataSource, deferredStore, eventFeed, dom);
        Context context = (Context) activityComponent.context.get();
        Router router = this.router;
        Navigator navigator = router.navigator;
        int argsValue = this.argsHolder.value;
        ApplicationComponent application = this.application;
        Balance balance = (Balance) application.balanceProvider.get();
        ActivityId watchedId = (ActivityId) params.activityId;
        Guards.ensureNotNull(watchedId);
        // Pairs the application's balance with the second activityId read.
        BalanceWatcher balanceWatcher = new BalanceWatcher(balance, watchedId, 4);
        RouteTable routeTable = router.routeTable;
        // The argument 3 equals the calls below: addAll of the router's handlers, then syncTask
        // and periodicTask, both on SchedulerPool.background.
        SetAssembler runnersBuilder = new SetAssembler(3);
        // collectHandlers receives the handlerRegistryProvider value, and its result is passed to
        // Guards.ensureNotNull before addAll.
        Set runners = router.collectHandlers((HandlerRegistry) handlerRegistryProvider.get());
        Guards.ensureNotNull(runners);
        runnersBuilder.addAll(runners);
        SyncTask syncTask = (SyncTask) syncTaskProvider.get();
        WorkScheduler background = SchedulerPool.background;
        runnersBuilder.add(new ScheduledEntry(syncTask, background));
        PeriodicTask periodicTask = (PeriodicTask) periodicTaskProvider.get();
        runnersBuilder.add(new ScheduledEntry(periodicTask, background));
        FrozenSet runnerSet = runnersBuilder.build();
        WorkerGroup worker = new WorkerGroup(runnerSet);
        DataRepository errors = (DataRepository) repositoryProvider.get();
        // The pixel logger is taken from the application's loggingModule on each call.
        PixelLogger pixelLogger = ((LoggingModule) application.loggingModule.get()).pixelLogger;
        return new ScreenGraph(core, context, navigator, argsValue, balanceWatcher, routeTable, worker, errors, pixelLogger);
    }

    /**
     * This and the accessors below read their source on every call and cast the value. A factory
     * returning another type surfaces here as a ClassCastException.
     */
    public final Inputs getInputs() {
        return (Inputs) inputsProvider.get();
    }

    public final Outcome getOutcome() {
        return (Outcome) outcomeProvider.get();
    }

    @Override
    public final ScreenLayout screenLayout() {
        return (ScreenLayout) screenLayoutProvider.get();
    }

    @Override
    public final KeyRepository keyRepository() {
        return (KeyRepository) keyRepositoryProvider.get();
    }

    public final ConfigStore getConfigStore() {
        return (ConfigStore) configStoreProvider.get();
    }

    /**
     * Passes ten values in the order the SessionBase constructor takes them. networkClient comes
     * from the activity and the rest from this component's fields. SessionComponent also keeps the
     * ScreenState argument for emitEvent.
     */
    public final SessionComponent buildSession() {
        return new SessionComponent((AuthClient) authClientProvider.get(),
            (TokenSource) tokenSourceProvider.get(),
            (KeyRepository) keyRepositoryProvider.get(),
            (CookieRepository) cookieRepositoryProvider.get(),
            (DisposableSetHolder) disposableSetHolderProvider.get(),
            (NetworkClient) activity.networkClient.get(),
            (ConfigSet) configSetProvider.get(),
            (EventSink) eventSinkProvider.get(),
            (ScreenState) screenStateProvider.get(),
            (DataRepository) repositoryProvider.get());
    }

    /**
     * The argument list is identical to buildSession's, so the two differ only in the returned
     * type.
     */
    public final SessionBase buildBaseSession() {
        return new SessionBase((AuthClient) authClientProvider.get(),
            (TokenSource) tokenSourceProvider.get(),
            (KeyRepository) keyRepositoryProvider.get(),
            (CookieRepository) cookieRepositoryProvider.get(),
            (DisposableSetHolder) disposableSetHolderProvider.get(),
            (NetworkClient) activity.networkClient.get(),
            (ConfigSet) configSetProvider.get(),
            (EventSink) eventSinkProvider.get(),
            (ScreenState) screenStateProvider.get(),
            (DataRepository) repositoryProvider.get());
    }
}
