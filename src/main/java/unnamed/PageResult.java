/*
 * Holds one page of records and a total count as set by Gson or the setters; records stays null
 * until set, and getRecords returns it through an unchecked cast.
 */
package unnamed;

import java.util.List;

public final class PageResult<T> {
    private List<? extends T> records;
    private int total;

    public final List<T> getRecords() {
        return (List<T>) this.records;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setRecords(List<? extends T> list) {
        this.records = list;
    }

    public final void setTotal(int i) {
        this.total = i;
    }
}
