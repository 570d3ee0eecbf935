/*
 * Holds bitmaps only through weak references, so the garbage collector can still reclaim them;
 * entries are grouped per key in an insertion-ordered map. set inserts an entry ordered by its
 * size argument. get returns the first entry whose bitmap is still alive. trim drops cleared
 * references and keys left with nothing live. get and set both count calls in putCount and run
 * trim when the pre-increment count reaches 10, which is the eleventh counted call after a reset;
 * trimMemory can also trigger it. trim is not synchronized itself and relies on its callers' lock.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class BitmapMemoryCache implements WeakBitmapCache {

    /**
     * Number of counted get and set calls since trim last reset it to 0.
     */
    public int putCount;
    /**
     * Each key's list is kept in descending order of the size passed to set.
     */
    public final LinkedHashMap<ImageCache.Key, ArrayList<BitmapEntry>> entries = new LinkedHashMap<>();

    @Override
    public final synchronized void trimMemory(int level) {
        // Level 20 is skipped; other levels from 10 up prune cleared entries.
        if (level >= 10 && level != 20) {
            trim();
        }
    }

    @Override
    public final synchronized ImageCache.Value get(ImageCache.Key cacheKey) {
        ArrayList list = entries.get(cacheKey);
        if (list == null) {
            return null;
        }
        int size = list.size();
        ImageCache.Value bVar = null;
        int i = 0;
        while (true) {
            if (i < size) {
                BitmapEntry entry = (BitmapEntry) list.get(i);
                Bitmap bitmap = entry.reference.get();
                final ImageCache.Value future = bitmap != null
                        ? new ImageCache.Value(bitmap, entry.extras)
                        : null;
                if (future != null) {
                    bVar = future;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Post-increment: a trim happens when the old count is 10 or more, and trim resets the
        // count to 0.
        int i2 = putCount;
        putCount = i2 + 1;
        if (i2 >= 10) {
            trim();
        }
        return bVar;
    }

    @Override
    public final synchronized void set(ImageCache.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size) {
        final LinkedHashMap<ImageCache.Key, ArrayList<BitmapEntry>> entries = this.entries;
        ArrayList<BitmapEntry> list = (ArrayList) entries.get(key);
        if (list == null) {
            list = new ArrayList();
            entries.put(key, list);
        }
        // The identity hash is stored so the replacement check below can compare numbers before
        // dereferencing the weak reference.
        int identityHashCode = System.identityHashCode(bitmap);
        BitmapEntry entry = new BitmapEntry(identityHashCode, new WeakReference(bitmap), extras, size);
        int size1 = list.size();
        int index = 0;
        // Entries stay ordered by descending size; the same bitmap is replaced in place.
        while (true) {
            if (index >= size1) {
                list.add(entry);
                break;
            }

            BitmapEntry entry1 = (BitmapEntry) list.get(index);
            // The new entry goes before the first entry whose size is not larger. Example: sizes
            // [300,100] and a new size of 200 fail at index 0 (200<300) and insert at index 1,
            // giving [300,200,100]. At equal size, the same bitmap replaces the old entry and a
            // different bitmap goes in front of it.
            if (size >= entry1.generation) {
                if (entry1.identityHash == identityHashCode && entry1.reference.get() == bitmap) {
                    list.set(index, entry);
                } else {
                    list.add(index, entry);
                }
                break;
            }
            ++index;
        }
        int n = putCount++;
        if (n >= 10) {
            trim();
        }
    }

    /**
     * Lists with at most one entry lose their key when that entry's bitmap is gone, or when the
     * list is empty. Longer lists drop each cleared entry and lose their key only if nothing
     * remains. Removing through the map iterator avoids a ConcurrentModificationException.
     */
    public final void trim() {
        putCount = 0;
        Iterator<ArrayList<BitmapEntry>> iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            ArrayList<BitmapEntry> list = iterator.next();
            if (list.size() <= 1) {
                Bitmap bitmap = null;
                BitmapEntry entry = CollectionsKt.firstOrNull(list);
                if (entry != null) {
                    Reference ref = entry.reference;
                    if (ref != null) {
                        bitmap = (Bitmap) ref.get();
                    }
                }
                if (bitmap == null) {
                    iterator.remove();
                }
            } else {
                int n = list.size();
                int index = 0;
                int removed = 0;
                while (index < n) {
                    int current = index;
                    ++index;
                    // Each removal shifts later items left by one, so the read index is the loop
                    // count minus removals. Example: [cleared,b,cleared] reads index 0 (removed),
                    // then 0 (b kept), then 1 (removed), leaving [b].
                    int i1 = current - removed;
                    BitmapEntry it = list.get(i1);
                    if (it.reference.get() == null) {
                        list.remove(i1);
                        ++removed;
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    public static final class BitmapEntry {

        public final int identityHash;
        public final WeakReference<Bitmap> reference;
        public final Map<String, Object> extras;
        /**
         * Holds the size argument given to set and is used only for ordering.
         */
        public final int generation;

        public BitmapEntry(int identityHash, WeakReference<Bitmap> reference, Map<String, ? extends Object> extras, int generation) {
            this.identityHash = identityHash;
            this.reference = reference;
            this.extras = (Map<String, Object>) extras;
            this.generation = generation;
        }
    }
}
