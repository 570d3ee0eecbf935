// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a service a device offers.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class Service<D extends Device, S extends Service> {
    private final ServiceType serviceType;
    private D device;

    public Service() {
        this(null);
    }

    public Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public D getDevice() {
        return device;
    }

    /** Set by the device that offers this service. */
    void setDevice(D device) {
        this.device = device;
    }
}
