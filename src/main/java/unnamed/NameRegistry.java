/*
 * Serializable registry holding NameEntry records. containsName normalizes the given name with
 * FileUtils2 and reports whether an entry with a matching primary or secondary name is present.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;

public final class NameRegistry implements Serializable {
    private static final long serialVersionUID = 1;
    public final LinkedList history = new LinkedList<>();
    public final ArrayList<NameEntry> entries = new ArrayList<>();

    public final boolean containsName(String name) {
        ArrayList<NameEntry> list = entries;

        String normalized = FileUtils2.normalize(name);

        NameEntry nameEntry = null;

        // First entry whose primary or secondary name matches; null when none does
        for (NameEntry nameEntry1 : list) {
            if (normalized.equals(nameEntry1.primary) || normalized.equals(nameEntry1.secondary)) {
                nameEntry = nameEntry1;
                break;
            }
        }

        // A matched entry came from the list, so this returns true for it. With no match the list
        // is asked about null, which is true only if it holds a null element.
        return list.contains(nameEntry);
    }
}
