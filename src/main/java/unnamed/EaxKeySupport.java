/*
 * A static block builds, at class load, a delegating primitive factory for EaxKey and
 * AeadPrimitive, a key manager for the Tink AesEaxKey type URL with symmetric key material, and a
 * config. EaxKeyMessage.load() runs before that key manager is created.
 */
package unnamed;

public final class EaxKeySupport {

    public static final DelegatingPrimitiveFactory EAX_KEY_MANAGER;
    public static final PrimitiveKeyManager EAX_KEY_TEMPLATE;
    public static final EaxConfig KEY_TEMPLATE_CONFIG;

    static {
        oh constructor = new oh(13);
        EAX_KEY_MANAGER = new DelegatingPrimitiveFactory(constructor, EaxKey.class, AeadPrimitive.class);
        KeyMaterialKind keyMaterialType = KeyMaterialKind.SYMMETRIC;
        EaxKeyMessage.load();
        EAX_KEY_TEMPLATE = new PrimitiveKeyManager(
                /* keyTemplateName= */ "type.googleapis.com/google.crypto.tink.AesEaxKey",
                /* primitiveClass= */ AeadPrimitive.class,
                /* keyMaterialType= */ keyMaterialType
        );
        KEY_TEMPLATE_CONFIG = new EaxConfig();
    }
}
