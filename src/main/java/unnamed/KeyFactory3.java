/*
 * Abstract base that stores a KeyFormat and a primitiveClass fixed to KeyMaterial.class.
 * Subclasses supply createPrimitive, which may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyFactory3 {
    public final KeyFormat keyFormat;
    public final Class primitiveClass = KeyMaterial.class;

    public KeyFactory3(KeyFormat keyFormat) {
        this.keyFormat = keyFormat;
    }

    public abstract Primitive createPrimitive(KeyMaterial key) throws GeneralSecurityException;
}
