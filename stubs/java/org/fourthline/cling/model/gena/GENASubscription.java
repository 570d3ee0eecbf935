// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// an event subscription to a device's service.
package org.fourthline.cling.model.gena;

import org.fourthline.cling.model.meta.Service;

public class GENASubscription<S extends Service> {
    private final String subscriptionId;

    public GENASubscription(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
