/*
 * Caches one r99 per key. The first request builds it from b.b(key, config), a new ab9 and the
 * key, and later requests return the stored entry. The whole lookup runs under the instance lock,
 * so two concurrent first requests for the same key still create only one entry.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONObject;

public final class gd9 implements q99 {
    public final HashMap a = new HashMap();
    public final oz8 b;

    public gd9(oz8 source) {
        this.b = source;
    }

    @Override
    public final r99 a(String key, JSONObject config) throws pr9 {
        synchronized (this) {
            r99 entry = (r99) this.a.get(key);
            // config is used only the first time a key is seen; later calls with a different
            // config get the cached entry unchanged.
            if (entry == null) {
                // If building the entry throws, nothing is stored, and the next call for that key
                // tries again.
                entry = new r99(this.b.b(key, config), new ab9(), key);
                this.a.put(key, entry);
            }
            return entry;
        }
    }
}
