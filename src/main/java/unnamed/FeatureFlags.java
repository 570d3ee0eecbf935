package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Remote feature switches, read from the stored base-config strings ("feature_ys",
 * "event_logging": "true" or "false"; both off when none is stored). load() reads them again.
 */
public final class FeatureFlags {
    private FeatureFlags() {}

    public enum Feature {
        /** The in-feed / pause / remove-ad advertising feature. */
        YS
    }

    public static final AtomicBoolean eventLoggingEnabled = new AtomicBoolean(false);
    private static final AtomicBoolean ysEnabled = new AtomicBoolean(false);
    private static volatile boolean loaded;

    public static void load() {
        ActionTracker store = ActionTracker.INSTANCE;
        ysEnabled.set(Boolean.parseBoolean(store.getBaseConfigString("feature_ys", "false")));
        eventLoggingEnabled.set(Boolean.parseBoolean(store.getBaseConfigString("event_logging", "false")));
        loaded = true;
    }

    public static boolean isEnabled(Feature feature) {
        if (!loaded) load();
        return feature == Feature.YS && ysEnabled.get();
    }
}
