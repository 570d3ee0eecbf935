/*
 * Growable array used as a stack, with extra insert and range-removal operations; size counts the
 * live slots at the front of items, and slots past size are not cleared.
 */
package unnamed;

public final class ArrayStack<T> {
    public Object[] items = new Object[32];
    public int size = 0;

    public final void push(T item) {
        // Capacity doubles when full, so from the starting 32 slots the array grows to 64, then
        // 128.
        if (size == items.length) {
            Object[] temp = new Object[size * 2];
            System.arraycopy(items, 0, temp, 0, size);

            items = temp;
        }
        items[size++] = item;
    }

    public final void insert(int position, NodeTree.Node item) {
        if (position < 0) {
            position = 0;
        }

        if (size == items.length) {
            Object[] temp = new Object[size * 2];
            System.arraycopy(items, 0, temp, 0, size);

            items = temp;
        }
        for (int i = size; --i >= position; ) {
            items[i + 1] = items[i];
        }
        items[position] = item;
        size++;
    }

    public final T peek() {
        // With an empty stack this reads index -1 and throws.
        return (T) items[size - 1];
    }

    public final int removeRange(int length, int startIndex) {
        if (startIndex < size) {
            // Moves the tail back by length slots; e.g. size 5, startIndex 3, length 2 copies
            // items 3 and 4 into slots 1 and 2, leaves size 3 and returns 1.
            for (int i = startIndex; i < size; i++) {
                items[i - length] = items[i];
            }
            size -= length;
        } else {
            size -= ((length - startIndex) + size);
        }
        if (size < 0) {
            size = 0;
        }
        return startIndex - length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(items[i]);
            sb.append('>');
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }
}
