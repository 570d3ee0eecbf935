/*
 * Abstract iterator over positions 0 to size, with subclasses supplying elementAt and removeAt.
 * next returns the element at index and advances. remove deletes the element just returned, steps
 * index back and shrinks size, so hasNext stops at the reduced count.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator<T> implements Iterator<T>, MappedMarker {
    public int index;
    public boolean canRemove;
    public int size;

    public IndexedIterator(int size) {
        this.size = size;
    }

    public abstract T elementAt(int index);

    public abstract void removeAt(int index);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        T e = elementAt(this.index);
        this.index++;
        this.canRemove = true;
        return e;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // For example, after next() returned position 2, index is 3. remove then calls
            // removeAt(2), leaves index at 2 and size one smaller, and clears canRemove, so a
            // second remove without next throws.
            removeAt(--this.index);
            this.size--;
            this.canRemove = false;
            return;
        }

        String message = "Call next() before removing an element.".toString();
        throw new IllegalStateException(message);
    }
}
