/*
 * Turns one ad response into a loading ad web view and returns a future for the finished result.
 * load creates the web view from the dependency bundle's factory, using the request config's ad
 * size and the transaction's settings, and applies the response's web view config. It then
 * assembles a component graph from an event module, a web view module and a render-mode module,
 * and binds the web view to that component. It loads the response's markup at the response's base
 * URL and passes the load result through LoadedAdTransformer on the bundle's executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfb;

public final class RequestLoader2 implements Converter {
    public final LoadListener listener;
    public final RendererDependencies factory;
    public final AdResponseInfo request;
    public final AdTransaction dispatcher;

    @Override
    public final Future2 load(Object obj) throws AdRenderException {
        RendererDependencies factory = this.factory;
        factory.getClass();
        AdTransaction transaction = this.dispatcher;
        // The transaction's settings object is cast to AdSettings, so another type there throws
        // ClassCastException.
        AdSettings settings = (AdSettings) transaction.state.settings;
        AdSizeInfo adSize = factory.requestConfig.adSize;
        WebViewFactory webViewFactory = factory.webViewFactory;
        AdResponseInfo request = this.request;
        zzcfb webView = webViewFactory.create(adSize, request, settings);
        webView.W(request.webViewConfig);
        this.listener.getClass();
        // Starts empty and is handed to the event module before the root component exists; it is
        // filled once the component is built below.
        ComponentReference componentReference = new ComponentReference();
        RenderRequest renderRequest = new RenderRequest(transaction, request, null);
        AdRequestConfig requestConfig = factory.requestConfig;
        boolean trackEvents = factory.trackEvents;
        AdEventTracker eventTracker = factory.eventTracker;
        RenderContext renderContext = factory.renderContext;
        AdMetrics metrics = factory.metrics;
        WebViewEventModule eventModule = new WebViewEventModule(renderContext, componentReference, request, webView, requestConfig, trackEvents, eventTracker, metrics);
        WebViewModule webViewModule = new WebViewModule(eventModule, webView);
        int renderMode = request.renderMode;
        RenderModeModule renderModeModule = new RenderModeModule(renderMode);
        RootComponent rootComponent = factory.componentFactory.create(renderRequest, webViewModule, renderModeModule);
        // The event tracker goes to the binder only when trackEvents is set; otherwise null is
        // passed.
        rootComponent.getWebViewBinder().bind(webView, false, factory.trackEvents ? factory.eventTracker : null);
        componentReference.set(rootComponent);
        // WebViewLoadCallback runs on AdExecutors.callbackExecutor once the component's load
        // future completes.
        rootComponent.getLoadFuture().addListener(new WebViewLoadCallback(webView), AdExecutors.callbackExecutor);
        ContentSource contentSource = request.contentSource;
        String markup = contentSource.markup;
        FeatureFlag featureFlag = FeatureFlags2.APPEND_CONTENT_PARAMS;
        // Content parameters are appended only when both the APPEND_CONTENT_PARAMS flag and the
        // component's render config are enabled. If either is off, the markup is loaded unchanged.
        String content = ((Boolean) FlagProvider.instance.flags.getValue(featureFlag)).booleanValue() && rootComponent.getRenderConfig().isEnabled() ? ContentParams.append(markup, ContentParams.build(request)) : markup;
        rootComponent.getWebViewBinder();
        // The returned future chains the web view load into LoadedAdTransformer, which receives
        // the same web view, response and component.
        return ResultFactory.create(WebViewLoader.load(webView, contentSource.baseUrl, content), new LoadedAdTransformer(webView, request, rootComponent), factory.executor);
    }

    public RequestLoader2(RendererDependencies rendererDependencies, AdResponseInfo adResponseInfo, AdTransaction adTransaction, LoadListener loadListener) {
        this.factory = rendererDependencies;
        this.request = adResponseInfo;
        this.dispatcher = adTransaction;
        this.listener = loadListener;
    }
}
