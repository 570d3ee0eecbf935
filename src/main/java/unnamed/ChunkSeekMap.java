/*
 * Seek table built from parallel per-chunk arrays of sizes, byte offsets, durations and start
 * times, all sharing one index. getSeekPoints uses ArraySearch.floorIndex on the start times and
 * returns that chunk, plus the next chunk when the target falls after its start.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkSeekMap implements SeekTable {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;
    public final long totalDurationUs;

    public ChunkSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // Total duration is the last chunk's start plus its duration, e.g. start 9,000,000 and
            // duration 1,000,000 give 10,000,000 us.
            this.totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public long getDurationUs() {
        return this.totalDurationUs;
    }

    @Override
    public SeekTable.Points getSeekPoints(long timeUs) {
        int index = ArraySearch.floorIndex(this.timesUs, timeUs, true);
        long pointTimeUs = this.timesUs[index];
        SeekEntry entry = new SeekEntry(pointTimeUs, this.offsets[index]);
        // An exact hit or the last chunk yields the same point twice; otherwise the pair brackets
        // the target with the following chunk.
        if (pointTimeUs >= timeUs || index == this.length - 1) {
            return new SeekTable.Points(entry, entry);
        }
        int next = index + 1;
        return new SeekTable.Points(entry, new SeekEntry(this.timesUs[next], this.offsets[next]));
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
