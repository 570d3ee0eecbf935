/*
 * Serves single-key reads from a SharedPreferences snapshot that getAll loads on the first
 * getValue call. A change listener is registered when the store is built, and clearInstances
 * unregisters the listeners of the stores held in instances.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.Map;

public final class PreferenceStore implements ValueSource {
    public final SharedPreferences preferences;
    public final Runnable commitAction;
    public final PreferenceListener changeListener = new PreferenceListener(this);
    public final Object cacheLock = new Object();
    public final ArrayList observers = new ArrayList();
    /**
     * Volatile, so a thread that sees a non-null snapshot also sees its contents; it stays null
     * until the first getValue call.
     */
    public volatile Map<String, ?> cachedValues;

    public static final dh instances = new dh<>();

    public PreferenceStore(SharedPreferences preferences, PreferenceChangeTask action) {
        this.preferences = preferences;
        this.commitAction = action;
        preferences.registerOnSharedPreferenceChangeListener(changeListener);
    }

    public static synchronized void clearInstances() {
        for (PreferenceStore store : (Iterable<PreferenceStore>) (Iterable) instances.values()) {
            store.preferences.unregisterOnSharedPreferenceChangeListener(store.changeListener);
        }
        instances.clear();
    }

    @Override
    public final Object getValue(String key) {
        Map<String, ?> cached = cachedValues;
        if (cached == null) {
            synchronized (cacheLock) {
                cached = cachedValues;
                // Checked again under the lock, so threads racing on the first read call getAll
                // only once.
                if (cached == null) {
                    // Bypass StrictMode detection
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        cached = preferences.getAll();
                        cachedValues = cached;
                    } finally {
                        // Restored in finally, so the thread's previous policy comes back even if
                        // getAll throws.
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                }
            }
        }
        if (cached != null) {
            // A key that is absent from the snapshot yields null.
            return cached.get(key);
        }
        return null;
    }
}
