package unnamed;

import android.app.Application;

import java.util.Map;

import timber.log.Timber;

/**
 * Last listener in ListenerRegistry.listeners, so it alone receives the "LANGUAGE..." events;
 * every event is written to the log under the application's package name.
 */
public final class AppLifecycleListener implements ShareListener {
    public final Application app;

    public AppLifecycleListener(Application app) {
        this.app = app;
    }

    @Override
    public void onEvent(String eventName, Map eventMap) {
        Timber.tag(app.getPackageName()).d("%s %s", eventName, eventMap);
    }
}
