/*
 * Immutable set that holds exactly one non-null element. Size, membership, hashing, iteration,
 * copying into an array and the list view all work directly on that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    public final transient E element;

    public SingletonImmutableSet(E element) {
        // getClass() throws NullPointerException when element is null, so a null element is never
        // stored.
        element.getClass();
        this.element = element;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public Iterator iterator() {
        return this.j_3();
    }

    @Override
    public UnmodifiableIterator<E> j_3() {
        return (UnmodifiableIterator<E>) new SingletonIterator(this.element);
    }

    /**
     * Writes the element at dst[offset] and returns the next free index; for example, offset 4
     * gives 5.
     */
    @Override
    public int d(int offset, Object[] dst) {
        dst[offset] = this.element;
        return offset + 1;
    }

    @Override
    public ImmutableList<E> b() {
        return ImmutableList.of(this.element);
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its elements' hashes, so for one element it is that element's
        // own hash.
        return this.element.hashCode();
    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public String toString() {
        String elementToString = this.element.toString();
        int i = String.valueOf(elementToString).length();
        // The builder is sized for the element's text plus the two brackets.
        return new StringBuilder(i + 2).append('[').append(elementToString).append(']').toString();
    }
}
