// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// sends action calls to devices. No network here: a call reaches the service object itself when it
// is a stand-in renderer's (stubs.devices.StubRenderer), which answers it; any other service
// answers "not found".
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

import stubs.devices.StubRenderer;

public class ControlPoint {
    public void execute(ActionCallback callback) {
        ActionInvocation invocation = callback.getActionInvocation();
        Object service = invocation.getAction().getService();
        if (service instanceof StubRenderer.AVTransportService
                && ((StubRenderer.AVTransportService) service).invoke(invocation)) {
            callback.success(invocation);
        } else {
            callback.failure(invocation, new UpnpResponse(404, "Not Found"), "no such action");
        }
    }
}
