/*
 * Pairs key parameters with the output prefix that their prefix type requires. The static factory
 * checks the ID requirement before it builds the instance.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrefixedKeySettings extends KeySettingsBase {
    public final KeyParameters parameters;
    public final KeyPrefix prefix;
    public final Integer idRequirement;

    /**
     * NO_PREFIX requires a null requirement and gets KeyPrefixes.NO_PREFIX. TINK requires a
     * non-null requirement, which becomes the prefix through KeyPrefixes.tink. Any other prefix
     * type throws GeneralSecurityException. For example, TINK with 5 stores tink(5) and 5, while
     * TINK with null throws.
     */
    public static PrefixedKeySettings create(KeyParameters parameter, Integer requirement) throws GeneralSecurityException {

        KeyPrefix keyPrefix;
        if (parameter.prefixType == OutputPrefixType.NO_PREFIX) {
            if (requirement != null) {
                throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
            }

            keyPrefix = KeyPrefixes.NO_PREFIX;
        } else {
            if (parameter.prefixType != OutputPrefixType.TINK) {
                StringBuilder message = new StringBuilder();
                message.append("Unknown Variant: ");
                message.append(parameter.prefixType);
                throw new GeneralSecurityException(message.toString());
            }

            if (requirement == null) {
                throw new GeneralSecurityException("For given Variant TINK the value of idRequirement must be non-null");
            }

            keyPrefix = KeyPrefixes.tink(requirement);
        }

        return new PrefixedKeySettings(parameter, keyPrefix, requirement);
    }

    /**
     * The constructor runs none of these checks; only create enforces that prefix type and
     * requirement go together.
     */
    public PrefixedKeySettings(KeyParameters parameters, KeyPrefix prefix, Integer idRequirement) {
        super();
        this.parameters = parameters;
        this.prefix = prefix;
        this.idRequirement = idRequirement;
    }
}
