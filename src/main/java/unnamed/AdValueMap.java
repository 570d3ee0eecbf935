/*
 * Gives a raw HashMap a String-to-AdValue face. Each Object-typed read, view or removal method
 * checks the runtime type of its key or value and returns a fixed answer on a mismatch. Otherwise
 * it casts and calls a typed overload, which reaches the HashMap storage through super. Insertion
 * is not wrapped, so put goes straight to HashMap.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdValueMap extends HashMap {
   /**
    * A non-String key can never match, so false is returned without touching the table; for
    * example, containsKey(5) gives false.
    */
   @Override
   public final boolean containsKey(Object key) {
      if (!(key instanceof String)) {
         return false;
      }
      return containsKey((String) key);
   }

   public boolean containsKey(String key) {
      return super.containsKey(key);
   }

   /**
    * Any value that is not an AdValue, null included, returns false, so a search for a null value
    * never reaches the table.
    */
   @Override
   public final boolean containsValue(Object value) {
      if (!(value instanceof AdValue)) {
         return false;
      }
      return containsValue((AdValue) value);
   }

   public boolean containsValue(AdValue value) {
      return super.containsValue(value);
   }

   /**
    * The entry, key and value views returned here are HashMap's live views, so removing through
    * them changes this map.
    */
   @Override
   public final Set<Map.Entry<String, AdValue>> entrySet() {
      return getEntries();
   }

   public Set<Map.Entry<String, AdValue>> getEntries() {
      return super.entrySet();
   }

   /**
    * A non-String key gives null, the same answer as a missing key.
    */
   public final AdValue get(Object key) {
      if (!(key instanceof String)) {
         return null;
      }
      return get((String) key);
   }

   public AdValue get(String key) {
      return (AdValue)super.get(key);
   }

   /**
    * A non-String key returns the caller's default unchanged. A String key casts the default to
    * AdValue, so a default of another type fails with ClassCastException before the lookup
    * happens.
    */
   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof String)) {
         return defaultValue;
      }
      return getOrDefault((String) key, (AdValue) defaultValue);
   }

   public final AdValue getOrDefault(Object key, AdValue defaultValue) {
      if (!(key instanceof String)) {
         return defaultValue;
      }
      return getOrDefault((String) key, defaultValue);
   }

   public AdValue getOrDefault(String key, AdValue defaultValue) {
      return (AdValue)super.getOrDefault(key, defaultValue);
   }

   @Override
   public final Set<String> keySet() {
      return getKeys();
   }

   public Set<String> getKeys() {
      return super.keySet();
   }

   @Override
   public final int size() {
      return getSize();
   }

   public int getSize() {
      return super.size();
   }

   @Override
   public final Collection<AdValue> values() {
      return getValues();
   }

   public Collection<AdValue> getValues() {
      return super.values();
   }

   public final AdValue remove(Object key) {
      if (!(key instanceof String)) {
         return null;
      }
      return remove((String) key);
   }

   public AdValue remove(String key) {
      return (AdValue)super.remove(key);
   }

   /**
    * Removal needs both a String key and an AdValue value; otherwise nothing is removed and false
    * is returned.
    */
   @Override
   public final boolean remove(Object key, Object value) {
      if (!(key instanceof String)) {
         return false;
      }
      if (!(value instanceof AdValue)) {
         return false;
      }
      return remove((String) key, (AdValue) value);
   }

   public boolean remove(String key, AdValue value) {
      return super.remove(key, value);
   }
}
