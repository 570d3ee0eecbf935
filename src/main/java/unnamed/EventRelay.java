package unnamed;

/**
 * Relays events to registered listeners; an Event is the action run on each listener.
 */
public final class EventRelay {

    /** The action run on one listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
