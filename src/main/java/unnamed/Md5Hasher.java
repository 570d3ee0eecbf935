package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A utility class to hash arguments.
 */
public abstract class Md5Hasher {

    /**
     * Static, so once created it is shared by every instance.
     */
    public static MessageDigest md5Digest;
    public final Object lock = new Object();

    public abstract byte[] digest(String str);

    /**
     * Gets an instance of a MD5 {@link MessageDigest}.
     *
     * <p>
     * The algorithm is selected by {@link MessageDigest#getInstance(String)}.
     */
    public final MessageDigest getMd5Digest() {
        synchronized (lock) {
            // A cached digest is returned at once; a null result is retried on the next call.
            if (md5Digest != null) {
                return md5Digest;
            }
            // Two attempts; an unavailable algorithm leaves the digest null
            for (int retry = 0; retry < 2; retry++) {
                try {
                    md5Digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                }
            }
            return md5Digest;
        }
    }
}
