package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuidGenerator {
    public static final byte UUID_VERSION_1_FLAG;
    public static final byte VERSION_BIT_MASK;

    static {
        // 0b01110000 is 112 and 0b00001111 is 15.
        byte b = Byte.parseByte("01110000", 2);
        UUID_VERSION_1_FLAG = b;
        VERSION_BIT_MASK = Byte.parseByte("00001111", 2);
    }

    /**
     * Builds a 22-character URL-safe Base64 id from a random UUID. The first byte's high bits
     * are overwritten, so its original value is kept in an extra 17th byte.
     */
    public static String generateShortUuid() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        bytes[16] = bytes[0];
        // The high nibble is overwritten, e.g. 0xA3 becomes 0x73. The original byte survives in
        // bytes[16].
        bytes[0] = (byte) ((bytes[0] & VERSION_BIT_MASK) | UUID_VERSION_1_FLAG);
        // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING. The 17 bytes encode to 23 characters, of
        // which 22 are kept.
        return new String(Base64.encode(bytes, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), Charset.defaultCharset()).substring(0, 22);
    }
}
