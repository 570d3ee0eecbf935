// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// the result callback of an action call.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback {
    private final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public abstract void success(ActionInvocation<? extends Service<?, ?>> invocation);

    public abstract void failure(ActionInvocation<? extends Service<?, ?>> invocation, UpnpResponse operation,
                                 String defaultMsg);
}
