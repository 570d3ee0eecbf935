/*
 * Reads sample values one at a time from a track's byte data, taking the bit width and sample
 * count from a header at a fixed offset.
 */
package unnamed;

/**
 * Reads sample values stored in 4, 8 or 16-bit fields.
 */
public final class NibbleSampleReader implements SampleReader {
    public final ByteReader data;
    public final int bitsPerSample;
    public final int sampleCount;

    public int lastByte;
    public int nibbleCounter;

    public NibbleSampleReader(Track track) {
        data = track.data;
        // At offset 12, the low 8 bits of the first unsigned int give the bit width and the next
        // int gives the count. The data stays positioned right after them for readSample.
        data.setPosition(12);
        bitsPerSample = data.readUnsignedIntToInt() & 0xFF;
        sampleCount = data.readUnsignedIntToInt();
    }

    @Override
    public int readSample() {
        int sampleValue;
        // Any bit width other than 8 or 16 falls to the 4-bit branch.
        if (bitsPerSample == 8) {
            sampleValue = data.readUnsignedByte();
        } else if (bitsPerSample == 16) {
            sampleValue = data.readUnsignedShort();
        } else {
            // Two 4-bit values per byte, high nibble first.
            if (nibbleCounter++ % 2 == 0) {
                lastByte = data.readUnsignedByte();
                sampleValue = (lastByte & 0xF0) >> 4;
            } else {
                sampleValue = (lastByte & 0x0F);
            }
        }
        return sampleValue;
    }

    @Override
    public int getSampleSize() {
        return -1;
    }

    @Override
    public int getSampleCount() {
        return sampleCount;
    }
}
