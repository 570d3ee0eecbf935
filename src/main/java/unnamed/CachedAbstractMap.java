/*
 * Abstract map base that builds its entry-set and values views on first request and returns the
 * same cached instance afterwards, so repeated calls share one view object per map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class CachedAbstractMap extends AbstractMap {
    public transient EntrySetView entrySetCache;
    public transient MapValuesCollection valuesCache;

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        EntrySetView cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        // This cast means any subclass that calls entrySet must be a SimpleCachedMap, otherwise a
        // ClassCastException is thrown.
        SimpleCachedMap map = (SimpleCachedMap) this;
        EntrySetView created = new EntrySetView(map);
        this.entrySetCache = created;
        return created;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        MapValuesCollection cached = this.valuesCache;
        if (cached != null) {
            return cached;
        }
        MapValuesCollection created = new MapValuesCollection(this);
        this.valuesCache = created;
        return created;
    }
}
