package unnamed;

import java.util.Map;

import timber.log.Timber;

/** Analytics listener registered first by App.initPlugins: writes each event to the log. */
public final class ShareListenerImpl implements ShareListener {
    @Override
    public void onEvent(String eventName, Map eventMap) {
        Timber.tag("Event").d("%s %s", eventName, eventMap);
    }
}
