/*
 * ArrayList of SelectableItem whose Object-typed contains, indexOf, lastIndexOf and remove reject
 * any argument that is not a SelectableItem, returning false or -1 without searching. Other
 * arguments go to typed overloads that call ArrayList. size and index removal also route through
 * getSize and removeAt.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectableList extends ArrayList<SelectableItem> {
    public boolean contains(SelectableItem item) {
        return super.contains(item);
    }

    public int indexOf(SelectableItem item) {
        return super.indexOf(item);
    }

    public int lastIndexOf(SelectableItem item) {
        return super.lastIndexOf(item);
    }

    public final SelectableItem removeAtIndex(int index) {
        return this.removeAt(index);
    }

    @Override
    public final boolean contains(Object item) {
        if (!(item instanceof SelectableItem)) {
            return false;
        }
        return this.contains((SelectableItem) item);
    }

    @Override
    public final int indexOf(Object item) {
        if (!(item instanceof SelectableItem)) {
            return -1;
        }
        return this.indexOf((SelectableItem) item);
    }

    @Override
    public final int lastIndexOf(Object item) {
        if (!(item instanceof SelectableItem)) {
            return -1;
        }
        return this.lastIndexOf((SelectableItem) item);
    }

    public boolean remove(SelectableItem item) {
        return super.remove(item);
    }

    @Override
    public final boolean remove(Object item) {
        if (!(item instanceof SelectableItem)) {
            return false;
        }
        return this.remove((SelectableItem) item);
    }

    public int getSize() {
        return super.size();
    }

    /**
     * Index-based removal is kept under a separate name so it cannot be confused with
     * remove(Object). It returns the removed item and throws for an out-of-range index.
     */
    public SelectableItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }
}
