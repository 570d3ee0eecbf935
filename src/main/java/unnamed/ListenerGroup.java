package unnamed;

/**
 * A group of listeners notified together; an Event is one notification, handed to each listener
 * of the group in turn.
 */
public final class ListenerGroup {

    /** One notification: invoke is called once per listener with that listener. */
    public interface Event {
        void invoke(Object listener);
    }
}
