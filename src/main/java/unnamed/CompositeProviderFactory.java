/*
 * Builds a new CompositeService on each get() from six injected providers. The client builder,
 * request tracker and dispatcher come from get() calls. The auth settings come from
 * copySettings(), and the token source and config are read directly from fields of the cast
 * providers. Those three providers must therefore be the concrete types the constructor receives.
 */
package unnamed;

public final class CompositeProviderFactory implements Provider2 {
    public final InjectedProvider clientProvider;
    public final InjectedProvider authProvider;
    public final InjectedProvider tokenProvider;
    public final InjectedProvider configProvider;
    public final InjectedProvider scopeProvider;
    public final InjectedProvider dispatcherProvider;

    public CompositeProviderFactory(InstanceProvider instanceProvider, SettingsCopyProvider settingsCopyProvider, TokenSourceProvider tokenSourceProvider, ConfigModule configModule, ProviderRef providerRef, ProviderRef providerRef2) {
        this.clientProvider = instanceProvider;
        this.authProvider = settingsCopyProvider;
        this.tokenProvider = tokenSourceProvider;
        this.configProvider = configModule;
        this.scopeProvider = providerRef;
        this.dispatcherProvider = providerRef2;
    }

    @Override
    public final Object get() {
        // The casts on the ProviderRef-backed providers depend on what those refs yield; a
        // mismatch fails here with ClassCastException.
        ClientBuilder clientBuilder = (ClientBuilder) this.clientProvider.get();
        AuthSettings auth = ((SettingsCopyProvider) this.authProvider).copySettings();
        TokenSource tokenSource = ((TokenSourceProvider) this.tokenProvider).tokenSource;
        RuntimeConfig config = ((ConfigModule) this.configProvider).component.config;
        RequestTracker requestTracker = (RequestTracker) this.scopeProvider.get();
        TaskDispatcher dispatcher = (TaskDispatcher) this.dispatcherProvider.get();
        return new CompositeService(clientBuilder, auth, tokenSource, config, requestTracker, dispatcher);
    }
}
