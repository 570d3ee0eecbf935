/*
 * Presents the key/value pairs of an ArrayMapData as a read-only list of immutable entries. Each
 * get reads the map's interleaved array directly, so the list's size and contents follow whatever
 * the map currently holds.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends AbstractImmutableList {
   public final ArrayMapData map;

   @Override
   public final boolean isPartialView() {
      // True because the elements live in the backing map rather than in this list.
      return true;
   }

   @Override
   public final int size() {
      return this.map.size;
   }

   @Override
   public final Object get(int index) {
      ArrayMapData arrayMap = this.map;
      Preconditions.checkElementIndex(index, arrayMap.size);
      // keys and values are stored interleaved
      int offset = index + index;
      Object[] kvs = arrayMap.keysAndValues;
      Object k = kvs[offset];
      Objects.requireNonNull(k);
      Object v = kvs[offset + 1];
      Objects.requireNonNull(v);
      return new AbstractMap.SimpleImmutableEntry(k, v);
   }

   public EntryListView(ArrayMapData map) {
      super();
      this.map = map;
   }
}
