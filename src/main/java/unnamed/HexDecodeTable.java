package unnamed;

import java.util.Arrays;

/** Digit value of each ASCII character up to base 36 (0-9, then A-Z or a-z); -1 where there is none. */
public final class HexDecodeTable {
    /**
     * Only indices 0 to 127 exist, so callers must range-check characters first.
     */
    public static final byte[] HEX_DECODE_TABLE = new byte[128];

    static {
        Arrays.fill(HEX_DECODE_TABLE, (byte) -1);
        for (int i = 0; i < 10; i++) {
            HEX_DECODE_TABLE[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            HEX_DECODE_TABLE[i2 + 65] = (byte) (i2 + 10);
            // Case-insensitive: 'f' (102) and 'F' (70) both map to 15.
            HEX_DECODE_TABLE[i2 + 97] = (byte) (i2 + 10);
        }
    }
}
