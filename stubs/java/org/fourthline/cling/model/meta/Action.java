// Stand-in for Cling (org.fourthline.cling, UPnP/DLNA), which is not served here:
// a named action of a service.
package org.fourthline.cling.model.meta;

public class Action<S extends Service> {
    private final String name;

    public Action(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
