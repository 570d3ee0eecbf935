// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a device found on the network (only a test adds one: no network search runs here).
package org.fourthline.cling.model.meta;

public class Device<DI, D extends Device, S extends Service> {
    private final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
