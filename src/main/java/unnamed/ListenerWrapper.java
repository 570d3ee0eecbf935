/*
 * Event hub listener that only keeps a reference to its ListenerHost.
 */
package unnamed;

public final class ListenerWrapper implements EventHub.Listener {
    public final ListenerHost host;

    public ListenerWrapper(ListenerHost listenerHost) {
        this.host = listenerHost;
    }
}
