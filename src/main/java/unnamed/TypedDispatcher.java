/*
 * Implements many single-method callback and factory interfaces in one class, with the int kind
 * fixed at construction choosing which branch accept, create and createPrimitive run. getCipher,
 * createKeyFormat, parseKey and fromJson ignore kind. They look up a JCE Cipher, serialize AES-GCM
 * parameters into a key template, rebuild an HMAC key from its serialized proto, and wrap a
 * JSONObject. The typed constructors set fixed kinds 17 to 21, and the int constructor accepts any
 * kind.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public final class TypedDispatcher implements JsonValueFactory, ListenerAction, CallbackAction, PrimitiveFactory, KeyParser, ParametersSerializer, MacPrimitiveFactory, CipherFactory, FlagSupplier, ConnectionAction, ConfigSupplier, ServiceAction, ProviderAction {
    /**
     * Set once. accept branches on 4, 5, 6, 9, 10 and 17–19; create on 12, 24 and 26–28;
     * createPrimitive on 11; every other value takes each method's default branch.
     */
    public final int kind;

    @Override
    public Object getCipher(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider means the default JCE provider lookup; otherwise the algorithm is
        // resolved only within the given provider.
        if (provider == null) {
            return Cipher.getInstance(str);
        }
        return Cipher.getInstance(str, provider);
    }

    @Override
    public void accept(Object obj) {
        // Kinds 4, 6, 9 and 10 each cast obj to their target type and forward a single
        // notification.
        switch (kind) {
            case 4:
                ((CallbackTarget) obj).notifyComplete();
                return;
            case 5: {
                ListenerTarget target = (ListenerTarget) obj;
                return;
            }
            case 6:
                ((ListenerTarget) obj).onClosed();
                return;
            case 9:
                ((ClientTarget) obj).onConnected();
                return;
            case 10:
                ((RemoteTarget) obj).onDisconnected();
                return;
            case 17: {
                StatusTarget target = (StatusTarget) obj;
                return;
            }
            case 18: {
                StatusTarget target = (StatusTarget) obj;
                return;
            }
            case 19: {
                StatusTarget target = (StatusTarget) obj;
                return;
            }
            default: {
                StatusTarget target = (StatusTarget) obj;
                return;
            }
        }
    }

    @Override
    public Object create() {
        switch (kind) {
            case 12: {
                // Kind 12 builds key parameters with a 32-byte key, the builder's standard IV and
                // tag settings, and the NO_PREFIX variant.
                KeyParametersBuilder builder = new KeyParametersBuilder(0);
                builder.setStandardIv();
                builder.setKeySize(32);
                builder.setStandardTag();
                builder.variant = Variant.NO_PREFIX;
                return builder.build();
            }
            case 24:
                return new DefaultOptions();
            case 26: {
                List defaults = FlagDefaults.values;
                // Kinds 26 and 27 read a flag from a supplier, while 28 and the default read a
                // count that is narrowed with an int cast and returned boxed as Integer.
                return ((FeatureFlags) FeatureFlagSource.supplier.get()).getFlag();
            }
            case 27: {
                List defaults = FlagDefaults.values;
                return ((ClientFlags) ClientFlagSource.supplier.get()).getFlag();
            }
            case 28: {
                List defaults = FlagDefaults.values;
                return (int) ((LimitFlags) LimitFlagSource.supplier.get()).getMaxCount();
            }
            default: {
                List defaults = FlagDefaults.values;
                return (int) ((LimitFlags) LimitFlagSource.supplier.get()).getMinCount();
            }
        }
    }

    @Override
    public ParametersSerialization createKeyFormat(KeyParameters keyParameters) throws GeneralSecurityException {
        // Anything other than GcmParameters fails this cast with ClassCastException.
        GcmParameters parameters = (GcmParameters) keyParameters;
        GcmTemplateSet templates = GcmSerialization.templates;
        KeyTemplateBuilder templateBuilder = KeyTemplateProto.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
        MessageBuilder formatBuilder = GcmKeyFormat.newBuilder();
        int keySize = parameters.keySizeBytes;
        // copyOnWrite must run before writing to formatBuilder.instance directly, so the write
        // does not alter a message instance shared with earlier builds.
        formatBuilder.copyOnWrite();
        GcmKeyFormat.setKeySize((GcmKeyFormat) formatBuilder.instance, keySize);
        templateBuilder.setValue(((GcmKeyFormat) formatBuilder.build()).toByteString());
        // The parameters' variant decides the output prefix type stored beside the serialized key
        // format.
        templateBuilder.setOutputPrefixType(GcmSerialization.toOutputPrefix(parameters.variant));
        return ParametersSerialization.create((KeyTemplateProto) templateBuilder.build());
    }

    @Override
    public Object createPrimitive(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 11: {
                AeadKey aeadKey = (AeadKey) key;
                AeadTemplateSet templates = AeadRegistration.templates;
                // NativeAeadCipher is chosen when NativeAeadCipher.localCipher yields a non-null
                // value, otherwise FallbackAeadCipher; both get the raw key bytes and the output
                // prefix bytes.
                return NativeAeadCipher.localCipher.get() != null
                        ? new NativeAeadCipher(((SecretBytes) aeadKey.keyMaterial.value).toByteArray(), aeadKey.outputPrefix.toBytes())
                        : new FallbackAeadCipher(0, ((SecretBytes) aeadKey.keyMaterial.value).toByteArray(), aeadKey.outputPrefix.toBytes());
            }
            default: {
                CmacKey cmacKey = (CmacKey) key;
                CmacTemplateSet templates = CmacRegistration.templates;
                // Only 32-byte keys pass, so a 16-byte CMAC key throws here.
                if (cmacKey.parameters.keySizeBytes != 32) {
                    throw new GeneralSecurityException("AesCmacKey size wrong, must be 32 bytes");
                }
                return new CmacPrimitive();
            }
        }
    }

    @Override
    public CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        EnumConverter serializer = HmacSerialization.VARIANT_CONVERTER;
        // This check sits outside the try, so a wrong type URL surfaces as
        // IllegalArgumentException, not GeneralSecurityException.
        if (!serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        try {
            ByteSequence value = serializedKey.value;
            ParseRegistry registry = ParseRegistry.instance;
            ProtoRuntime runtime = ProtoRuntime.INSTANCE;
            HmacKeyProto keyProto = HmacKeyProto.parseFrom(value, ParseRegistry.emptyRegistry);
            // Only version 0 protos are accepted; any other version is rejected before the
            // parameters are built.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParametersBuilder builder = new HmacParametersBuilder();
            // Key size comes from the length of the actual key bytes; tag size and hash come from
            // the proto params, and the variant from the serialized output prefix type.
            builder.setKeySizeBytes(keyProto.getKeyValue().size());
            builder.setTagSizeBytes(keyProto.getParams().getTagSize());
            builder.hashType = (HmacHashType) HmacSerialization.HASH_CONVERTER.fromProto(keyProto.getParams().getHash());
            builder.variant = (HmacVariant) HmacSerialization.VARIANT_CONVERTER.fromProto(serializedKey.outputPrefixType);
            HmacParameters originalParametersWithKnownVariant = builder.build();
            HmacKeyBuilder keyBuilder = new HmacKeyBuilder();
            keyBuilder.parameters = originalParametersWithKnownVariant;
            // The key bytes are copied out of the proto into a KeyBytes value, and the serialized
            // idRequirement is carried over unchanged.
            keyBuilder.keyBytes = KeyBytes.copyOf(keyProto.getKeyValue().toByteArray());
            keyBuilder.idRequirement = serializedKey.idRequirement;
            return keyBuilder.build();
        } catch (ProtoParseException | IllegalArgumentException unused) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    @Override
    public Object fromJson(JSONObject object) {
        // Every JSON object becomes a JsonEntry, whatever kind is.
        return new JsonEntry(object);
    }

    public TypedDispatcher(StringBuilderHelper stringBuilderHelper) {
        this.kind = 17;
    }

    public TypedDispatcher(Object obj) {
        this.kind = 18;
    }

    public TypedDispatcher() {
        this.kind = 21;
    }

    public TypedDispatcher(ClientHandle clientHandle) {
        this.kind = 19;
    }

    /**
     * The only constructor that takes an arbitrary kind; the others fix one.
     */
    public TypedDispatcher(int kind) {
        this.kind = kind;
    }

    public TypedDispatcher(MixedCallbacks mixedCallbacks) {
        this.kind = 20;
    }
}
