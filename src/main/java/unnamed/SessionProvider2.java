/*
 * Provider whose get() builds a new AdRequestListener on every call. It uses the context holder's
 * current Context and the session provider's current value, which must be an AdRequestConfig.
 */
package unnamed;

import android.content.Context;

public final class SessionProvider2 implements Provider2 {
    public final ValueProvider contextProvider;
    public final ValueProvider sessionProvider;

    public SessionProvider2(ContextHolder context, LazyProvider2 session) {
        this.contextProvider = context;
        this.sessionProvider = session;
    }
    @Override
    public final Object get() {
        final Context firebaseApp = ((ContextHolder) this.contextProvider).getContext();
        final Object obj = this.sessionProvider.get();
        return new AdRequestListener(firebaseApp, (AdRequestConfig)(obj));
    }
}
