/*
 * Gives a view of a map's keys: contains, isEmpty and size go straight to the map, so the view
 * reflects later changes to it.
 */
package unnamed;

import java.util.Map;

public class MapKeySetView extends AbstractViewSet {
    public final Map map;

    public MapKeySetView(Map map) {
        super();
        // getClass() throws NullPointerException for a null map, so a null map fails in the
        // constructor.
        map.getClass();
        this.map = map;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
