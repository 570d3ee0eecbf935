package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 helpers over android.util.Base64 (DEFAULT flags). */
public final class Base64Util {
    private Base64Util() {}

    public static byte[] decode(String text) {
        return Base64.decode(text == null ? "" : text, Base64.DEFAULT);
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Bytes XORed with the key, repeated over its length (mode is the caller's flag word, unused). */
    public static byte[] decodeWithKey(byte[] data, byte[] key, int mode) {
        if (key == null || key.length == 0) return data;
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
