/*
 * Holds a registry's entry list, an event bridge and a dirty flag that starts false.
 */
package unnamed;

import java.util.List;

public final class ViewState {
    public final EventBridge bridge;
    public boolean dirty;
    public final List items;

    public ViewState(Registry2 registry, EventBridge bridge) {
        this.items = registry.entries;
        this.bridge = bridge;
    }
}
