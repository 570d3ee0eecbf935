/*
 * Option map used as a cache key. Equality and hash come from the stored entries, and updateDigest
 * feeds each option's key bytes and value into a MessageDigest through that option's own updater.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedArrayMap values = new CachedArrayMap<>();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i2 = 0;
        while (true) {
            SimpleArrayMap simpleArrayMap = this.values;
            // Walks entries by index, so the digest follows the map's internal entry order.
            if (i2 < simpleArrayMap.size) {
                Option option = (Option) simpleArrayMap.keyAt(i2);
                Object objL = this.values.valueAt(i2);
                Option.CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
                // Key bytes are encoded once in Key.CHARSET and cached on the option for later
                // digests.
                if (option.keyBytes == null) {
                    option.keyBytes = option.key.getBytes(Key.CHARSET);
                }
                cacheKeyUpdater.update(option.keyBytes, objL, messageDigest);
                i2++;

            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        ArrayMap arrayMap = this.values;
        // containsKey separates a stored value, even a stored null, from a missing one, which
        // falls back to the option's default.
        return arrayMap.containsKey(option) ? (T) arrayMap.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + ((Object) this.values) + '}';
    }
}
