// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a service a device offers.
package org.fourthline.cling.model.meta;

public class Service<D extends Device, S extends Service> {
}
