package unnamed;

/** A list of listeners; Event is one event, handed to each listener in turn through invoke. */
public final class ListenerList {
    private ListenerList() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
