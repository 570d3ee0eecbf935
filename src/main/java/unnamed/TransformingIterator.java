/*
 * Iterator wrapper that passes hasNext and remove straight to a delegate and maps each element
 * returned by the delegate's next through the subclass's transform.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator delegate) {
        // getClass forces a NullPointerException here for a null delegate, instead of on first
        // use.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    public abstract Object transform(Object obj);
}
