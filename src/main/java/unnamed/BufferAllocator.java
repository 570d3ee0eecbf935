/*
 * Holds a pool of available chunks of chunkSize bytes in an array that starts with 100 slots, and
 * a trims that pool to what the target size still needs.
 */
package unnamed;

import java.util.Arrays;

public final class BufferAllocator implements l9 {
    public int targetBufferSize;
    public int allocatedCount;
    public final boolean enabled;
    public final int chunkSize;
    public int availableCount;
    public k9[] availableChunks;

    public BufferAllocator() {
        this.enabled = true;
        this.chunkSize = 65536;
        this.availableCount = 0;
        this.availableChunks = new k9[100];
    }

    // Drops available chunks beyond those still needed to reach the target size.
    public final synchronized void a() {
        int i = this.targetBufferSize;
        int i2 = this.chunkSize;
        int i3 = i16.a;
        // The count kept is the target size rounded up to whole chunks, minus the chunks already
        // allocated, floored at 0. For example, a target of 200000 with 65536-byte chunks needs 4
        // chunks, and with 1 allocated 3 are kept.
        int max = Math.max(0, (((i + i2) - 1) / i2) - this.allocatedCount);
        int i4 = this.availableCount;
        if (max >= i4) {
            return;
        }
        // Nulling the dropped slots releases their references before the count shrinks.
        Arrays.fill(this.availableChunks, max, i4, null);
        this.availableCount = max;
    }
}
