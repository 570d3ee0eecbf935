package unnamed;

import android.util.Base64;

/**
 * Encodes the device-parameter payload sent to the auth URL as Base64 text bytes (urlSafe picks
 * the URL-safe alphabet). The app's own upload encoding is not in the tree; this stands for it.
 */
public final class ByteCodec {
    public static byte[] encode(byte[] data, boolean urlSafe) {
        return Base64.encode(data, Base64.NO_WRAP | (urlSafe ? Base64.URL_SAFE : 0));
    }
}
