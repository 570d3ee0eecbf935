/*
 * Orders SortKeyList items ascending by their key's order value; Integer.compare returns 0 for
 * equal orders and avoids the overflow that subtraction could cause.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        SortKeyList.Item first = (SortKeyList.Item) left;
        SortKeyList.Item second = (SortKeyList.Item) right;
        return Integer.compare(first.key.order, second.key.order);
    }
}
