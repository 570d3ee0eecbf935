// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// the UPnP service a bound casting service hands out.
package org.fourthline.cling.android;

import org.fourthline.cling.registry.Registry;

public interface AndroidUpnpService {
    Registry getRegistry();

    org.fourthline.cling.controlpoint.ControlPoint getControlPoint();
}
