/*
 * Creates fresh random keys for one of two key families chosen by variant: 0 builds an AES key
 * together with a separate HMAC key, and any other value builds a 32-byte ChaCha key. The
 * idRequirement is passed unchanged into the new key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactory2 implements KeyFactory {
    public final int variant;

    public KeyFactory2(int i) {
        variant = i;
    }

    @Override
    public final Primitive createKey(KeyParams keyParams, Integer idRequirement) throws GeneralSecurityException {
        DelegatingPrimitiveFactory delegatingPrimitiveFactory;
        switch (variant) {
            case 0:
                AesKeyParams aesKeyParams = (AesKeyParams) keyParams;
                delegatingPrimitiveFactory = AesKeyFactories.primitiveFactory;
                int keySize = aesKeyParams.aesKeySize;
                // Only 16- or 32-byte AES keys are accepted, and any other size fails before
                // random bytes are generated; the HMAC key size is not checked here.
                if (keySize == 16 || keySize == 32) {
                    KeyBuilder keyBuilder = new KeyBuilder();
                    keyBuilder.parameters = aesKeyParams;
                    keyBuilder.idRequirement = idRequirement;
                    keyBuilder.aesKeyBytes = RandomBytes.generate(keySize);
                    keyBuilder.hmacKeyBytes = RandomBytes.generate(aesKeyParams.hmacKeySize);
                    return keyBuilder.build();
                }
                throw new GeneralSecurityException("AES key size must be 16 or 32 bytes");
            default:
                ChaChaKeyParams chaChaKeyParams = (ChaChaKeyParams) keyParams;
                delegatingPrimitiveFactory = ChaChaKeyFactories.primitiveFactory;
                return ChaChaKeyCreator.create(chaChaKeyParams.variant, RandomBytes.generate(32), idRequirement);
        }
    }
}
