/*
 * Map entry with a fixed key and list value. getKey and getValue return them as stored, and
 * setValue always throws UnsupportedOperationException, so the entry cannot be changed through
 * Map.Entry.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ImmutableEntry extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, List list) {
        this.key = obj;
        this.value = list;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
