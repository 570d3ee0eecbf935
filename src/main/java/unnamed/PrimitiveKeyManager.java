/*
 * Adapts one key type, named by a type URL, to the key-handler interface by routing through global
 * registries. getPrimitive wraps the given bytes as a RAW-prefix key serialization with the stored
 * material type, parses it into a key, then asks the primitive registry for an object of the
 * configured class. newKey instead treats the bytes as serialized parameters: it builds a RAW
 * template, parses parameters, creates a key through the creation registry, serializes it, and
 * copies type URL, value and material type into key data.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveKeyManager implements KeyHandler {
    public final String typeUrl;
    public final Class primitiveClass;
    public final MaterialType keyFormat;

    @Override
    public final Object getPrimitive(ByteBlock serializedKey) throws GeneralSecurityException {
        PrefixType raw = PrefixType.RAW;
        MaterialType c = this.keyFormat;
        KeySerialization protoKey = KeySerialization.create(typeUrl, serializedKey, c, raw, null);
        TaggedValue n = SerializationRegistry.globalInstance.parseKey(protoKey);
        return PrimitiveRegistry.globalInstance.getPrimitive(n, primitiveClass);
    }

    @Override
    public final KeyDataProto newKey(ByteBlock serializedKey) throws GeneralSecurityException {
        TemplateBuilder builder = KeyTemplateProto.newBuilder();
        builder.setTypeUrl(this.typeUrl);
        builder.setValue(serializedKey);
        builder.setOutputPrefix(PrefixType.RAW);
        KeyTemplateProto key = (KeyTemplateProto) builder.build();
        // The parameters wrapper pairs the template with identifier bytes derived from the
        // template's type key.
        ParametersSerialization wrapped = new ParametersSerialization(key, IdentifierBytes.fromText(key.typeKey()));
        SerializationRegistry serializer = SerializationRegistry.globalInstance;
        KeyParameters parsed = serializer.parseParameters(wrapped);
        Serialization keyData = serializer.serializeKey(KeyCreationRegistry.globalInstance.createKey(parsed, null));
        MessageBuilder pbuilder = KeyDataProto.newBuilder();
        // The cast assumes the serializer returned a KeySerialization; any other Serialization
        // type throws ClassCastException here.
        KeySerialization protoKey = (KeySerialization) keyData;
        String typeUrl = protoKey.typeUrl;
        pbuilder.prepare();
        KeyDataProto.setTypeUrl((KeyDataProto) pbuilder.instance, typeUrl);
        pbuilder.prepare();
        KeyDataProto.setValue((KeyDataProto) pbuilder.instance, protoKey.value);
        pbuilder.prepare();
        KeyDataProto.setMaterialType((KeyDataProto) pbuilder.instance, protoKey.materialType);
        return (KeyDataProto) pbuilder.build();
    }

    public PrimitiveKeyManager(String typeUrl, Class primitiveClass, MaterialType keyFormat) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.keyFormat = keyFormat;
    }

    @Override
    public final Class getPrimitiveClass() {
        return primitiveClass;
    }
}
