/*
 * Parses and builds the AAC AudioSpecificConfig bit structure from ISO 14496-3.
 * parseAudioSpecificConfig reads the object type, sample rate and channel configuration through a
 * shared BitReader, in bitstream order. It follows explicit SBR/PS signalling and, when asked,
 * validates the GA-specific fields that come after. It then maps the channel configuration to a
 * channel count. buildAudioSpecificConfig packs the same three leading fields into two bytes.
 */
package unnamed;

public final class AacConfigParser {
    /**
     * Indexed by the 4-bit sampling-frequency index, so index 4 gives 44100. Indices 13 and 14
     * have no entry, and 15 means an explicit rate.
     */
    public static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Maps the 4-bit channelConfiguration to a channel count, for example 7 to 8 channels. An
     * entry of -1 marks a value the parser rejects as malformed.
     */
    public static final int[] CHANNEL_CONFIGS = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    public static final class AudioConfig {
        public final String codecName;
        public final int channelCount;
        public final int sampleRate;

        public AudioConfig(int sampleRate, int channelCount, String codecName) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
            this.codecName = codecName;
        }
    }

    /**
     * Reads a 4-bit index. Index 15 is followed by a literal 24-bit rate, indices 0 to 12 are
     * looked up in SAMPLE_RATES, and 13 or 14 throw a malformed-input error.
     */
    public static int readSampleRate(BitReader bitReader) throws ParserException {
        int readBits = bitReader.readBits(4);
        if (readBits == 15) {
            readBits = bitReader.readBits(24);
        } else if (readBits < 13) {
            readBits = SAMPLE_RATES[readBits];
        } else {
            throw ParserException.forMalformed((String) null, (Throwable) null);
        }
        return readBits;
    }

    /**
     * With checkConfig false, parsing stops after the channel configuration (and any SBR/PS
     * extension), and the GA-specific fields are not consumed.
     */
    public static AudioConfig parseAudioSpecificConfig(BitReader bitReader, boolean checkConfig) throws ParserException {
        int readBits = bitReader.readBits(5);

        // Escape value: a 5-bit 31 is followed by 6 more bits plus 32, so a following 10 yields
        // object type 42.
        if (readBits == 31) {
            readBits = bitReader.readBits(6) + 32;
        }
        int readSampleRate = readSampleRate(bitReader);
        int readBits2 = bitReader.readBits(4);
        // The codec name is built from the outer object type, before any SBR/PS override below.
        String codecName = KeyBuilder.build("", readBits);
        int objectType = readBits;
        int channelConfig = readBits2;
        // Object types 5 (SBR) and 29 (PS) carry an extension sample rate and the real underlying
        // object type. That rate replaces the first one. Only type 22 re-reads the channel
        // configuration; otherwise the earlier value is kept.
        if (readBits == 5 || readBits == 29) {
            readSampleRate = readSampleRate(bitReader);
            int readBits3 = bitReader.readBits(5);
            if (readBits3 == 31) {
                readBits3 = bitReader.readBits(6) + 32;
            }
            objectType = readBits3;
            channelConfig = readBits3 == 22 ? bitReader.readBits(4) : readBits2;
        }
        if (checkConfig) {
            // Only these object types, plus 19 to 23, are accepted; any other type throws
            // unsupported before further bits are read.
            if (!(objectType == 1 || objectType == 2 || objectType == 3 || objectType == 4 || objectType == 6 || objectType == 7 || objectType == 17)) {
                switch (objectType) {
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                        break;
                    default:
                        throw ParserException.forUnsupported("Unsupported audio object type: " + objectType);
                }
            }
            // The frameLengthFlag and the dependsOnCoreCoder flag are read in bitstream order; a
            // set core-coder flag is followed by a 14-bit delay that is skipped.
            if (bitReader.readBit()) {
                AudioLogger.warn("", "Unexpected frameLengthFlag = 1");
            }
            if (bitReader.readBit()) {
                bitReader.skipBits(14);
            }
            boolean readBit = bitReader.readBit();
            if (channelConfig == 0) {
                throw new UnsupportedOperationException();
            }
            // The field skips below must follow this exact order, or every later read, including
            // epConfig, is misaligned.
            if (objectType == 6 || objectType == 20) {
                bitReader.skipBits(3);
            }
            if (readBit) {
                if (objectType == 22) {
                    bitReader.skipBits(16);
                }
                if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                    bitReader.skipBits(3);
                }
                bitReader.skipBits(1);
            }
            switch (objectType) {
                case 17:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                    // Error-resilient types carry a 2-bit epConfig; values 2 and 3 are rejected as
                    // unsupported.
                    int readBits4 = bitReader.readBits(2);
                    if (readBits4 == 2 || readBits4 == 3) {
                        throw ParserException.forUnsupported("Unsupported epConfig: " + readBits4);
                    }
                    break;
                default:
                    break;
            }
        }
        // channelConfig is 4 bits (0 to 15), so the index always fits the 16-entry table; an entry
        // of -1, for example config 8, ends in a malformed-input error.
        int channelCount = CHANNEL_CONFIGS[channelConfig];
        if (channelCount != -1) {
            return new AudioConfig(readSampleRate, channelCount, codecName);
        }
        throw ParserException.forMalformed((String) null, (Throwable) null);
    }

    /**
     * The first byte holds objectType in its top 5 bits and the high 3 bits of the rate index. The
     * second holds the index's low bit at bit 7 and channelConfig in bits 6 to 3. Type 2, index 4
     * and config 2 give 0x12 0x10.
     */
    public static byte[] buildAudioSpecificConfig(int objectType, int sampleRateIndex, int channelConfig) {
        return new byte[]{(byte) (((sampleRateIndex >> 1) & 7) | ((objectType << 3) & 248)), (byte) (((channelConfig << 3) & 120) | ((sampleRateIndex << 7) & 128))};
    }
}
