/*
 * Builds a loader for one request. It records the request, the bundle and a listener and callback
 * wrapper on the shared request-state object, then configures a builder from the held loader with
 * that state, the event sink and the session manager. Each call replaces the values the previous
 * call stored on that state object.
 */
package unnamed;

import android.os.Bundle;

public final class FeedComponentFactory extends gc9 {
    public final kc8 adLoader;
    public final t99 config;
    public final oq8 eventSink;
    public final qc9 listenerHolder;
    public final qm8 requestState;
    public final ct8 sessionManager;

    public FeedComponentFactory(kc8 loader, ct8 sessionManager, qm8 requestState, oq8 eventSink, qc9 listenerHolder, t99 itemTracker) {
        this.adLoader = loader;
        this.sessionManager = sessionManager;
        this.requestState = requestState;
        this.eventSink = eventSink;
        this.listenerHolder = listenerHolder;
        this.config = itemTracker;
    }

    @Override
    public final mt9 c(nr9 request, Bundle bundle, ar9 callback, hr9 listener) {
        qm8 state = this.requestState;
        state.b = request;
        state.c = bundle;
        state.e = new lm8(listener, callback, this.listenerHolder);
        fk7 flag = pk7.i3;
        // The config object is attached only when the flag read through tf7 is true; otherwise
        // state.f keeps whatever it already held.
        if (((Boolean) tf7.d.c.a(flag)).booleanValue()) {
            state.f = this.config;
        }
        kd8 builder = this.adLoader.h();
        builder.e = new vm8(state);
        builder.d = this.eventSink;
        builder.f = this.sessionManager;
        builder.g = new ki8(null, 0);
        kl8 loader = builder.e().a();
        return loader.b(loader.c());
    }
}
