package unnamed;

import java.util.List;

/** The event listeners that App.initPlugins registers; every event tracker sends to these. */
public final class ListenerRegistry {
    public static List<ShareListener> listeners;
}
