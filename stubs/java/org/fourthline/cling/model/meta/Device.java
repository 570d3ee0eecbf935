// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a device found on the network (only a test adds one: no network search runs here).
package org.fourthline.cling.model.meta;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.types.ServiceType;

public class Device<DI, D extends Device, S extends Service> {
    private final DeviceDetails details;

    private final List<S> services = new ArrayList<>();

    public Device(DeviceDetails details) {
        this.details = details;
    }

    /** A device offering these services (each service is told its device). */
    @SafeVarargs
    public Device(DeviceDetails details, S... services) {
        this.details = details;
        for (S service : services) {
            service.setDevice(this);
            this.services.add(service);
        }
    }

    /** The first service of that type, or null. */
    public S findService(ServiceType type) {
        for (S service : services) {
            if (type.equals(service.getServiceType())) {
                return service;
            }
        }
        return null;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
