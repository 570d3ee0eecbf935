/*
 * Immutable value describing an AES-GCM-SIV key setup as a key size and an output-prefix variant.
 * Equality and hashing use both fields, and hasPrefix is true for every variant except NO_PREFIX.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends ParametersBase {
    public final int keySize;
    public final Variant variant;

    public AesGcmSivParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    @Override
    public final int hashCode() {
        // Including the class object ties the hash to this type, which keeps it consistent with
        // equals, since equals rejects every other class.
        return Objects.hash(AesGcmSivParameters.class, this.keySize, this.variant);
    }

    @Override
    public final String toString() {
        return HashUtils.concat(ListStringHelper.start("AesGcmSiv Parameters (variant: ", String.valueOf(this.variant), ", "), this.keySize, "-byte key)");
    }

    @Override
    public final boolean hasPrefix() {
        return this.variant != Variant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AesGcmSivParameters)) {
            return false;
        }
        AesGcmSivParameters parameters = (AesGcmSivParameters) other;
        return parameters.keySize == this.keySize && parameters.variant == this.variant;
    }
}
