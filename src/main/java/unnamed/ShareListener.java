package unnamed;

import java.util.Map;

/** Receives analytics events; App registers its listeners in ListenerRegistry.listeners. */
public interface ShareListener {
    void onEvent(String eventName, Map eventMap);
}
