/*
 * LinkedHashMap that can be frozen. put, putAll, remove and clear check a mutable flag and throw
 * UnsupportedOperationException after freeze, and put and putAll reject null keys and values.
 * equals and hashCode compare byte[] values by content instead of identity, and hashCode sums
 * per-entry hashes so insertion order does not matter. EMPTY is a shared instance frozen at class
 * load, and copy always returns a fresh mutable map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ProtectedLinkedHashMap extends LinkedHashMap {
    public static final ProtectedLinkedHashMap EMPTY;
    public boolean mutable;

    static {
        EMPTY = new ProtectedLinkedHashMap();
        // Frozen at class load, so any write to this shared instance throws.
        EMPTY.mutable = false;
    }

    public ProtectedLinkedHashMap() {
        super();
        mutable = true;
    }

    public ProtectedLinkedHashMap(Map map) {
        super(map);
        mutable = true;
    }

    public void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Hashes byte[] values by content; enum values are not supported.
     */
    public static int hashOf(Object o) {
        if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            // Hashed with seed length and multiplier 31; a zero result becomes 1. For {1, 2}: 2,
            // then 2*31+1 = 63, then 63*31+2 = 1955. An empty array gives 0, which is returned as
            // 1.
            int h = bytes.length;
            for (int i = 0; i < bytes.length; i++) {
                h = h * 31 + bytes[i];
            }
            return h == 0 ? 1 : h;
        }
        if (o instanceof ProtoEnumValue) {
            throw new UnsupportedOperationException();
        }
        // o must be non-null here, or hashCode throws NullPointerException.
        return o.hashCode();
    }

    /**
     * Returns the shared immutable empty instance.
     *
     * @return an immutable, shared, empty instance.
     */
    public static ProtectedLinkedHashMap emptyInstance() {
        return EMPTY;
    }

    /**
     * Returns a mutable clone of this instance.
     */
    @SuppressWarnings("unchecked")
    public ProtectedLinkedHashMap copy() {
        // The copy is always mutable, even when copying EMPTY or a frozen map. Keys and values are
        // shared, not deep-copied.
        return isEmpty() ? new ProtectedLinkedHashMap() : new ProtectedLinkedHashMap(this);
    }

    /**
     * Makes this map immutable.
     */
    public void freeze() {
        mutable = false;
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map hands out Collections.emptySet(), which cannot be modified.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }

        Map<?, ?> m = (Map<?, ?>) o;
        if (this == m) {
            return true;
        }
        // Equal sizes let the one-way key walk below cover both maps.
        if (size() != m.size()) {
            return false;
        }
        for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entrySet()) {
            if (!m.containsKey(entry.getKey())) {
                return false;
            }

            // byte[] values are compared by content
            Object value = entry.getValue();
            Object otherValue = m.get(entry.getKey());
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else {
                // A byte[] compared with a value that is not a byte[] falls through to equals,
                // which for arrays means identity.
                if (!value.equals(otherValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    @SuppressWarnings("RedunantTypeCheck")
    @Override
    public int hashCode() {
        int h = 0;
        for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entrySet()) {
            // Adds keyHash XOR valueHash for each entry, so the total does not depend on iteration
            // order.
            h += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return h;
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        // Nulls are rejected before anything is inserted.
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map m) {
        checkMutable();

        // Every entry is checked before super.putAll copies anything, so a single null aborts the
        // call and leaves this map unchanged.
        for (Object key : m.keySet()) {
            Objects.requireNonNull(key);
            Object value = m.get(key);
            Objects.requireNonNull(value);
        }
        super.putAll(m);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
