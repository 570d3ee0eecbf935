/*
 * An immutable set that always holds exactly one non-null element. Its equality, hash and size all
 * follow from that single element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet2 extends z3a {
    public final transient Object element;

    public SingletonImmutableSet2(Object obj) {
        // Calling getClass makes a null argument throw NullPointerException right away.
        obj.getClass();
        this.element = obj;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }

    /**
     * Writes the element at index i of the array and returns i + 1, the next free index.
     */
    @Override
    public final int b(int i, Object[] objArr) {
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership uses the element's equals, so a null argument gives false unless that equals
        // says otherwise.
        return this.element.equals(obj);
    }

    @Override
    public final u3a f() {
        return u3a.p(this.element);
    }

    @Override
    public final m5a h_3() {
        return new d4a(this.element);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new d4a(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }
}
