/*
 * Iterates a MapBasedMultimap's key-to-collection map and returns each entry through the owner's
 * transform. next records the entry's value collection. remove then deletes the entry, subtracts
 * that collection's size from the parent's total and clears the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntryCollectionIterator implements Iterator {
    public Collection currentValues;
    public final MapBasedMultimap owner;
    public final Iterator entryIterator;

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) ((java.util.Iterator) this.entryIterator).next();
        this.currentValues = (Collection) entry.getValue();
        return this.owner.transform(entry);
    }

    @Override
    public final void remove() {
        int size;
        // remove is allowed once per next; currentValues is reset to null at the end, so a second
        // call fails this check.
        Checks.checkState("no calls to next() since the last call to remove()", this.currentValues != null);
        ((java.util.Iterator) this.entryIterator).remove();
        AbstractMultimap map = this.owner.parent;
        // The size is taken before clear, so a key with 3 values lowers totalSize by 3.
        size = (-this.currentValues.size());
        map.totalSize += size;
        this.currentValues.clear();
        this.currentValues = null;
    }

    public EntryCollectionIterator(MapBasedMultimap owner) {
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }
}
