/*
 * Maps media timestamps onto a common timeline by adding one offset. The offset is fixed at the
 * first adjusted sample as the first-sample timestamp minus that sample's time.
 * adjustTimestampWrapped first unrolls a 33-bit 90 kHz PTS relative to the previous sample, then
 * converts it to microseconds. All methods synchronize on the instance, and reset clears the
 * offset and the previous sample.
 */
package unnamed;

public final class TimestampAdjuster {
    public final ThreadLocal<Long> lastTimestampHolder;
    public long lastTimestamp;
    public long lastPts;
    public long timeOffset;

    public TimestampAdjuster(long firstSampleTimestampUs) {

        this.lastTimestampHolder = new ThreadLocal<>();
        reset(firstSampleTimestampUs);
    }

    public synchronized long adjustTimestamp(long timeUs) {
        // Long.MIN_VALUE + 1 passes through unchanged.
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (timeOffset == -9223372036854775807L) {
            long translated = lastTimestamp;
            // Long.MAX_VALUE - 1 as the first timestamp means the base is read from
            // lastTimestampHolder, which must be set on the calling thread.
            if (translated == 9223372036854775806L) {
                Long l = lastTimestampHolder.get();
                translated = l.longValue();
            }
            // For example, a first timestamp of 1,000,000 and a first timeUs of 5,000,000 give an
            // offset of -4,000,000, so a later timeUs of 6,000,000 maps to 2,000,000.
            timeOffset = translated - timeUs;
            notifyAll();
        }
        lastPts = timeUs;
        return timeUs + timeOffset;
    }

    public synchronized long adjustTimestampWrapped(long pts33Bit) {
        if (pts33Bit == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (lastPts != -9223372036854775807L) {
            // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1), and
            // we need to snap to the one closest to the last timestamp.
            long lastPts90Khz = lastPts * 90000 / 1000000;
            // Adding 2^32 rounds to the nearest multiple of 2^33. With lastPts90Khz 8,589,934,000
            // and pts33Bit 100, the count is 1 and the candidates are 100 and 8,589,934,692; the
            // latter is 692 away and wins.
            long closestWrapCount = (lastPts90Khz + 4294967296L) / 8589934592L;
            long ptsWrapBelow = pts33Bit + (8589934592L * (closestWrapCount - 1));
            long ptsWrapAbove = pts33Bit + (8589934592L * closestWrapCount);
            pts33Bit =
                    Math.abs(ptsWrapBelow - lastPts90Khz) < Math.abs(ptsWrapAbove - lastPts90Khz)
                            ? ptsWrapBelow
                            : ptsWrapAbove;
        }
        // Converts 90 kHz ticks to microseconds: 90,000 ticks become 1,000,000 µs.
        long timeUs = pts33Bit * 1000000 / 90000;
        return adjustTimestamp(timeUs);
    }

    public synchronized long getCurrentTimestamp() {
        return (lastTimestamp == Long.MAX_VALUE || lastTimestamp == 9223372036854775806L)
                ? -9223372036854775807L
                : lastTimestamp;
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.lastTimestamp = firstSampleTimestampUs;
        this.timeOffset =
                firstSampleTimestampUs == Long.MAX_VALUE ? 0 : -9223372036854775807L;
        this.lastPts = -9223372036854775807L;
    }
}
