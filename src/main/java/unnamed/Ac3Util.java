/*
 * Parses the start of an AC-3 or E-AC-3 sync frame from a BitReader into a SyncFrameInfo holding
 * MIME type, channel count, sample rate, frame size in bytes and sample count. parseHeader peeks
 * at the 5-bit field 40 bits in and rewinds. It takes the E-AC-3 path when that value exceeds 10
 * and the AC-3 path otherwise. Both paths look rates and channel counts up in the static tables.
 * The AC-3 path gets its size from getFrameSize, while the E-AC-3 path reads the size from the
 * header. The reader is left wherever the last consumed field ended.
 */
package unnamed;

public final class Ac3Util {
    /**
     * Audio blocks per frame, indexed by the 2-bit block-count code; code 3 means 6 blocks.
     */
    public static final int[] NUM_BLOCKS;
    public static final int[] SAMPLE_RATES;
    /**
     * Rates used on the E-AC-3 path when the sample-rate code is 3, indexed by the 2-bit code that
     * follows it.
     */
    public static final int[] HALF_SAMPLE_RATES;
    /**
     * Channel count before any LFE channel, indexed by the 3-bit acmod value 0..7.
     */
    public static final int[] CHANNELS_BY_MODE;
    /**
     * Frame-size tables indexed by half the frame-size code: getFrameSize reads FRAME_SIZES for
     * 48000 and 32000 Hz and FRAME_SIZES_44100 for 44100 Hz.
     */
    public static final int[] FRAME_SIZES;
    public static final int[] FRAME_SIZES_44100;

    /**
     * Result of parseHeader. For an AC-3 header with sample-rate code 3, mimeType is null and
     * sampleRate and frameSize are -1.
     */
    public static final class SyncFrameInfo {
        public final int frameSize;
        public final int channelCount;
        public final String mimeType;
        public final int sampleCount;
        public final int sampleRate;

        public SyncFrameInfo(String mimeType, int channelCount, int sampleRate, int frameSize, int sampleCount) {
            this.mimeType = mimeType;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }
    }

    static {
        int[] fArr = {1, 2, 3, 6};
        NUM_BLOCKS = fArr;
        int[] iArr = {48000, 44100, 32000};
        SAMPLE_RATES = iArr;
        int[] iArr2 = {24000, 22050, 16000};
        HALF_SAMPLE_RATES = iArr2;
        CHANNELS_BY_MODE = new int[]{2, 1, 2, 3, 3, 4, 4, 5};
        FRAME_SIZES = new int[]{};
        FRAME_SIZES_44100 = new int[]{};
    }

    /**
     * Returns the AC-3 frame size for a sample-rate code 0..2 and a frame-size code, or -1 when
     * either code is out of range. Frame-size codes 0..37 pass the check: 37 gives index 18, while
     * 38 gives 19 and is rejected.
     */
    public static int getFrameSize(int sampleRateCode, int frameSizeCode) {
        int halfFrameSizeCode = frameSizeCode / 2;
        if (sampleRateCode < 0 || halfFrameSizeCode >= 19 || frameSizeCode < 0 || sampleRateCode >= 3) {
            return -1;
        }
        int iCorrectedSampleRate = SAMPLE_RATES[sampleRateCode];
        if (iCorrectedSampleRate == 44100) {
            // At 44100 Hz the odd code of each pair adds one unit before doubling, so codes 4 and
            // 5 share index 2 and their results differ by 2.
            return (FRAME_SIZES_44100[halfFrameSizeCode] + (frameSizeCode % 2)) * 2;
        }
        int fryCount = FRAME_SIZES[halfFrameSizeCode];
        // Scales the shared table entry by 6 at 32000 Hz and by 4 otherwise, which here means
        // 48000 Hz.
        int bitrate = iCorrectedSampleRate == 32000 ? fryCount * 6 : fryCount * 4;
        return bitrate;
    }

    public static SyncFrameInfo parseHeader(BitReader data) {
        int streamType;
        String mimeType;
        // Saves the position so the field 40 bits in can be peeked and the reader rewound; both
        // branches then parse from the frame start.
        int now = data.getPosition();
        data.skipBits(40);
        // Values above 10 select the E-AC-3 layout; 10 and below select AC-3.
        boolean z = data.readBits(5) > 10;
        data.setPosition(now);
        int frameSize;
        int channelCount;
        int sampleRateHz;
        int sampleCount;
        if (z) {
            // Skips the 16-bit sync word. The 2-bit stream type follows; code 3 maps to -1, so
            // every type-specific section below is passed over.
            data.skipBits(16);
            int strmtyp = data.readBits(2);
            if (strmtyp == 0) {
                streamType = 0;
            } else if (strmtyp == 1) {
                streamType = 1;
            } else if (strmtyp != 2) {
                streamType = -1;
            } else {
                streamType = 2;
            }
            data.skipBits(3);
            // The 11-bit field counts 2-byte words minus one: 0 gives 2 bytes and 767 gives 1536
            // bytes.
            frameSize = (data.readBits(11) + 1) * 2;
            int fscod = data.readBits(2);
            int numBlkscod;
            int numBlks;
            // Code 3 takes a reduced rate from the next 2 bits and fixes the block count at six,
            // with block code 3.
            if (fscod == 3) {
                sampleRateHz = HALF_SAMPLE_RATES[data.readBits(2)];
                numBlkscod = 3;
                numBlks = 6;
            } else {
                numBlkscod = data.readBits(2);
                numBlks = NUM_BLOCKS[numBlkscod];
                sampleRateHz = SAMPLE_RATES[fscod];
            }
            // Each block holds 256 samples, so six blocks give 1536 and one block gives 256.
            sampleCount = numBlks * 256;
            int acmod = data.readBits(3);
            int lfeon = data.readBoolean() ? 1 : 0;
            // Adds one for the LFE channel: acmod 7 with LFE gives 5 + 1 = 6.
            channelCount = CHANNELS_BY_MODE[acmod] + lfeon;
            // Skips 10 fixed bits. Each later readBoolean-then-skipBits pair steps over an
            // optional field only when its flag is set, so every flag must be consumed in order
            // for later fields to line up.
            data.skipBits(10);
            if (data.readBoolean()) {
                data.skipBits(8);
            }
            // Only acmod 0 carries this extra 5-bit field and its optional 8-bit field; other
            // modes go straight on.
            if (acmod == 0) {
                data.skipBits(5);
                if (data.readBoolean()) {
                    data.skipBits(8);
                }
            }
            // Only stream type 1 has this optional 16-bit field.
            if (streamType == 1) {
                if (data.readBoolean()) {
                    data.skipBits(16);
                }
            }
            // Optional section whose inner fields depend on acmod bits and, for stream type 0, on
            // further flags and on mixdef.
            if (data.readBoolean()) {
                if (acmod > 2) {
                    data.skipBits(2);
                }
                // Odd acmod values above 2 (3, 5, 7) carry a 6-bit field here; acmod 1 does not.
                if ((acmod & 1) != 0) {
                    if (acmod > 2) {
                        data.skipBits(6);
                    }
                }
                // acmod values 4..7 have bit 2 set and carry another 6-bit field.
                if ((acmod & 4) != 0) {
                    data.skipBits(6);
                }
                if (lfeon != 0) {
                    if (data.readBoolean()) {
                        data.skipBits(5);
                    }
                }
                if (streamType == 0) {
                    if (data.readBoolean()) {
                        data.skipBits(6);
                    }
                    if (acmod == 0) {
                        if (data.readBoolean()) {
                            data.skipBits(6);
                        }
                    }
                    if (data.readBoolean()) {
                        data.skipBits(6);
                    }
                    // mixdef sets how much follows: 1 skips 5 bits, 2 skips 12, 3 reads a
                    // length-prefixed block, and 0 skips nothing.
                    int mixdef = data.readBits(2);
                    if (mixdef == 1) {
                        data.skipBits(5);
                    } else if (mixdef == 2) {
                        data.skipBits(12);
                    } else if (mixdef == 3) {
                        int mixdeflen = data.readBits(5);
                        if (data.readBoolean()) {
                            data.skipBits(5);
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                if (data.readBoolean()) {
                                    data.skipBits(4);
                                }
                                if (data.readBoolean()) {
                                    data.skipBits(4);
                                }
                            }
                        }
                        if (data.readBoolean()) {
                            data.skipBits(5);
                            if (data.readBoolean()) {
                                data.skipBits(7);
                                if (data.readBoolean()) {
                                    data.skipBits(8);
                                }
                            }
                        }
                        // Skips mixdeflen + 2 more bytes, e.g. 16 bits when mixdeflen is 0, then
                        // aligns the reader to a byte boundary.
                        data.skipBits((mixdeflen + 2) * 8);
                        data.byteAlign();
                    }
                    // acmod 0 and 1 have an optional 14-bit field; acmod 0 has a second one.
                    if (acmod < 2) {
                        if (data.readBoolean()) {
                            data.skipBits(14);
                        }
                        if (acmod == 0) {
                            if (data.readBoolean()) {
                                data.skipBits(14);
                            }
                        }
                    }
                    if (data.readBoolean()) {
                        // Block code 0, one block, has a single 5-bit field. Other codes have one
                        // flag-gated 5-bit field per block, e.g. six flags for six blocks.
                        if (numBlkscod == 0) {
                            data.skipBits(5);
                        } else {
                            for (int blk = 0; blk < numBlks; blk++) {
                                if (data.readBoolean()) {
                                    data.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }
            // Optional section; its inner fields depend on acmod and on whether fscod was below 3.
            if (data.readBoolean()) {
                data.skipBits(5);
                if (acmod == 2) {
                    data.skipBits(4);
                }
                if (acmod >= 6) {
                    data.skipBits(2);
                }
                if (data.readBoolean()) {
                    data.skipBits(8);
                }
                if (acmod == 0) {
                    if (data.readBoolean()) {
                        data.skipBits(8);
                    }
                }
                if (fscod < 3) {
                    data.skipBit();
                }
            }
            // Stream type 0 has one extra bit unless the frame has six blocks.
            if (streamType == 0) {
                if (numBlkscod != 3) {
                    data.skipBit();
                }
            }
            // Stream type 2 has a 6-bit field that sits behind a flag, except with six blocks,
            // where it is always present.
            if (streamType == 2) {
                if (numBlkscod != 3) {
                    if (data.readBoolean()) {
                        data.skipBits(6);
                    }
                } else {
                    data.skipBits(6);
                }
            }
            // Reads a flag, then a 6-bit value, then an 8-bit value, each only if the previous
            // test passed; mimeType differs from audio/eac3 only when the flag is set and both
            // values equal 1.
            boolean bsid585 = data.readBoolean();
            if (bsid585) {
                bsid585 = data.readBits(6) == 1;
                if (bsid585) {
                    bsid585 = data.readBits(8) == 1;
                    if (bsid585) {
                        mimeType = "";
                    } else {
                        mimeType = "audio/eac3";
                    }
                } else {
                    mimeType = "audio/eac3";
                }
            } else {
                mimeType = "audio/eac3";
            }
        } else {
            // Skips the 16-bit sync word and the 16 bits after it to reach the 2-bit sample-rate
            // code.
            data.skipBits(32);
            int fscod = data.readBits(2);
            // Code 3 has no rate: mimeType becomes null, sampleRateHz becomes -1, and getFrameSize
            // returns -1 because the code is not below 3.
            if (fscod == 3) {
                mimeType = null;
            } else {
                mimeType = "audio/ac3";
            }
            int frameSizeCode = data.readBits(6);
            frameSize = getFrameSize(fscod, frameSizeCode);
            // Skips 8 bits to reach the 3-bit acmod.
            data.skipBits(8);
            int acmod = data.readBits(3);
            // Each matching condition adds a 2-bit field: odd acmod other than 1, bit 2 set, and
            // acmod 2. So acmod 7 skips 4 bits and acmod 2 skips 2.
            if ((acmod & 1) != 0) {
                if (acmod != 1) {
                    data.skipBits(2);
                }
            }
            if ((acmod & 4) != 0) {
                data.skipBits(2);
            }
            if (acmod == 2) {
                data.skipBits(2);
            }
            if (fscod < 3) {
                sampleRateHz = SAMPLE_RATES[fscod];
            } else {
                sampleRateHz = -1;
            }
            int lfeon = data.readBoolean() ? 1 : 0;
            channelCount = CHANNELS_BY_MODE[acmod] + lfeon;
            // AC-3 frames are always counted as six blocks of 256 samples.
            sampleCount = 1536;
        }
        return new SyncFrameInfo(mimeType, channelCount, sampleRateHz, frameSize, sampleCount);
    }
}
