package unnamed;

public class CacheKey {
    public final int group;
    public final int flags;
    /**
     * The key this instance represents.
     */
    public final Object key;
    /**
     * The cache slot if set, otherwise -1.
     */
    public final int slot;
    public final long expiry;

    /**
     * Initializes a new CacheKey with the given expiry and key.
     */
    public CacheKey(final long expiry, final Object k) {
        // Slot, group and flags become -1, so hasSlot returns false.
        this(k, -1, -1, expiry, -1);
    }

    /**
     * Copy constructor.
     */
    public CacheKey(final CacheKey c) {
        // The key reference is shared, not copied.
        this.key = c.key;
        this.group = c.group;
        this.flags = c.flags;
        this.slot = c.slot;
        this.expiry = c.expiry;
    }

    public CacheKey(final Object k, final int slot, final int group, final long expiry, final int flags) {
        this.key = k;
        this.slot = slot;
        this.group = group;
        this.expiry = expiry;
        this.flags = flags;
    }

    /**
     * Whether or not the cache key has a slot set.
     *
     * @return {@code true} if the slot is set.
     */
    public final boolean hasSlot() {
        return this.slot != -1;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CacheKey)) {
            return false;
        }
        final CacheKey cacheKey = (CacheKey) obj;
        // Key must be non-null, since its equals is called directly.
        return (this.key.equals(cacheKey.key) &&
                this.slot == cacheKey.slot &&
                this.group == cacheKey.group &&
                this.expiry == cacheKey.expiry &&
                this.flags == cacheKey.flags);
    }

    @Override
    public final int hashCode() {
        int v = ValueHashHelper.mixHash(key, 527, 31);
        // The slot is added without a multiply, unlike the fields below.
        v += slot;
        v = v * 31 + group;
        // Only the low 32 bits of expiry count. For example, 0x100000005L and 5L hash alike,
        // though equals still tells them apart.
        v = v * 31 + (int) this.expiry;
        return v * 31 + flags;
    }
}
