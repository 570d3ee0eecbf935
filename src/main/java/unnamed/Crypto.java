/*
 * Encodes bytes into a Base64 string. Input is cut into blocks of at most 255 bytes. Each block
 * goes through encryptBlock: length prefix, random padding, twelve scramble stages and an optional
 * RC4 pass keyed by the first 32 characters of cipher. The encrypted blocks and a hash of the
 * whole input go into an EncryptedPayload. Empty input instead encrypts a fixed SignalInfo message
 * with a hash prefix. The shared MessageDigest is prepared once on a background thread, and
 * hashing waits briefly for it.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Crypto {
    /**
     * Guarded by initLock; becomes true once, so the init thread starts at most once.
     */
    public static boolean initStarted;
    /**
     * Shared digest, read only after digestReady opens and used only under hashLock, since
     * MessageDigest keeps internal state.
     */
    public static MessageDigest digest;
    public static final Object hashLock = new Object();
    public static final Object initLock = new Object();
    /**
     * Count of one: opens once and stays open for all later waits.
     */
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    public static String encryptToBase64(String cipher, byte[] data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Vector<byte[]> blocks = null;
        if (data.length > 0) {

            int maxBlockSize = 255;

            // Ceiling division: 600 bytes gives (600 + 254) / 255 = 3 blocks of 255, 255 and 90
            // bytes.
            int numBlocks = (data.length + maxBlockSize - 1) / maxBlockSize; // Number of blocks

            blocks = new Vector<>();

            // Split the input into blocks of at most 255 bytes
            for (int i = 0; i < numBlocks; i++) {
                int blockOffset = i * maxBlockSize;
                try {
                    int blockEnd = data.length;
                    if (blockEnd - blockOffset > maxBlockSize)
                        blockEnd = blockOffset + maxBlockSize;
                    blocks.add(Arrays.copyOfRange(data, blockOffset, blockEnd));
                } catch (IndexOutOfBoundsException e) {
                    // If copying fails, blocks becomes null and the fixed-message path below is
                    // used instead.
                    blocks = null;
                    break;
                }
            }
        }

        byte[] finalBlock;

        if (blocks != null && !blocks.isEmpty()) {
            // Encrypt each of the blocks
            MessageBuilder builder = EncryptedPayload.newBuilder();
            int blockCount = blocks.size();
            for (int i = 0; i < blockCount; i++) {
                // insertHash is false here, so each block keeps the full 255-byte capacity and is
                // encrypted to 256 bytes.
                byte[] encrypted = encryptBlock(blocks.get(i), cipher, false);
                ArrayByteSequence eb = ByteSequence.copyRange(encrypted, 0, encrypted.length);
                builder.ensureMutable();
                EncryptedPayload.addBlock((EncryptedPayload) builder.instance, eb);
            }

            // Compute the hash of the whole input and add it
            byte[] md = computeHash(data);
            ArrayByteSequence empty = ByteSequence.EMPTY;
            ArrayByteSequence hash = ByteSequence.copyRange(md, 0, md.length);
            builder.ensureMutable();
            EncryptedPayload.setHash((EncryptedPayload) builder.instance, hash);
            finalBlock = ((EncryptedPayload) builder.build()).toBytes();
        }
        else {
            // Empty input is replaced by a fixed message
            MessageBuilder builder = SignalInfo.newBuilder();
            builder.ensureMutable();
            SignalInfo.setFlags((SignalInfo) builder.instance, 4096L);
            // The fixed message is encrypted with a hash prefix, unlike the data blocks.
            finalBlock = encryptBlock(((SignalInfo) builder.build()).toBytes(), cipher, true);
        }
        return Base64.encodeToString(finalBlock, 11);
    }

    /**
     * Safe to call repeatedly; only the first call starts the init thread.
     */
    public static void startDigestInit() {
        synchronized (initLock) {
            if (!initStarted) {
                initStarted = true;
                new Thread(new DigestInitTask(0)).start();
            }
        }
    }

    /**
     * Holds hashLock throughout, so concurrent callers take turns on the single shared digest.
     */
    public static byte[] computeHash(byte[] message) throws NoSuchAlgorithmException {
        synchronized (hashLock) {
            startDigestInit();
            MessageDigest digest = null;
            try {
                // await returns false if the latch is not opened within 2 seconds; that case, like
                // an interrupt, leaves digest null and leads to NoSuchAlgorithmException.
                if (digestReady.await(2, TimeUnit.SECONDS)) {
                    digest = Crypto.digest;
                }
            } catch (InterruptedException e) {
                // An interrupted wait counts as the digest not being ready
            }
            if (digest == null)
                throw new NoSuchAlgorithmException("Cannot compute hash");

            // Reset discards anything left from earlier use before hashing this message.
            digest.reset();
            digest.update(message);
            return digest.digest();
        }
    }

    /**
     * Produces a 256-byte block. Input longer than capacity (255, or 239 with insertHash) is
     * replaced by the fixed SignalInfo message, not truncated.
     */
    public static byte[] encryptBlock(byte[] data, String cipher, boolean insertHash) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        boolean needFullBlockHash = insertHash;
        int maxBlockSize = needFullBlockHash ? 255 - 16 : 255;

        if (data.length > maxBlockSize) {
            // Input that does not fit is replaced by a fixed message
            MessageBuilder builder = SignalInfo.newBuilder();
            builder.ensureMutable();
            SignalInfo.setFlags((SignalInfo) builder.instance, 4096L);
            data = ((SignalInfo) builder.build()).toBytes();
        }
        // The raw block is 256 bytes, or 240 when a hash will be prepended; byte 0 holds the data
        // length, cast to byte, so 255 is stored as -1.
        int rawSize = maxBlockSize + 1; // First byte is always the size
        // Example without hash: 100 data bytes become 1 length byte, 100 data bytes and 155 random
        // bytes, 256 in total.
        boolean hasPadding = data.length < maxBlockSize;
        byte[] rawBlock = null;

        if (hasPadding) {
            byte[] randomData = new byte[maxBlockSize - data.length];
            new SecureRandom().nextBytes(randomData); // Fill extra bytes of buffer with random values
            rawBlock = ByteBuffer.allocate(rawSize).put((byte) data.length).put(data).put(randomData).array();
        } else {
            rawBlock = ByteBuffer.allocate(rawSize).put((byte) data.length).put(data).array();
        }

        if (needFullBlockHash) {
            byte[] md = computeHash(rawBlock); // Save hash before encryption
            // The hash of the padded block goes in front; filling the 256 bytes exactly assumes a
            // 16-byte digest after the 240-byte block.
            rawBlock = ByteBuffer.allocate(256).put(md).put(rawBlock).array();
        }

        byte[] outputBuffer = new byte[256];

        // Stages run in order, each reading rawBlock and writing outputBuffer; this needs at least
        // twelve stages.
        ScrambleStage[] stages = new BlockScrambler().stages;
        for (int n = 0; n < 12; n++) {
            stages[n].apply(rawBlock, outputBuffer);
        }

        String key1 = null;
        int keyLength = 32;
        // With a null or empty cipher, the RC4 pass is skipped and the scrambled output is
        // returned as is.
        if (cipher != null && cipher.length() > 0) {
            // Truncation counts characters, so after UTF-8 encoding the key may be longer than 32
            // bytes.
            if (cipher.length() > keyLength) {
                key1 = cipher.substring(0, keyLength);
            } else {
                key1 = cipher;
            }

            // RC4 keystream applied over the scrambled block
            Rc4 rc4 = new Rc4(key1.getBytes("UTF-8"));
            // Standard RC4 output loop: one keystream byte is XORed into each of the 256 output
            // bytes, with indices kept in 0..255 by the masks.
            int i = rc4.x;
            int j = rc4.y;
            for (int n = 0; n < 256; n++) {
                i++;
                i &= 0xff;
                j += rc4.sbox[i];
                j &= 0xff;

                byte x = rc4.sbox[i];
                rc4.sbox[i] = rc4.sbox[j];
                rc4.sbox[j] = x;

                outputBuffer[n] ^= rc4.sbox[(rc4.sbox[i] + rc4.sbox[j]) & 0xff];
            }
            rc4.x = i;
            rc4.y = j;
        }
        return outputBuffer;
    }
}
