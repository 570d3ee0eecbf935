/*
 * Wraps a map so that equality, hash code and string form all delegate to it. A shared EMPTY
 * instance is built once, when the class loads, from a MapBuilder.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FrozenMap {
    public static final FrozenMap EMPTY;
    public final Map entries;

    static {
        MapBuilder builder = new MapBuilder(14);
        HashMap map = (HashMap) builder.map;
        if (map == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        FrozenMap frozenMap = new FrozenMap(Collections.unmodifiableMap(map));
        // The builder's map is cleared after being wrapped read-only, so a second build on the
        // same builder would hit the null check above.
        builder.map = null;
        EMPTY = frozenMap;
    }

    /**
     * Keeps the given map without copying it, so changes made through another reference to it show
     * through.
     */
    public FrozenMap(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another FrozenMap can be equal; a plain Map with the same entries is not.
        if (!(obj instanceof FrozenMap)) {
            return false;
        }
        return this.entries.equals(((FrozenMap) obj).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
