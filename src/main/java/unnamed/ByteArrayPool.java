/*
 * Keeps byte arrays of up to 4096 bytes for reuse, with a combined size cap of 4096. Two lists
 * hold the same arrays: buffersByAge keeps insertion order for eviction, and buffersBySize keeps
 * SIZE_COMPARATOR order for lookup. All methods are synchronized on the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteArrayPool {
    public static final SortComparator SIZE_COMPARATOR = new SortComparator(0);
    public final ArrayList buffersByAge;
    public final ArrayList buffersBySize;
    public int totalSize;

    public ByteArrayPool() {
        this.buffersByAge = new ArrayList<>();
        this.buffersBySize = new ArrayList<>(64);
        this.totalSize = 0;
    }

    public final synchronized void put(byte[] buffer) {
        if (buffer == null) {
            return;
        }
        int bufferSize = buffer.length;
        // Arrays over the cap are dropped and never pooled.
        if (bufferSize > 4096) {
            return;
        }
        this.buffersByAge.add(buffer);
        int position = Collections.binarySearch(this.buffersBySize, buffer, SIZE_COMPARATOR);
        // A miss returns -(insertion point) - 1, so -3 maps back to index 2.
        if (position < 0) {
            position = -(position + 1);
        }
        this.buffersBySize.add(position, buffer);
        this.totalSize += bufferSize;
        // Evicts the oldest arrays if this put pushed the total past the cap.
        trimToSize();
    }

    /**
     * Returns the first pooled array in comparator order whose length is at least requestedSize,
     * else a new array. A reused array may be longer than requested and keeps its old contents.
     */
    public final synchronized byte[] get(int requestedSize) {
        byte[] bestFit;
        int i = 0;
        while (true) {
            int listSize = this.buffersBySize.size();

            if (i >= listSize) {
                bestFit = new byte[requestedSize];
                break;
            } else {
                bestFit = (byte[]) this.buffersBySize.get(i);
                int bufferSize = bestFit.length;
                if (bufferSize >= requestedSize) {
                    this.totalSize -= bufferSize;
                    this.buffersBySize.remove(i);
                    // remove(Object) relies on array equals, which is identity, so this removes
                    // the same instance.
                    this.buffersByAge.remove(bestFit);
                    break;
                }
                i++;
            }
        }
        return bestFit;
    }

    public final synchronized void trimToSize() {
        // Oldest entries go first until the total fits in 4096 bytes.
        while (this.totalSize > 4096) {
            byte[] oldest = (byte[]) this.buffersByAge.remove(0);
            this.buffersBySize.remove(oldest);
            this.totalSize -= oldest.length;
        }
    }
}
