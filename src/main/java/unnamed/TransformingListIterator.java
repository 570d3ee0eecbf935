/*
 * Read-only ListIterator view. Backward steps return transform applied to the wrapped iterator's
 * element, position queries pass straight through, and add and set always throw
 * UnsupportedOperationException. Subclasses supply transform. These methods cast delegate back to
 * ListIterator, which is the type the constructor receives.
 */
package unnamed;

import java.util.ListIterator;

public abstract class TransformingListIterator extends TransformingIterator implements ListIterator {
    public TransformingListIterator(ListIterator listIterator) {
        super(listIterator);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
