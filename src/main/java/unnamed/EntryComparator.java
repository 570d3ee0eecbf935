package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the chooser's (id, name) entries for its dialogs: kind 1 by name, ignoring case; any other
 * kind by id.
 */
public final class EntryComparator implements Comparator<Map.Entry<Integer, String>> {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Map.Entry<Integer, String> a, Map.Entry<Integer, String> b) {
        if (kind == 1) return a.getValue().compareToIgnoreCase(b.getValue());
        return a.getKey().compareTo(b.getKey());
    }
}
