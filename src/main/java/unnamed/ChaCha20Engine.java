/*
 * ChaCha20 variant with a 96-bit nonce; it lays out the sixteen-word initial state from constants,
 * key, block counter and nonce.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Engine extends ChaChaCipherBase {
    @Override
    public final int getNonceLength() {
        return 12;
    }

    public ChaCha20Engine(int initialCounter, byte[] key) throws InvalidKeyException {
        super(initialCounter, key);
    }

    @Override
    public final int[] createState(int[] nonce, int counter) {
        int length = nonce.length;
        // The nonce comes as 32-bit words, so three words make 96 bits; a two-word nonce is
        // reported as 64-bit.
        if (length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", Integer.valueOf(length * 32)));
        }
        int[] state = new int[16];
        int[] constants = ChaChaConstants.SIGMA;
        System.arraycopy(constants, 0, state, 0, constants.length);
        int keyOffset = constants.length;
        // Eight key words follow the constants; word 12 holds the counter and words 13 to 15 the
        // nonce.
        System.arraycopy(this.key, 0, state, keyOffset, 8);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, 3);
        return state;
    }
}
