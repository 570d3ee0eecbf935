/*
 * Abstract visitor with one callback for plain values and one for map entries.
 */
package unnamed;

import java.util.Map;

public abstract class EntryVisitor {
    public abstract void visitValue(Object obj);

    public abstract void visitEntry(Map.Entry entry2);
}
