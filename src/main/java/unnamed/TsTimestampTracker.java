/*
 * Holds timestamp state for a stream reader, all starting at a sentinel that parsePcr also returns
 * for an unreadable timestamp, plus helpers that read a big-endian 32-bit int and a 33-bit
 * timestamp from raw bytes.
 */
package unnamed;

public final class TsTimestampTracker {
    public final ScratchBuffer bitBuffer;
    public final ByteReader dataBuffer;
    public long firstSampleTimestamp;
    public boolean ended;
    public long lastSampleTimestamp;
    public boolean prepared;
    public boolean seeking;
    public long timestampOffset;

    public TsTimestampTracker() {
        ByteReader byteReader = new ByteReader();
        this.dataBuffer = byteReader;
        this.firstSampleTimestamp = -9223372036854775807L;
        this.lastSampleTimestamp = -9223372036854775807L;
        this.timestampOffset = -9223372036854775807L;
        this.bitBuffer = new ScratchBuffer();
    }

    public static final int readInt(int offset, byte[] data) {
        // Big-endian: bytes 00 00 01 02 at the offset give 258.
        return ((data[3 + offset] & 255) | (((data[offset] & 255) << 24) | (((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8))));
    }

    public static long parsePcr(ByteReader buffer) {
        int offset = buffer.position;
        // Needs nine bytes; they are copied out and the position restored, so the buffer is only
        // peeked, not consumed.
        if (buffer.limit - offset < 9) {
            return -9223372036854775807L;
        }
        byte[] data = new byte[9];
        buffer.readBytes(data, 0, 9);
        buffer.setPosition(offset);
        // Marker bits in bytes 0, 2, 4, 5 and 8 must match, else the sentinel is returned; the
        // value is then assembled from 3+2+8+5+2+8+5 = 33 bits taken from bytes 0 to 4.
        if ((data[0] & 196) == 68 && (data[2] & 4) == 4 && (data[4] & 4) == 4 && (data[5] & 1) == 1 && (data[8] & 3) == 3) {
            return ((((long) data[1]) & 255) << 20) | ((((long) data[0]) & 3) << 28) | ((((long) data[0]) & 56) >> 3 << 30) | ((((long) data[2]) & 3) << 13) | ((((long) data[2]) & 248) >> 3 << 15) | ((((long) data[3]) & 255) << 5) | ((((long) data[4]) & 248) >> 3);
        }
        return -9223372036854775807L;
    }
}
