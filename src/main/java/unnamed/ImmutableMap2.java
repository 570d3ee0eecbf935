/*
 * An immutable Map base in which every mutator throws UnsupportedOperationException. The entrySet,
 * keySet and values views come from abstract create methods, and each is built once and then
 * cached in a transient field that later calls and SerializedForm reuse. copyOf and
 * deserialization both feed entries into Builder, which keeps keys and values interleaved in one
 * array and passes them to RegularImmutableMap.create. Serialization swaps the map for a
 * SerializedForm of parallel key and value arrays, and readResolve rebuilds the map from them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap2<K, V> implements Map<K, V>, Serializable {

    /**
     * An unsorted ImmutableMap2 is returned as the same instance after markImmutable. Any other
     * map is copied entry by entry through a Builder.
     */
    public static <K, V> ImmutableMap2<K, V> copyOf(Map<? extends K, ? extends V> map) {

        if (map instanceof ImmutableMap2 && !(map instanceof SortedMap)) {
            ImmutableMap2 kvImmutableMap2 = (ImmutableMap2) map;
            kvImmutableMap2.markImmutable();
            return kvImmutableMap2;
        }

        Set<? extends Map.Entry<? extends K, ? extends V>> entries = map.entrySet();
        boolean isCollection = entries instanceof Collection;
        // The builder is sized in entries, so it allocates twice that many slots because keys and
        // values share one array.
        Builder<K, V> builder = new Builder<>(isCollection ? ((Collection) entries).size() : 4);
        if (isCollection) {
            // Grow the key/value array up front so all entries fit
            int requiredLength = (((Collection) entries).size() + builder.size) * 2;
            Object[] keysAndValues = builder.keysAndValues;
            // On a fresh builder size is 0, so for 3 entries requiredLength is 6 and matches the 6
            // slots already allocated, and no copy is made.
            if (requiredLength > keysAndValues.length) {
                builder.keysAndValues = Arrays.copyOf(keysAndValues,
                        ImmutableCollection.Builder.expandCapacity(keysAndValues.length, requiredLength));
            }
        }
        for (Map.Entry<? extends K, ? extends V> entry : entries) {
            builder.put2(entry.getKey(), entry.getValue());
        }
        // Passing true makes a duplicate-key record on the builder surface as an
        // IllegalArgumentException instead of a map.
        return builder.build(true);
    }

    /**
     * The serialized stream holds a SerializedForm in place of this map. Its readResolve rebuilds
     * the map through a Builder.
     */
    public Object writeReplace() {
        return new SerializedForm<>(this);
    }

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key counts as present exactly when get returns non-null, so get must return null for
        // absent keys.
        return this.get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // The values view is created and cached on first use, the same as in values(), and the
        // search runs over it.
        ImmutableCollection<V> cache = valuesCache;
        if (cache == null) {
            cache = createValues();
            valuesCache = cache;
        }
        return cache.contains(value);
    }

    @Override
    public final boolean equals(Object obj) {
        return MapEquality.equalsImpl(obj, this);
    }

    @Override
    public abstract V get(Object key);

    @Override
    public final V getOrDefault(Object key, V defaultValue) {
        V result = this.get(key);
        // Null from get stands for a missing key, so defaultValue is returned in that case.
        return result != null ? result : defaultValue;
    }

    @Override
    public final int hashCode() {
        ImmutableSet<Map.Entry<K, V>> cache = entrySetCache;
        if (cache == null) {
            cache = createEntrySet();
            entrySetCache = cache;
        }
        // The hash is computed over the entry set view, which is created and cached on first use
        // the same way entrySet() does it.
        return SetUtils.hashCodeOf(cache);
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Deprecated
    @Override
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void putAll(Map<? extends K, ? extends V> m) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final V remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = size();
        CheckUtils.checkNonnegative(size, "size");
        // Presizes about 8 characters per entry. The product is computed as a long so a large size
        // cannot overflow int, and it is capped at 2^30. For example, 3 entries give a capacity of
        // 24.
        StringBuilder result = new StringBuilder((int) Math.min(size * 8L, 1073741824));
        result.append('{');
        boolean first = true;
        for (Map.Entry<K, V> entry : entrySet()) {
            // The separator goes before every entry except the first, so an empty map prints as
            // {}.
            if (!first) {
                result.append(", ");
            }
            first = false;
            result.append(entry.getKey());
            result.append('=');
            result.append(entry.getValue());
        }
        result.append('}');
        return result.toString();
    }

    /**
     * copyOf calls this before it returns an existing instance unchanged.
     */
    public abstract void markImmutable();

    public abstract RegularImmutableMap.EntrySet createEntrySet();

    /**
     * Filled lazily by entrySet, hashCode and SerializedForm. Being transient, it is not part of
     * serialized state.
     */
    public transient ImmutableSet<Map.Entry<K, V>> entrySetCache;

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        ImmutableSet<Map.Entry<K, V>> result = entrySetCache;
        if (result == null) {
            result = createEntrySet();
            entrySetCache = result;
        }
        return result;
    }

    public abstract RegularImmutableMap.KeySet createKeySet();

    public transient ImmutableSet<K> keySetCache;

    @Override
    public final Set<K> keySet() {
        ImmutableSet<K> result = keySetCache;
        if (result == null) {
            result = createKeySet();
            keySetCache = result;
        }
        return result;
    }

    public abstract RegularImmutableMap.Values createValues();

    public transient ImmutableCollection<V> valuesCache;

    @Override
    public final Collection<V> values() {
        ImmutableCollection<V> result = valuesCache;
        if (result == null) {
            result = createValues();
            valuesCache = result;
        }
        return result;
    }

    /**
     * Entries are captured in entry-set order into two arrays of equal length, so keys[i] pairs
     * with values[i].
     */
    public static final class SerializedForm<K, V> implements Serializable {
        private static final long serialVersionUID = 0;
        public final Object[] keys;
        public final Object[] values;

        public SerializedForm(ImmutableMap2<K, V> kvImmutableMap2) {
            keys = new Object[kvImmutableMap2.size()];
            values = new Object[kvImmutableMap2.size()];
            // Reuses the map's cached entry set or creates and caches it, the same as entrySet().
            ImmutableSet<Entry<K, V>> entrySet = kvImmutableMap2.entrySetCache;
            if (entrySet == null) {
                entrySet = kvImmutableMap2.createEntrySet();
                kvImmutableMap2.entrySetCache = entrySet;
            }
            int i = 0;
            for (Map.Entry<K, V> e : entrySet) {
                keys[i] = e.getKey();
                values[i] = e.getValue();
                i++;
            }
        }

        public final Object readResolve() {
            if (((Object) keys) instanceof ImmutableSet) {
                ImmutableSet<Object> keySet = (ImmutableSet<Object>) (Object) keys;
                ImmutableCollection<Object> values1 = (ImmutableCollection<Object>) (Object) values;
                int isize = keySet.size();
                Builder<Object, Object> builder = new Builder<>(isize);
                Iterator<Object> keyIter = keySet.iterator();
                Iterator<Object> valueIter = values1.iterator();
                while (keyIter.hasNext()) {
                    builder.put2(keyIter.next(), valueIter.next());
                }
                return builder.build(true);
            } else {
                // Rebuilds the map by pairing keys[i] with values[i] in order. build(true) throws
                // if a duplicate key was recorded.
                int size = keys.length;
                Builder<Object, Object> builder = new Builder<>(size);
                for (int i = 0; i < keys.length; i++) {
                    builder.put2(keys[i], values[i]);
                }
                return builder.build(true);
            }
        }
    }

    /**
     * The key of entry i is stored at slot 2*i and its value at 2*i+1. size counts entries, not
     * slots. conflict holds a duplicate-key record that build turns into an exception.
     */
    public static final class Builder<K, V> {
        public Object[] keysAndValues;
        public int size;
        public DuplicateKeyError conflict;

        /**
         * The argument is an expected entry count, so the array gets twice that many slots while
         * the entry count starts at 0.
         */
        public Builder(int size) {
            keysAndValues = new Object[size * 2];
            this.size = 0;
        }

        public final void put2(Object key, Object value) {
            // The array grows only when the next pair does not fit. For example, with size 2 and 4
            // slots, requiredLength is 6, so the array is expanded through expandCapacity before
            // the write.
            int requiredLength = (size + 1) * 2;
            if (requiredLength > keysAndValues.length) {
                keysAndValues = Arrays.copyOf(keysAndValues,
                        ImmutableCollection.Builder.expandCapacity(keysAndValues.length, requiredLength));
            }
            // The null check runs before anything is stored, so a rejected entry leaves size and
            // the array as they were.
            CheckUtils.checkEntryNotNull(key, value);
            keysAndValues[size * 2] = key;
            keysAndValues[size * 2 + 1] = value;
            size++;
        }

        /**
         * conflict is checked both before and after RegularImmutableMap.create, which receives
         * this builder. With service false, any recorded conflict is left unthrown and the map is
         * returned.
         */
        public final RegularImmutableMap build(boolean service) {
            if (service && conflict != null) {
                throw conflict.createException();
            }

            RegularImmutableMap regularImmutableMap = RegularImmutableMap.create(size, keysAndValues, this);
            if (service && conflict != null) {
                throw conflict.createException();
            }
            return regularImmutableMap;
        }

        public static final class DuplicateKeyError {
            public final Object key;
            public final Object oldValue;
            public final Object newValue;

            public DuplicateKeyError(Object key, Object oldValue, Object newValue) {
                this.key = key;
                this.oldValue = oldValue;
                this.newValue = newValue;
            }

            public final IllegalArgumentException createException() {
                // For key a with old value 1 and new value 2, the message reads "Multiple entries
                // with same key: a=1 and a=2".
                return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + oldValue + " and " + key + "=" + newValue);
            }

        }
    }
}
