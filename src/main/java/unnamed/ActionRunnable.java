/*
 * Carries a deferred call to the host's service: run reads fragment.service at call time and
 * passes it the bundle, callback and inherited callToken, while cancel skips the service and
 * delivers a null result to the callback.
 */
package unnamed;

import android.os.Bundle;

public final class ActionRunnable extends ActionHost.PendingCall {
    public final Bundle bundle;
    public final ActionCallback callback;
    public final ActionHost fragment;

    public ActionRunnable(ActionHost fragment, Bundle bundle, ActionCallback callback) {
        fragment.super(true);
        this.bundle = bundle;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ActionService service = fragment.service;
        Checks.notNull(service);
        service.performAction(bundle, callback, callToken);
    }

    @Override
    public final void cancel() {
        callback.deliverResult(null);
    }
}
