/*
 * Live view over a map's values. Size, emptiness, containment and clear read or write the backing
 * map directly, and iteration wraps the map's entry iterator. Each removal first tries
 * AbstractCollection's iterator-based path. When that throws UnsupportedOperationException, it
 * falls back to removing keys through the map itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    public final Map backingMap;

    public MapValuesCollection(Map map) {
        this.backingMap = map;
    }

    public final void clear() {
        this.backingMap.clear();
    }

    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    public final Iterator iterator() {
        return new ValuesIterator(this.backingMap.entrySet().iterator());
    }

    public final boolean remove(Object obj) {
        try {
            // The fallback removes only the first entry whose value matches. It returns at once,
            // so the entry set is never walked after the map has changed. Example: {a=1, b=1}
            // minus 1 leaves one entry.
            return super.remove(obj);
        } catch (UnsupportedOperationException e) {
            Map map = this.backingMap;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (EqualityHelper.safeEquals(obj, entry.getValue())) {
                    map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean removeAll(Collection collection) {
        // getClass throws NullPointerException on a null argument before the map is touched.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet hashSet = new HashSet();
            Map map = this.backingMap;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            return map.keySet().removeAll(hashSet);
        }
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet hashSet = new HashSet();
            Map map = this.backingMap;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    hashSet.add(entry.getKey());
                }
            }
            // Keys whose values are in the argument are kept and all others are dropped. Example:
            // {a=1, b=2} retaining [2] leaves {b=2}, and the result reports whether the key set
            // changed.
            return map.keySet().retainAll(hashSet);
        }
    }

    public final int size() {
        return this.backingMap.size();
    }
}
