/*
 * Orders TimeWindow objects by ascending start time; Long.compare avoids the overflow that
 * subtracting two longs could cause.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    @Override
    public final int compare(Object lhs, Object rhs) {
        TimeWindow left = (TimeWindow) lhs;
        TimeWindow right = (TimeWindow) rhs;
        return Long.compare(left.start, right.start);
    }
}
