/*
 * Two-level cache: lookups try the primary level, then the secondary; puts write only to the
 * primary, and trim passes the same level to both.
 */
package unnamed;

public final class TwoLevelCache implements Cache {
    public final PrimaryCache primary;
    public final SecondaryCache secondary;

    public TwoLevelCache(PrimaryCache primary, SecondaryCache secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void trim(int i) {
        this.primary.trim(i);
        this.secondary.trim(i);
    }

    @Override
    public final void put(Key key, Value value) {
        // The stored key is rebuilt from key.id and MapUtils.copy of its params, and the value is
        // stored as its code plus copied params.
        Cache.Key key2 = new Cache.Key(key.id, MapUtils.copy(key.params));
        this.primary.put(key2, value.code, MapUtils.copy(value.params));
    }

    @Override
    public final Value get(Key key) {
        Value value = this.primary.get(key);
        if (value != null) {
            return value;
        }
        // A secondary hit is returned without being written into the primary level; null means
        // neither level holds the key.
        Value value2 = this.secondary.get(key);
        return value2;
    }
}
