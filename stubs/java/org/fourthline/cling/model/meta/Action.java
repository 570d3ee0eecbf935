// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a named action of a service.
package org.fourthline.cling.model.meta;

public class Action<S extends Service> {
    private final String name;

    private S service;

    public Action(String name) {
        this.name = name;
    }

    public Action(String name, S service) {
        this.name = name;
        this.service = service;
    }

    public S getService() {
        return service;
    }

    public String getName() {
        return name;
    }
}
