/*
 * Builds a dependency graph for one host render request and returns the objects in it on demand.
 * The constructor derives a ContextHolder from the request and then assigns every provider field
 * in dependency order. Along the way it groups many providers into ProviderPair objects, and those
 * pairs back the registry providers. The create and get methods call get() on those providers and
 * cast the results. createClientComponent also reads host data from the request and collects
 * plugin and handler sets, then hands them all to a new ClientComponent. The same sharedState
 * instance, module and session are passed to many of the providers.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Every provider field is final and assigned exactly once in the constructor. Accessors cast what
 * a provider yields, so a provider that produces another type fails with ClassCastException at the
 * accessor, not at wiring time.
 */
public final class AppComponent3 extends BaseComponent {
   /**
    * Module-level sources such as executor, clock, flag, lookup, limit and metrics are read during
    * wiring. createClientComponent reads this field again for the transaction executor and the
    * thread config.
    */
   public final ServiceModule module;
   /**
    * Renderer-side bindings: the context provider, the session bindings added to most ProviderPair
    * groups, and the consumer registry returned by both bundle methods.
    */
   public final RendererRegistry session;
   /**
    * The constructor builds sharedState, argumentHolder, callbacks and keyProvider from this
    * request. createClientComponent reads its host config, runtime, host name and credentials.
    */
   public final RenderRequest hostContext;
   /**
    * Passed to several helpers during wiring. createClientComponent takes its executors and remote
    * service, and calls resolvePlugins on it.
    */
   public final HostFactory hostBinding;
   /**
    * One ContextHolder built from hostContext and passed to many providers, so every one of them
    * receives the same instance.
    */
   public final ContextHolder sharedState;
   /**
    * Each LazyProvider2 field below holds a provider wrapped by ProviderScopes.singleton. The
    * constructor builds each one after the providers it takes. Because reading a this-qualified
    * final field before its assignment yields null, moving a line above its inputs would wire a
    * null.
    */
   public final LazyProvider2 accountProvider;
   public final LazyProvider2 accountStateProvider;
   public final LazyProvider2 storageProvider;
   public final LazyProvider2 cacheProvider;
   public final LazyProvider2 localProvider;
   public final LazyProvider2 preferenceProvider;
   public final LazyProvider2 tokenProvider;
   public final LazyProvider2 taskRunnerProvider;
   public final LazyProvider2 valueProvider;
   public final LazyProvider2 executorRegistryProvider;
   public final LazyProvider2 experimentFlagsProvider;
   public final LazyProvider2 dispatchProvider;
   public final LazyProvider2 gatewayProvider;
   public final LazyProvider2 constantProvider;
   public final LazyProvider2 wrapperProvider;
   public final LazyProvider2 compositeProvider;
   public final LazyProvider2 connectionProvider;
   public final LazyProvider2 bindingProvider;
   public final LazyProvider2 actionProvider;
   public final LazyProvider2 resultProvider;
   public final LazyProvider2 resultWrapper;
   public final LazyProvider2 dispatchQueueProvider;
   public final LazyProvider2 schedulerProvider;
   public final LazyProvider2 urlProvider;
   public final LazyProvider2 requestServiceProvider;
   public final LazyProvider2 transportProvider;
   public final LazyProvider2 handlerRegistryProvider;
   public final LazyProvider2 jobManagerProvider;
   public final LazyProvider2 statusServiceProvider;
   public final LazyProvider2 callbackRegistryProvider;
   public final LazyProvider2 configProvider;
   public final LazyProvider2 receiverProvider;
   public final LazyProvider2 sessionLinkProvider;
   public final LazyProvider2 linkCacheProvider;
   public final LazyProvider2 listenerRegistryProvider;
   public final LazyProvider2 interceptorProvider;
   public final LazyProvider2 networkValueProvider;
   public final LazyProvider2 presenterRegistryProvider;
   public final LazyProvider2 accountFlagsProvider;
   public final LazyProvider2 observerRegistryProvider;
   public final LazyProvider2 keyedProvider;
   public final LazyProvider2 moduleRegistryProvider;
   public final LazyProvider2 alertLoggerProvider;
   public final LazyProvider2 entityProvider;
   public final LazyProvider2 metricsProvider;
   public final LazyProvider2 monitorRegistryProvider;
   public final LazyProvider2 reporterRegistryProvider;
   public final LazyProvider2 bridgeProvider;
   public final LazyProvider2 actionRegistryProvider;
   public final LazyProvider2 quotaProvider;
   public final LazyProvider2 downloadServiceProvider;
   public final LazyProvider2 groupProvider;
   public final LazyProvider2 queueRegistryProvider;
   public final LazyProvider2 wrappedExecutorProvider;
   public final LazyProvider2 rateProvider;
   public final LazyProvider2 loaderRegistryProvider;
   public final LazyProvider2 policyProvider;
   public final LazyProvider2 trackerProvider;
   public final LazyProvider2 engineProvider;
   public final LazyProvider2 combinedProvider;
   public final LazyProvider2 handlerProvider;
   public final LazyProvider2 aggregateServiceProvider;

   // Wires the scoped providers; each ProviderPair takes single providers first and collection providers second.
   public AppComponent3(ServiceModule module, RendererRegistry session, RenderRequest hostContext, HostFactory hostBinding) {
      this.module = module;
      this.session = session;
      new PoolHolder(2);
      new CounterHolder(7, 0);
      this.hostContext = hostContext;
      this.hostBinding = hostBinding;
      new TypedDispatcher(3);
      new SizedHolder(7);
      // Must be built before any provider, since accountProvider and most later providers take it
      // as an argument.
      this.sharedState = new ContextHolder(hostContext);
      this.accountProvider = ProviderScopes.singleton(new AccountProvider(session.contextProvider, this.sharedState));
      this.accountStateProvider = ProviderScopes.singleton(new QueueProvider(this.accountProvider, 3, 0));
      this.storageProvider = ProviderScopes.singleton(new CheckpointStore(module.checkpointSource, 1));
      this.cacheProvider = ProviderScopes.singleton(new StorageCache(this.sharedState, 4));
      // Read once and passed to both localProvider and actionProvider, so both receive the same
      // ScopeKey.
      ScopeKey sharedLock = AppUtils.sharedLock;
      this.localProvider = ProviderScopes.singleton(new LocalProvider(module.lookupBinding, this.cacheProvider, sharedLock));
      this.preferenceProvider = ProviderScopes.singleton(new PreferenceProvider(module.executorBinding, this.localProvider, 0));
      this.tokenProvider = ProviderScopes.singleton(new TokenProvider(this.localProvider, this.storageProvider, 0));
      // Takes storageProvider, preferenceProvider and tokenProvider, so those lines must stay
      // above it. In turn it feeds valueProvider, urlProvider, metricsProvider, policyProvider and
      // aggregateServiceProvider.
      this.taskRunnerProvider = ProviderScopes.singleton(
         new TaskRunnerFactory(this.storageProvider, this.preferenceProvider, module.clockSource, this.tokenProvider, module.handlerSource)
      );
      // Read here but used only by policyProvider near the end of the constructor.
      DefaultPolicy policy = Preconditions2.defaultPolicy;
      this.valueProvider = ProviderScopes.singleton(new ValueProvider(this.taskRunnerProvider, this.cacheProvider));
      // One ScopeHelper is shared by httpCallbacks, connectionProvider, requestServiceProvider and
      // transportProvider.
      ScopeHelper scopeHelper = new ScopeHelper(hostBinding);
      HttpCallbackHolder httpCallbacks = new HttpCallbackHolder(scopeHelper);
      WrapperProvider httpCallbackWrapper = new WrapperProvider(httpCallbacks, 9, 0);
      // The capacities match the adds that follow: two single providers (accountStateProvider,
      // httpCallbackWrapper) and three collection providers (two session bindings and
      // valueProvider). ArrayList keeps insertion order within each list and simply grows if more
      // entries are added.
      ArrayList executorItems = new ArrayList<>(2);
      ArrayList executorCollections = new ArrayList<>(3);
      executorCollections.add(session.mainThreadBinding);
      executorCollections.add(session.sessionBinding);
      executorItems.add(this.accountStateProvider);
      executorCollections.add(this.valueProvider);
      executorItems.add(httpCallbackWrapper);
      ProviderPair executorPair = new ProviderPair(executorItems, executorCollections);
      // This provider object is itself wrapped later by wrappedExecutorProvider, so this line must
      // come before that one.
      this.executorRegistryProvider = ProviderScopes.singleton(new WrapperProvider((Object) executorPair, 5));
      // The dispatch, resultWrapper, dispatchQueue, receiver, accountFlags, entity and quota
      // providers all take this one provider. createClientComponent also returns its value as the
      // ExperimentFlags.
      this.experimentFlagsProvider = ProviderScopes.singleton(Registry2.DEFAULT);
      this.dispatchProvider = ProviderScopes.singleton(new TokenProvider(this.experimentFlagsProvider, module.clockSource, 2, 0));
      // Both holders are built from hostContext. argumentHolder goes to connectionProvider and
      // actionProvider; callbacks goes only to compositeProvider.
      ArgumentHolder argumentHolder = new ArgumentHolder(hostContext);
      CallbackHolder callbacks = new CallbackHolder(hostContext);
      // gatewayProvider must be assigned before wrapperProvider, which takes it together with
      // constantProvider.
      this.gatewayProvider = ProviderScopes.singleton(new MainThreadHandler(module.executorBinding, 11, null));
      this.constantProvider = ProviderScopes.singleton(ConstantHolder.INSTANCE);
      this.wrapperProvider = ProviderScopes.singleton(
         new GatewayProvider(module.executorBinding, module.configBinding, this.gatewayProvider, this.constantProvider, module.backoffSource, module.flagSource)
      );
      // Needs wrapperProvider and callbacks from above. It is itself an input to
      // connectionProvider.
      this.compositeProvider = ProviderScopes.singleton(
         new CompositeProvider(module.metricsSource, module.networkSource, this.sharedState, callbacks, this.wrapperProvider, session.keySource)
      );
      LoggerHolder logger = new LoggerHolder(hostBinding, 3);
      // This is the widest provider here, with thirteen inputs. Six wrappers are built from it
      // further down (a checkpoint, a timer, a pool, a handler, a wrapper and a task factory), and
      // each lands in a different ProviderPair group.
      this.connectionProvider = ProviderScopes.singleton(
         new ConnectionFactory(
            module.executorBinding,
            module.clockSource,
            module.flagSource,
            argumentHolder,
            this.sharedState,
            session.windowSource,
            this.compositeProvider,
            logger,
            scopeHelper,
            module.limitSource,
            session.extrasSource,
            session.keySource,
            session.settingsBinding
         )
      );
      CheckpointStore connectionCheckpoint = new CheckpointStore(this.connectionProvider, 2, 0);
      this.bindingProvider = ProviderScopes.singleton(new BindingProvider(this.sharedState, module.bindingSource, 0));
      // bindingTimer and connectionCheckpoint are built here but only take effect as single
      // providers in the callback group.
      TimerTask2 bindingTimer = new TimerTask2(this.bindingProvider, 3, 0);
      this.actionProvider = ProviderScopes.singleton(
         new ActionProvider(module.executorBinding, module.loggerSource, module.historySource, argumentHolder, this.sharedState, module.metricsSource, sharedLock)
      );
      this.resultProvider = ProviderScopes.singleton(new ResultProvider(this.actionProvider));
      // Local alias for the module clock, shared by resultWrapper and dispatchQueueProvider.
      LazyProvider2 clockSource = module.clockSource;
      this.resultWrapper = ProviderScopes.singleton(new ScheduleProvider(this.experimentFlagsProvider, clockSource, 0));
      this.dispatchQueueProvider = ProviderScopes.singleton(new DispatchProvider(this.experimentFlagsProvider, clockSource, 0));
      // One single provider (dispatchQueueProvider) and one collection provider
      // (session.dispatchBinding). schedulerProvider takes this pair along with sharedState.
      ArrayList dispatchItems = new ArrayList<>(1);
      ArrayList dispatchCollections = new ArrayList<>(1);
      dispatchCollections.add(session.dispatchBinding);
      dispatchItems.add(this.dispatchQueueProvider);
      ProviderPair dispatchPair = new ProviderPair(dispatchItems, dispatchCollections);
      this.schedulerProvider = ProviderScopes.singleton(new SchedulerProvider(dispatchPair, this.sharedState, 1));
      SwitchingProvider schedulerSwitch = new SwitchingProvider(this.schedulerProvider, 4);
      TimerTask2 connectionTimer = new TimerTask2(this.connectionProvider, 2, 0);
      this.urlProvider = ProviderScopes.singleton(new UrlProvider(this.taskRunnerProvider, this.cacheProvider));
      this.requestServiceProvider = ProviderScopes.singleton(new RequestProvider(module.executorBinding, module.lookupBinding, this.sharedState, scopeHelper));
      // The same NetworkSettings constant goes to transportProvider and statusServiceProvider.
      NetworkSettings networkSettings = ModuleConstants.networkSettings;
      this.transportProvider = ProviderScopes.singleton(
         new TransportProvider(module.executorBinding, scopeHelper, this.sharedState, module.lookupBinding, networkSettings, this.requestServiceProvider)
      );
      MainThreadHandler transportHandler = new MainThreadHandler(this.transportProvider, 5);
      // Seven single providers: two session bindings, resultProvider, resultWrapper,
      // schedulerSwitch, connectionTimer and transportHandler. Three collection providers: two
      // session bindings and urlProvider. The capacities 7 and 3 equal these counts.
      ArrayList handlerItems = new ArrayList<>(7);
      ArrayList handlerCollections = new ArrayList<>(3);
      handlerItems.add(session.queryBinding);
      handlerItems.add(session.querySource);
      handlerCollections.add(session.switchingBinding);
      handlerCollections.add(session.taskBinding);
      handlerItems.add(this.resultProvider);
      handlerItems.add(this.resultWrapper);
      handlerItems.add(schedulerSwitch);
      handlerItems.add(connectionTimer);
      handlerCollections.add(this.urlProvider);
      handlerItems.add(transportHandler);
      ProviderPair handlerPair = new ProviderPair(handlerItems, handlerCollections);
      // handlerRegistryProvider has to exist before jobManagerProvider, which takes it as its
      // first input.
      this.handlerRegistryProvider = ProviderScopes.singleton(new ConnectionPool((Object) handlerPair, 2));
      KeyProvider keyProvider = new KeyProvider(hostContext);
      // Feeds jobAccount, jobTimer, jobPool and jobQueue below. createClientComponent also passes
      // its value to hostBinding.resolvePlugins.
      this.jobManagerProvider = ProviderScopes.singleton(new ListProvider(this.handlerRegistryProvider, this.sharedState, module.flagSource, keyProvider));
      AccountProvider jobAccount = new AccountProvider(hostBinding, this.jobManagerProvider);
      JsonProvider jsonProvider = new JsonProvider(module.executorBinding, session.linkBinding);
      HostStateProvider hostStateProvider = new HostStateProvider(hostBinding);
      // createClientComponent adds its value to the handler set, and statusHolder adds it to the
      // callback group.
      this.statusServiceProvider = ProviderScopes.singleton(
         new AdapterProvider(jsonProvider, module.executorBinding, module.executorSource, hostStateProvider, networkSettings)
      );
      HolderProvider statusHolder = new HolderProvider(this.statusServiceProvider);
      // Six single providers (two session bindings, dispatchProvider, connectionCheckpoint,
      // bindingTimer, statusHolder) and three collection providers (two session bindings,
      // jobAccount).
      ArrayList callbackItems = new ArrayList<>(6);
      ArrayList callbackCollections = new ArrayList<>(3);
      callbackItems.add(session.bridgeBinding);
      callbackCollections.add(session.timerBinding);
      callbackCollections.add(session.delayBinding);
      callbackItems.add(session.checkpointBinding);
      callbackItems.add(this.dispatchProvider);
      callbackItems.add(connectionCheckpoint);
      callbackItems.add(bindingTimer);
      callbackCollections.add(jobAccount);
      callbackItems.add(statusHolder);
      ProviderPair callbackPair = new ProviderPair(callbackItems, callbackCollections);
      // Must precede alertLoggerProvider and aggregateServiceProvider, both of which take it.
      this.callbackRegistryProvider = ProviderScopes.singleton(new QueueProvider(callbackPair, 4));
      this.configProvider = ProviderScopes.singleton(new QueryFactory(this.actionProvider, 0));
      this.receiverProvider = ProviderScopes.singleton(new ReceiverProvider(this.experimentFlagsProvider, module.clockSource, 1));
      // sessionLinkProvider feeds linkCacheProvider, which joins the listener group as a
      // collection provider.
      this.sessionLinkProvider = ProviderScopes.singleton(new SessionLinker(module.sessionSource, session.linkBinding, 0));
      this.linkCacheProvider = ProviderScopes.singleton(new StorageCache(this.sessionLinkProvider, 7, null));
      ConnectionPool connectionPool = new ConnectionPool(this.connectionProvider, 0);
      // Five single providers (two session bindings, configProvider, receiverProvider,
      // connectionPool) and three collection providers (two session bindings, linkCacheProvider).
      ArrayList listenerItems = new ArrayList<>(5);
      ArrayList listenerCollections = new ArrayList<>(3);
      listenerItems.add(session.cacheBinding);
      listenerItems.add(session.cacheSource);
      listenerCollections.add(session.resultBinding);
      listenerCollections.add(session.groupBinding);
      listenerItems.add(this.configProvider);
      listenerItems.add(this.receiverProvider);
      listenerCollections.add(this.linkCacheProvider);
      listenerItems.add(connectionPool);
      ProviderPair listenerPair = new ProviderPair(listenerItems, listenerCollections);
      this.listenerRegistryProvider = ProviderScopes.singleton(new MainThreadHandler(listenerPair, 3, null));
      MainThreadHandler connectionHandler = new MainThreadHandler(this.connectionProvider, 2, 0);
      // Only connectionHandler and session.extraSessionBinding make up this group.
      // interceptorProvider is read only by createClientComponent.
      ArrayList interceptorItems = new ArrayList<>(1);
      ArrayList interceptorCollections = new ArrayList<>(1);
      interceptorCollections.add(session.extraSessionBinding);
      interceptorItems.add(connectionHandler);
      ProviderPair interceptorPair = new ProviderPair(interceptorItems, interceptorCollections);
      this.interceptorProvider = ProviderScopes.singleton(new QueueProvider(interceptorPair, 5));
      this.networkValueProvider = ProviderScopes.singleton(new ValueProvider(this.sharedState, module.networkSource, 2));
      GroupProvider networkGroup = new GroupProvider(this.networkValueProvider, 1);
      // One network group wrapper plus session.flagBinding. presenterRegistryProvider is read only
      // by getPresenterRegistry.
      ArrayList presenterItems = new ArrayList<>(1);
      ArrayList presenterCollections = new ArrayList<>(1);
      presenterCollections.add(session.flagBinding);
      presenterItems.add(networkGroup);
      ProviderPair presenterPair = new ProviderPair(presenterItems, presenterCollections);
      this.presenterRegistryProvider = ProviderScopes.singleton(new CheckpointStore(presenterPair, 4));
      this.accountFlagsProvider = ProviderScopes.singleton(new AccountProvider(this.experimentFlagsProvider, module.clockSource, 1, 0));
      // accountFlagsProvider is the single provider and session.featureBinding the collection. The
      // result is returned by the bundle methods and passed to aggregateServiceProvider.
      ArrayList observerItems = new ArrayList<>(1);
      ArrayList observerCollections = new ArrayList<>(1);
      observerCollections.add(session.featureBinding);
      observerItems.add(this.accountFlagsProvider);
      ProviderPair observerPair = new ProviderPair(observerItems, observerCollections);
      this.observerRegistryProvider = ProviderScopes.singleton(new GroupProvider((Object) observerPair, 4));
      this.keyedProvider = ProviderScopes.singleton(new KeyedProvider(this.accountProvider));
      WrapperProvider connectionWrapper = new WrapperProvider(this.connectionProvider, 3);
      DataBridge transportBridge = new DataBridge(this.transportProvider, 4, 0);
      RequestProvider contextRequest = new RequestProvider(session.contextProvider, module.lookupBinding, this.sharedState, session.linkBinding, 1);
      // The arguments 8 and 4 match the eight addProvider and four addCollection calls below. Four
      // of the single providers come from this component: keyedProvider, connectionWrapper,
      // transportBridge and contextRequest.
      ProviderPairBuilder moduleBuilder = new ProviderPairBuilder(8, 4);
      moduleBuilder.addProvider(session.primaryEntry);
      moduleBuilder.addCollection(session.primaryEntries);
      moduleBuilder.addProvider(session.secondaryEntry);
      moduleBuilder.addProvider(session.tertiaryEntry);
      moduleBuilder.addCollection(session.secondaryEntries);
      moduleBuilder.addCollection(session.tertiaryEntries);
      moduleBuilder.addCollection(session.extraEntries);
      moduleBuilder.addProvider(session.extraEntry);
      moduleBuilder.addProvider(this.keyedProvider);
      moduleBuilder.addProvider(connectionWrapper);
      moduleBuilder.addProvider(transportBridge);
      moduleBuilder.addProvider(contextRequest);
      ProviderPair modulePair = moduleBuilder.build();
      this.moduleRegistryProvider = ProviderScopes.singleton(new SessionStore(modulePair, 1));
      // Built from callbackRegistryProvider. createClientComponent returns its value as the
      // AlertLogger, and alertWrapper adds it to the monitor group.
      this.alertLoggerProvider = ProviderScopes.singleton(new ResultProvider(this.callbackRegistryProvider, 2));
      WrapperProvider alertWrapper = new WrapperProvider(this.alertLoggerProvider, 4, 0);
      this.entityProvider = ProviderScopes.singleton(new EntityProvider(this.experimentFlagsProvider, module.clockSource, 3));
      this.metricsProvider = ProviderScopes.singleton(new MetricsProvider(this.taskRunnerProvider, this.cacheProvider));
      QueryFactory transportQuery = new QueryFactory(this.transportProvider, 5, null);
      // Three single providers (alertWrapper, entityProvider, transportQuery) and two collection
      // providers (session.storeBinding, metricsProvider).
      ArrayList monitorItems = new ArrayList<>(3);
      ArrayList monitorCollections = new ArrayList<>(2);
      monitorCollections.add(session.storeBinding);
      monitorItems.add(alertWrapper);
      monitorItems.add(this.entityProvider);
      monitorCollections.add(this.metricsProvider);
      monitorItems.add(transportQuery);
      ProviderPair monitorPair = new ProviderPair(monitorItems, monitorCollections);
      this.monitorRegistryProvider = ProviderScopes.singleton(new ResultProvider(monitorPair, 6));
      // Collections.emptyList() is immutable, so this pair has no single providers, only
      // session.validationBinding. Calling add on reporterItems would throw
      // UnsupportedOperationException.
      List reporterItems = Collections.emptyList();
      ArrayList reporterCollections = new ArrayList<>(1);
      reporterCollections.add(session.validationBinding);
      ProviderPair reporterPair = new ProviderPair(reporterItems, reporterCollections);
      this.reporterRegistryProvider = ProviderScopes.singleton(new EmptyProvider(reporterPair));
      this.bridgeProvider = ProviderScopes.singleton(new DataBridge(this.actionProvider, 0));
      TimerTask2 jobTimer = new TimerTask2(this.jobManagerProvider, 4);
      // bridgeProvider is the only single provider and jobTimer the only collection provider.
      ArrayList actionItems = new ArrayList<>(1);
      ArrayList actionCollections = new ArrayList<>(1);
      actionItems.add(this.bridgeProvider);
      actionCollections.add(jobTimer);
      ProviderPair actionPair = new ProviderPair(actionItems, actionCollections);
      this.actionRegistryProvider = ProviderScopes.singleton(new HolderProvider((Object) actionPair, 2));
      this.quotaProvider = ProviderScopes.singleton(new BindingProvider(this.experimentFlagsProvider, module.clockSource, 1));
      TaskFactory connectionTask = new TaskFactory(this.connectionProvider, 1, 0);
      ConnectionPool jobPool = new ConnectionPool(this.jobManagerProvider, 4, 0);
      this.downloadServiceProvider = ProviderScopes.singleton(new ReceiverProvider(module.executorBinding, session.keySource, 4));
      CheckpointStore downloadCheckpoint = new CheckpointStore(this.downloadServiceProvider, 5, null);
      // Three single providers (quotaProvider, connectionTask, downloadCheckpoint) and two
      // collection providers (session.sourceBinding, jobPool). The pair is wrapped in a
      // RequestNode, not passed directly to a provider.
      ArrayList requestItems = new ArrayList<>(3);
      ArrayList requestCollections = new ArrayList<>(2);
      requestCollections.add(session.sourceBinding);
      requestItems.add(this.quotaProvider);
      requestItems.add(connectionTask);
      requestCollections.add(jobPool);
      requestItems.add(downloadCheckpoint);
      ProviderPair requestPair = new ProviderPair(requestItems, requestCollections);
      RequestNode requestNode = new RequestNode(requestPair);
      this.groupProvider = ProviderScopes.singleton(new GroupProvider(this.actionProvider, 2));
      ArrayList groupItems = new ArrayList<>(1);
      // Immutable and empty, so groupPair carries only groupProvider. queueRegistryProvider then
      // combines it with requestNode and the module flag source.
      List groupCollections = Collections.emptyList();
      groupItems.add(this.groupProvider);
      ProviderPair groupPair = new ProviderPair(groupItems, groupCollections);
      this.queueRegistryProvider = ProviderScopes.singleton(new CombinedProvider(requestNode, groupPair, module.flagSource));
      // This wraps the executorRegistryProvider field itself, not a value resolved from it.
      this.wrappedExecutorProvider = ProviderScopes.singleton(new WrapperProvider((Object) this.executorRegistryProvider, 6));
      KeyedProvider wrappedKeyed = new KeyedProvider(this.wrappedExecutorProvider, 2);
      TaskFactory downloadTask = new TaskFactory(this.downloadServiceProvider, 4);
      // wrappedKeyed is the collection provider and downloadTask the single provider; the rate
      // group feeds loaderRegistryProvider.
      ArrayList rateItems = new ArrayList<>(1);
      ArrayList rateCollections = new ArrayList<>(1);
      rateCollections.add(wrappedKeyed);
      rateItems.add(downloadTask);
      ProviderPair ratePair = new ProviderPair(rateItems, rateCollections);
      this.rateProvider = ProviderScopes.singleton(new ResultProvider(ratePair, 8));
      // Takes both monitorRegistryProvider and rateProvider, so it must follow both.
      this.loaderRegistryProvider = ProviderScopes.singleton(new BindingProvider(this.monitorRegistryProvider, this.rateProvider, 2));
      this.policyProvider = ProviderScopes.singleton(new EntityProvider(this.taskRunnerProvider, policy, this.cacheProvider, 2));
      QueueProvider jobQueue = new QueueProvider(this.jobManagerProvider, 6, 0);
      // No single providers here. The three collection providers are session.extraBinding,
      // policyProvider and jobQueue.
      List trackerItems = Collections.emptyList();
      ArrayList trackerCollections = new ArrayList<>(3);
      trackerCollections.add(session.extraBinding);
      trackerCollections.add(this.policyProvider);
      trackerCollections.add(jobQueue);
      ProviderPair trackerPair = new ProviderPair(trackerItems, trackerCollections);
      this.trackerProvider = ProviderScopes.singleton(new MergeProvider(session.contextProvider, trackerPair, this.sharedState, 0));
      this.engineProvider = ProviderScopes.singleton(new EngineProvider(session.contextProvider, module.lookupBinding, this.sharedState));
      // engineProvider must be assigned first, since combinedProvider takes it along with the
      // session context provider.
      this.combinedProvider = ProviderScopes.singleton(new AccountProvider(session.contextProvider, this.engineProvider, 0));
      ReceiverProvider hostReceiver = new ReceiverProvider(hostBinding, module.clockSource);
      ArrayList handlerSourceItems = new ArrayList<>(1);
      ArrayList handlerSourceCollections = new ArrayList<>(1);
      handlerSourceCollections.add(session.handlerBinding);
      handlerSourceItems.add(hostReceiver);
      ProviderPair handlerSourcePair = new ProviderPair(handlerSourceItems, handlerSourceCollections);
      this.handlerProvider = ProviderScopes.singleton(new ResultProvider(handlerSourcePair, 7));
      // Built last because it takes eighteen arguments, eleven of which are provider fields
      // assigned earlier in this constructor.
      this.aggregateServiceProvider = ProviderScopes.singleton(
         new AggregateProvider(
            this.listenerRegistryProvider,
            this.callbackRegistryProvider,
            session.stateSource,
            this.monitorRegistryProvider,
            session.consumerRegistryProvider,
            module.clockSource,
            this.trackerProvider,
            this.taskRunnerProvider,
            this.combinedProvider,
            this.engineProvider,
            module.limitSource,
            this.handlerProvider,
            module.metricsSource,
            module.networkSource,
            module.historySource,
            this.observerRegistryProvider,
            this.wrapperProvider,
            this.constantProvider
         )
      );
   }

   /**
    * Resolves ten registries, nine from this component's providers and the consumer registry from
    * session. The argument order is the same as in createSessionComponent.
    */
   public final ComponentBundle createComponentBundle() {
      return new ComponentBundle(
         (ListenerRegistry)this.listenerRegistryProvider.get(),
         (ObserverRegistry)this.observerRegistryProvider.get(),
         (HandlerRegistry)this.handlerRegistryProvider.get(),
         (CallbackRegistry)this.callbackRegistryProvider.get(),
         (ModuleRegistry)this.moduleRegistryProvider.get(),
         (ConsumerRegistry)this.session.consumerRegistryProvider.get(),
         (MonitorRegistry)this.monitorRegistryProvider.get(),
         (ReporterRegistry)this.reporterRegistryProvider.get(),
         (ActionRegistry)this.actionRegistryProvider.get(),
         (QueueRegistry)this.queueRegistryProvider.get()
      );
   }

   /**
    * Every call resolves providers with get() and builds new plugin and handler sets, so two calls
    * yield two ClientComponent objects.
    */
   @Override
   public final ClientComponent createClientComponent() {
      RenderRequest request = this.hostContext;
      HostConfig hostConfig = (HostConfig)request.hostConfig;
      // Each value cast from the request is passed through Preconditions2.checkNotNull before use.
      Preconditions2.checkNotNull(hostConfig);
      HostRuntime hostRuntime = (HostRuntime)request.hostRuntime;
      Preconditions2.checkNotNull(hostRuntime);
      ExecutorRegistry executorRegistry = (ExecutorRegistry)this.executorRegistryProvider.get();
      ModuleRegistry moduleRegistry = (ModuleRegistry)this.moduleRegistryProvider.get();
      RendererRegistry registry = this.session;
      PlatformInfo platformInfo = registry.appInfo.platformInfo;
      // The runtime used for ClientInfo goes through its own checkNotNull call, separate from the
      // one given to ClientDependencies.
      HostRuntime clientRuntime = (HostRuntime)request.hostRuntime;
      Preconditions2.checkNotNull(clientRuntime);
      String hostName = (String)request.hostName;
      TelemetryClient telemetry = (TelemetryClient)registry.telemetryProvider.get();
      CredentialsInfo credentials = request.credentials();
      String label = (String)registry.labelProvider.get();
      ClientInfo clientInfo = new ClientInfo(clientRuntime, hostName, telemetry, credentials, label);
      ExperimentFlags flags = (ExperimentFlags)this.experimentFlagsProvider.get();
      // The plugin set is the app's plugins plus one ScheduledEntry that pairs the tracker service
      // with RunModes.PRIMARY.
      SetBuilder pluginBuilder = new SetBuilder(2);
      pluginBuilder.addAll(registry.appInfo.plugins);
      TrackerService tracker = (TrackerService)registry.trackerProvider.get();
      RunMode primaryMode = RunModes.PRIMARY;
      Preconditions2.checkNotNull(primaryMode);
      pluginBuilder.add(new ScheduledEntry(tracker, primaryMode));
      ImmutableItems plugins = pluginBuilder.build();
      PluginSet pluginSet = new PluginSet(plugins);
      InterceptorChain interceptors = (InterceptorChain)this.interceptorProvider.get();
      ClientDependencies dependencies = new ClientDependencies(
         hostConfig, hostRuntime, executorRegistry, moduleRegistry, platformInfo, clientInfo, flags, pluginSet, interceptors
      );
      Context context = (Context)registry.contextProvider.get();
      HostFactory factory = this.hostBinding;
      AppExecutors executors = factory.executors;
      // The handler set is whatever resolvePlugins returns for the job manager, plus status and
      // download services, each paired with RunModes.SECONDARY.
      SetBuilder handlerBuilder = new SetBuilder(3);
      Set resolved = factory.resolvePlugins((JobManager)this.jobManagerProvider.get());
      Preconditions2.checkNotNull(resolved);
      handlerBuilder.addAll(resolved);
      StatusService statusService = (StatusService)this.statusServiceProvider.get();
      RunMode secondaryMode = RunModes.SECONDARY;
      handlerBuilder.add(new ScheduledEntry(statusService, secondaryMode));
      DownloadService downloadService = (DownloadService)this.downloadServiceProvider.get();
      handlerBuilder.add(new ScheduledEntry(downloadService, secondaryMode));
      ImmutableItems handlers = handlerBuilder.build();
      HandlerSet handlerSet = new HandlerSet(handlers);
      RemoteService remoteService = factory.remoteService;
      AlertLogger alertLogger = (AlertLogger)this.alertLoggerProvider.get();
      ServiceModule serviceModule = this.module;
      // The transaction executor and the worker pool come from the module's own providers, not
      // from fields of this component.
      TransactionExecutor transactions = (TransactionExecutor)serviceModule.transactionExecutorProvider.get();
      QueueRegistry queueRegistry = (QueueRegistry)this.queueRegistryProvider.get();
      WorkerPool workerPool = ((ThreadConfig)serviceModule.threadConfigProvider.get()).pool;
      return new ClientComponent(dependencies, context, executors, handlerSet, remoteService, alertLogger, transactions, queueRegistry, workerPool);
   }

   /**
    * Builds the same ten registries in the same order as createComponentBundle, but wraps them in
    * a SessionComponent, so the two argument lists have to change together.
    */
   public final SessionComponent createSessionComponent() {
      return new SessionComponent(
         (ListenerRegistry)this.listenerRegistryProvider.get(),
         (ObserverRegistry)this.observerRegistryProvider.get(),
         (HandlerRegistry)this.handlerRegistryProvider.get(),
         (CallbackRegistry)this.callbackRegistryProvider.get(),
         (ModuleRegistry)this.moduleRegistryProvider.get(),
         (ConsumerRegistry)this.session.consumerRegistryProvider.get(),
         (MonitorRegistry)this.monitorRegistryProvider.get(),
         (ReporterRegistry)this.reporterRegistryProvider.get(),
         (ActionRegistry)this.actionRegistryProvider.get(),
         (QueueRegistry)this.queueRegistryProvider.get()
      );
   }

   /**
    * Each getter below calls get() on its provider at every call and stores nothing in this class.
    */
   public final RequestService getRequestService() {
      return (RequestService)this.requestServiceProvider.get();
   }

   @Override
   public final ListenerRegistry getListenerRegistry() {
      return (ListenerRegistry)this.listenerRegistryProvider.get();
   }

   @Override
   public final HandlerRegistry getHandlerRegistry() {
      return (HandlerRegistry)this.handlerRegistryProvider.get();
   }

   @Override
   public final PresenterRegistry getPresenterRegistry() {
      return (PresenterRegistry)this.presenterRegistryProvider.get();
   }

   @Override
   public final LoaderRegistry getLoaderRegistry() {
      return (LoaderRegistry)this.loaderRegistryProvider.get();
   }

   public final MonitorRegistry getMonitorRegistry() {
      return (MonitorRegistry)this.monitorRegistryProvider.get();
   }

   public final ExecutorRegistry getExecutorRegistry() {
      return (ExecutorRegistry)this.executorRegistryProvider.get();
   }

   public final AggregateService getAggregateService() {
      // aggregateServiceProvider is read only here.
      return (AggregateService)this.aggregateServiceProvider.get();
   }
}
