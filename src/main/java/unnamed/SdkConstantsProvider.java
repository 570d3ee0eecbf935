/*
 * Factory that builds an SdkConstantsLoader wired to a remote function. It reads the Context and
 * ServiceSettings and creates a client through AppServices' client factory. From that client it
 * creates the function google.afma.sdkConstants.getSdkConstants, with JSON codecs for both request
 * and response. It then wraps that function with the context and the default callback factory.
 */
package unnamed;

import android.content.Context;

public final class SdkConstantsProvider implements Provider2 {
    public final InjectedProvider contextProvider;
    public final InjectedProvider settingsProvider;

    public SdkConstantsProvider(ContextHolder contextHolder, LazyProvider2 lazyProvider2) {
        this.contextProvider = contextHolder;
        this.settingsProvider = lazyProvider2;
    }

    @Override // unnamed.Provider2
    public final SdkConstantsLoader create() {
        Context context = ((ContextHolder) this.contextProvider).getContext();
        ServiceSettings settings = (ServiceSettings) this.settingsProvider.create();
        AppServices appServices = AppServices.INSTANCE;
        SignalClient client = appServices.clientFactory.createClient(context, CallbackFactory.getDefault(), settings);
        Codec codec = Codecs.JSON;
        client.getClass();
        CallbackFactory callbackFactory = CallbackFactory.getDefault();
        RemoteFunction function = appServices.clientFactory.createClient(context, callbackFactory, settings).createFunction("google.afma.sdkConstants.getSdkConstants", codec, codec);
        return new SdkConstantsLoader(context, function, CallbackFactory.getDefault());
    }
}
