/*
 * Handles a click message from an ad container. It copies the message's parameters onto the web
 * view and reads the URL entry. It then resolves that URL asynchronously and attaches a report
 * callback, run on the default executor, that receives the container, session, event bridge and
 * signal store.
 */
package unnamed;

import java.util.Map;

public final class ClickUrlHandler implements GmsgHandler {
    public final AdWebView adWebView;
    public final AdSession adSession;
    public final EventBridge clickListener;
    public final DatabaseHelper2 clickSignals;

    public ClickUrlHandler(AdWebView adWebView, AdSession adSession, EventBridge clickListener, DatabaseHelper2 clickSignals) {
        this.adWebView = adWebView;
        this.adSession = adSession;
        this.clickListener = clickListener;
        this.clickSignals = clickSignals;
    }

    @Override // unnamed.GmsgHandler
    public final void handleClick(Object obj, Map map) {
        AdContainer container = (AdContainer) obj;
        ClickGmsgs.applyParams(map, this.adWebView);
        String str = (String) map.get("");
        // With no URL the parameters have still been applied, but nothing is resolved or reported.
        if (str == null) {
            Logger2.warn("URL missing from click GMSG.");
            return;
        }
        ConversionResult resolvedUrl = ClickGmsgs.resolveUrl(container, str);
        EventBridge bridge = this.clickListener;
        DatabaseHelper2 signals = this.clickSignals;
        AdSession session = this.adSession;
        FutureUtils.addCallback(resolvedUrl, new ClickReportCallback(container, session, bridge, signals), AdExecutors.DEFAULT);
    }
}
