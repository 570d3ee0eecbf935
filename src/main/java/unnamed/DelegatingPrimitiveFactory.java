/*
 * Adapts a PrimitiveFunction to PrimitiveFactoryBase: the key and primitive classes go to the
 * base, and each createPrimitive call passes the key handle on to the function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class DelegatingPrimitiveFactory extends PrimitiveFactoryBase {
    public final PrimitiveFunction primitiveFactory;

    public DelegatingPrimitiveFactory(PrimitiveFunction primitiveFunction, Class keyClass, Class primitiveClass) {
        super(keyClass, primitiveClass);
        this.primitiveFactory = primitiveFunction;
    }

    @Override
    public final Object createPrimitive(KeyHandle keyHandle) throws GeneralSecurityException {
        return this.primitiveFactory.construct(keyHandle);
    }
}
