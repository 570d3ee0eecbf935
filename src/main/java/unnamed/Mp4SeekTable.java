/*
 * Holds a per-stream table of sample file offsets and frame numbers and answers seek queries from
 * it. The constructor derives two stream identifiers from the track type and stream index and
 * allocates 512-entry tables. getSeekPoints turns a time into a frame number at a fixed frame
 * duration, searches the frame table, and returns either the exact sample or the pair of samples
 * around it.
 */
package unnamed;

public final class Mp4SeekTable {
    public int cursor;
    public final SampleSink format;
    public final int fourcc_1;
    public final int fourcc_2;
    public int lastOffset;
    public long[] offsets;
    public int[] frameIndices;
    public int lastIndex;
    public final long durationUs;
    public final int frameCount;
    public int lastPosition;
    public int lastTime;

    public Mp4SeekTable(int streamIndex, int trackType, long durationUs, int frameCount, SampleSink format) {
        // Only track types 1 and 2 pass; any other value fails the argument check.
        Assertions.checkArgument(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.frameCount = frameCount;
        this.format = format;
        int chunkType = trackType == 2 ? 1667497984 : 1651965952;
        int tens = streamIndex / 10;
        // stream number as two ASCII digits in the low bytes
        int streamDigits = streamIndex % 10 + 48 << 8 | tens + 48;
        this.fourcc_1 = chunkType | streamDigits;
        // Only type 2 gets a second identifier; type 1 stores -1.
        this.fourcc_2 = trackType == 2 ? streamDigits | 0x62640000 : -1;
        this.offsets = new long[512];
        this.frameIndices = new int[512];
    }

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {

        // The frame duration is durationUs / frameCount in integer microseconds, and the time is
        // divided by it with truncation: 1,000,000 us over 25 frames gives 40,000 us per frame, so
        // 130,000 us maps to frame 3. A frameCount of zero, or a duration shorter than frameCount,
        // throws ArithmeticException.
        int v = (int) (timeUs / (this.durationUs * 1 / this.frameCount));
        int v1 = SearchUtil.binarySearch(this.frameIndices, v, true, true);
        // An exact frame hit yields one point used as both bounds.
        if(this.frameIndices[v1] == v) {
            SeekPoint seekPoint = this.getSamplePosition(v1);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }

        SeekPoint seekPoint2 = this.getSamplePosition(v1);
        // Otherwise the found entry is the lower bound and the next slot the upper; in the last
        // array slot the same point is returned twice.
        if(v1 + 1 < this.offsets.length) {
            return new SeekMap.SeekPoints(seekPoint2, this.getSamplePosition(v1 + 1));
        }

        return new SeekMap.SeekPoints(seekPoint2, seekPoint2);
    }

    public final SeekPoint getSamplePosition(int index) {
        long frame = this.frameIndices[index];
        // Time uses the same integer frame duration as getSeekPoints, so frame 3 at 40,000 us per
        // frame sits at 120,000 us.
        return new SeekPoint(this.durationUs * 1 / this.frameCount * frame, this.offsets[index]);
    }
}
