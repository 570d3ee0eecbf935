/*
 * Growable list held in a plain array whose first size slots are the elements and the rest spare
 * capacity. Each mutator calls ensureIsMutable first and bumps modCount afterwards. EMPTY is built
 * once at class load with isMutable cleared. mutableCopyWithCapacity returns a new list over its
 * own copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ArrayBackedList<E> extends MutableListBase<E> implements RandomAccess {

    public static final ArrayBackedList<Object> EMPTY;
    public E[] elements;
    public int size;

    static {
        ArrayBackedList<Object> arrayBackedList = new ArrayBackedList<>(0, new Object[0]);
        EMPTY = arrayBackedList;
        arrayBackedList.isMutable = false;
    }

    /**
     * The array is taken as is, not copied, and count says how many leading slots are in use.
     */
    public ArrayBackedList(int count, Object[] array) {
        this.elements = (E[]) array;
        this.size = count;
    }

    /**
     * Valid indexes run from 0 to size - 1, so with size 3, index 3 throws.
     */
    public void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(JsonParser2.joinToBuilder("Index:", index, ", Size:") + this.size);
        }
    }

    @Override
    public boolean add(E element) {
        ensureIsMutable();
        int count = this.size;
        E[] array = this.elements;
        if (count == array.length) {
            // Growth is 1.5x plus one, so capacity 0 becomes 1 and capacity 4 becomes 7 (4*3/2+1).
            this.elements = (E[]) Arrays.copyOf(array, (count * 3) / 2 + 1);
        }
        E[] array2 = this.elements;
        int index = this.size;
        this.size = index + 1;
        array2[index] = element;
        modCount++;
        return true;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public ListSupport.CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off elements, so it is rejected.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ArrayBackedList(this.size, Arrays.copyOf(this.elements, capacity));
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        E[] array = this.elements;
        E removed = array[index];
        int count = this.size;
        // Elements after the removed slot shift left by one; removing the last element needs no
        // copy.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, (count - index) - 1);
        }
        this.size--;
        modCount++;
        return removed;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        checkIndex(index);
        E[] array = this.elements;
        E previous = array[index];
        array[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        // Unlike get, index may equal size here, which appends.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(JsonParser2.joinToBuilder("Index:", index, ", Size:") + this.size);
        }
        E[] array = this.elements;
        int count = this.size;
        // With spare room the tail shifts right in place; otherwise a larger array is built and
        // the two halves are copied around a gap at index.
        if (count < array.length) {
            System.arraycopy(array, index, array, index + 1, count - index);
        } else {
            E[] grown = (E[]) new Object[CapacityMath.scale(count, 3, 2, 1)];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = element;
        this.size++;
        modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }
}
