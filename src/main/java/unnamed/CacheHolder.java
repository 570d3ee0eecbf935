/*
 * Pairs a CacheStore with a ConcurrentHashMap of entries, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
   public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
   public final CacheStore store;

   public CacheHolder(CacheStore store) {
      this.store = store;
   }
}
