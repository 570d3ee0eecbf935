/*
 * Keeps registered factories in a HashMap keyed by a key-class and primitive-class pair, plus a
 * second map, and both maps can be copied from a RegistrySnapshot. Registering an equal factory
 * again under the same key does nothing. Registering a different factory under an existing key
 * throws.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class ConstructorRegistry {
    public final HashMap constructors;
    public final HashMap entries;

    public ConstructorRegistry() {
        this.constructors = new HashMap<>();
        this.entries = new HashMap<>();
    }

    public final void registerConstructor(DelegatingPrimitiveFactory constructor) throws GeneralSecurityException {
        if (constructor != null) {
            // The key class and primitive class together form the identity, so the containsKey
            // lookup depends on FactoryKey equality.
            FactoryKey key = new FactoryKey(constructor.keyClass, constructor.primitiveClass);
            HashMap hashMap = this.constructors;
            if (hashMap.containsKey(key)) {
                PrimitiveFactory existing = (PrimitiveFactory) hashMap.get(key);
                // Equality is checked in both directions, so a one-sided equals still counts as a
                // mismatch. An equal re-registration returns and keeps the instance stored first.
                if (!existing.equals(constructor) || !constructor.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
                }
                return;
            }
            hashMap.put(key, constructor);
            return;
        }
        throw new NullPointerException("primitive constructor must be non-null");
    }

    public ConstructorRegistry(RegistrySnapshot other) {
        // The HashMap copy constructors make shallow copies. Registrations made here later do not
        // alter the snapshot's maps, but both sides share the same factory objects.
        this.constructors = new HashMap<>(other.constructors);
        this.entries = new HashMap<>(other.entries);
    }
}
