/*
 * Starts an ad load. It fills the shared RequestBuilder with the request, the extras and a
 * listener that wraps the caller's callback, and adds the signal provider when a flag is on. It
 * then builds an AdLoader through AdService, with a response callback and event logger, and
 * returns the result of loading that loader's built request.
 */
package unnamed;

import android.os.Bundle;

public final class RequestLoader extends LoaderBase {
    public final AdService adService;
    public final RequestBuilder requestBuilder;
    public final AppContext eventLogger;
    public final RequestTracker sessionStore;
    public final SignalProvider signalProvider;

    @Override
    public final LoadResult load(LoadRequest request, Bundle extras, Registry2 registry,
                                 Callback callback) {
        // The same RequestBuilder field is written on every call, so overlapping loads share its
        // request, extras and listener.
        RequestBuilder builder = this.requestBuilder;
        builder.request = request;
        builder.extras = extras;
        builder.listener = new AdListenerImpl(callback, registry, sessionStore);
        FeatureFlag flag = FeatureFlags2.SIGNALS;
        if ((Boolean) FlagProvider.settings.store.get(flag)) {
            builder.signals = signalProvider;
        }
        AdRequestBuilder adBuilder = adService.builder();
        // ResponseCallback receives the builder configured above, which links the response to this
        // call's listener.
        adBuilder.callback = new ResponseCallback(builder);
        adBuilder.eventLogger = this.eventLogger;
        AdLoader loader = adBuilder.build().create();
        return loader.loadAd(loader.buildRequest());
    }

    public RequestLoader(AdService adService, RequestBuilder requestBuilder, AppContext eventLogger,
                         RequestTracker sessionStore, SignalProvider signalProvider) {
        this.adService = adService;
        this.requestBuilder = requestBuilder;
        this.eventLogger = eventLogger;
        this.sessionStore = sessionStore;
        this.signalProvider = signalProvider;
    }
}
