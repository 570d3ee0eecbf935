// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// the devices known so far. No network search runs here, so it holds only what a test adds.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Registry {
    private final List<Device> devices = new ArrayList<>();

    public synchronized Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public synchronized void addDevice(Device device) {
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    public synchronized boolean removeDevice(Device device) {
        return devices.remove(device);
    }
}
