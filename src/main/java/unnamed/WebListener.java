package unnamed;

/** Receives the events of the web history rows (WebItemProvider); EventForwarder is the one in use. */
public interface WebListener {
    void onEvent(BaseRecord record);
}
