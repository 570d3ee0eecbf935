/*
 * Entry-set view backed by a MapStore: size, clear and iteration go straight to the store, while
 * contains, add and remove take Map.Entry arguments and compare the entry's value with what the
 * store holds for its key.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final MapStore map;

    public MapEntrySet(MapStore map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        Iterator it = new MapEntryIterator(this.map);
        return it;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // The unchecked cast means a non-Entry argument throws ClassCastException instead of
        // returning false.
        Map.Entry e = (Map.Entry) o;
        Object key = e.getKey();
        Object d = this.map.get(key);
        Object value = e.getValue();
        // A key missing from the store matches an entry whose value is null, because get yields
        // null as well.
        return d == value || d != null && d.equals(value);
    }

    @Override
    public final boolean add(Object o) {
        Map.Entry e = (Map.Entry) o;
        boolean flag;
        if (!this.contains(e)) {
            // Keys must be Comparable; an entry that already matches returns false, while a new
            // value for an existing key replaces the old one through put.
            Comparable key = (Comparable) e.getKey();
            Object value = e.getValue();
            this.map.put(key, value);
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final boolean remove(Object o) {
        Map.Entry e = (Map.Entry) o;
        boolean flag;
        if (this.contains(e)) {
            Object key = e.getKey();
            // The key is removed only when the stored value equals the entry's value.
            this.map.remove(key);
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

}
