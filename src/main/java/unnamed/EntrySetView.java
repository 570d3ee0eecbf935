/*
 * An entry-set view over a GroupedMapView. Membership and iteration go through the owner's submap,
 * while removal deletes the key's whole collection from the shared GroupedStore and lowers its
 * size count.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends ViewSetBase {
    public final GroupedMapView owner;

    public EntrySetView(GroupedMapView mapView) {
        this.owner = mapView;
    }

    @Override
    public final boolean contains(Object candidate) {
        Collection entrySet = this.owner.submap.entrySet();
        // getClass serves as an explicit null check on the submap's entry set.
        entrySet.getClass();
        try {
            return entrySet.contains(candidate);
        } catch (ClassCastException | NullPointerException ignored) {
            // Entries of the wrong type or with null parts count as absent instead of throwing.
            return false;
        }
    }

    @Override
    public final boolean remove(Object candidate) {
        if (!contains(candidate)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) candidate;
        Objects.requireNonNull(entry);
        Object key = ((Map.Entry) entry).getKey();
        GroupedStore store = this.owner.store;
        Map map = store.backingMap;
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException ignored) {
        }
        // The removed collection is cleared and its size subtracted, so totalSize still matches
        // the values left in the store. Removing a key that holds 3 values lowers it by 3.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            store.totalSize -= size;
        }
        // Returns true once contains succeeded, even if backingMap held nothing for the key.
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new EntryCollectionIterator(this.owner);
    }
}
