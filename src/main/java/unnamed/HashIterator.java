/*
 * Index-based iterator over an ObjectHashMap whose subclasses choose what to return for each slot
 * through valueAt. It records the map's modCount at creation and fails fast when the map changes
 * other than through this iterator's remove().
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class HashIterator implements Iterator {
    public final ObjectHashMap map;
    public int expectedModCount;
    public int lastReturned;
    public int nextIndex;

    public HashIterator(ObjectHashMap objectHashMap) {
        this.map = objectHashMap;
        this.expectedModCount = objectHashMap.modCount;
        // -1 marks an exhausted iterator, so an empty map reports no elements from the start.
        this.nextIndex = objectHashMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    public abstract Object valueAt(int i);

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.lastReturned = this.nextIndex;
            Object valueAt = valueAt(this.nextIndex);
            this.nextIndex++;
            // Visits every index from 0 to size-1; reaching size ends iteration.
            if (this.nextIndex >= this.map.size()) {
                this.nextIndex = -1;
            }
            return valueAt;
        }
    }

    @Override
    public final void remove() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        b1a.h("no calls to next() since the last call to remove()", this.lastReturned >= 0);
        // Advanced before the map removal, so later checks pass only if that removal changes
        // modCount by the same 32.
        this.expectedModCount += 32;
        ObjectHashMap objectHashMap = this.map;
        objectHashMap.remove(objectHashMap.keys()[this.lastReturned]);
        // Stepping back one index makes next() read the same index again; if iteration had ended
        // at -1 this gives -2, which hasNext() still treats as finished.
        int i = this.nextIndex - 1;
        this.nextIndex = i;
        // Reset so a second remove() without next() fails the lastReturned >= 0 condition given to
        // b1a.h.
        this.lastReturned = -1;
    }
}
