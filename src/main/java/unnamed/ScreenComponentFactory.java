/*
 * Factory that builds a ScreenComponent from ten injected providers. Each create call resolves
 * every dependency again, some through a provider's create and some by reading a field or calling
 * a method on a concrete module type. All ten are then passed to the ScreenComponent constructor.
 * The fields are typed as InjectedProvider, but several are cast to concrete classes, so the
 * objects given to the constructor must really be of those classes or create throws
 * ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

public final class ScreenComponentFactory implements Provider2 {
    public final InjectedProvider settingsProvider;
    public final InjectedProvider snapshotProvider;
    public final InjectedProvider listenerProvider;
    public final InjectedProvider appContextProvider;
    public final InjectedProvider threadHelperProvider;
    public final InjectedProvider trustProvider;
    public final InjectedProvider viewGroupProvider;
    public final InjectedProvider displayStateProvider;
    public final InjectedProvider requestTrackerProvider;
    public final InjectedProvider handlerSetProvider;

    public ScreenComponentFactory(LazyConfig settingsProvider, SettingsCopyProvider snapshotProvider, ScreenListenerModule listenerProvider, AppContextModule appContextProvider, ThreadHelperModule threadHelperProvider, TrustChecker trustProvider, LazyProvider2 viewGroupProvider, LazyProvider2 displayStateProvider, LazyProvider2 requestTrackerProvider, LazyProvider2 handlerSetProvider) {
        this.settingsProvider = settingsProvider;
        this.snapshotProvider = snapshotProvider;
        this.listenerProvider = listenerProvider;
        this.appContextProvider = appContextProvider;
        this.threadHelperProvider = threadHelperProvider;
        this.trustProvider = trustProvider;
        this.viewGroupProvider = viewGroupProvider;
        this.displayStateProvider = displayStateProvider;
        this.requestTrackerProvider = requestTrackerProvider;
        this.handlerSetProvider = handlerSetProvider;
    }

    @Override // unnamed.Provider2
    public final ScreenComponent create() {
        // Settings, display state, request tracker and handler set go through create, so whether
        // they are shared between components depends on those providers.
        ScreenSettings settings = (ScreenSettings) this.settingsProvider.create();
        SettingsSnapshot snapshot = ((SettingsCopyProvider) this.snapshotProvider).copySettings();
        ScreenListener listener = ((ScreenListenerModule) this.listenerProvider).listener;
        AppContext appContext = ((AppContextModule) this.appContextProvider).appContext;
        ThreadHelper threadHelper = ((ThreadHelperModule) this.threadHelperProvider).threadHelper;
        // Trust state and view group are read two levels deep, through each provider's module, so
        // those modules must already hold their values when create runs.
        TrustState trustState = (TrustState) ((TrustChecker) this.trustProvider).module.instance;
        ViewGroup viewGroup = (ViewGroup) ((ViewGroupModule) this.viewGroupProvider).module.view;
        DisplayState displayState = (DisplayState) this.displayStateProvider.create();
        RequestTracker requestTracker = (RequestTracker) this.requestTrackerProvider.create();
        RequestHandlerSet handlerSet = (RequestHandlerSet) this.handlerSetProvider.create();
        return new ScreenComponent(settings, snapshot, listener, appContext, threadHelper, trustState, viewGroup, displayState, requestTracker, handlerSet);
    }
}
