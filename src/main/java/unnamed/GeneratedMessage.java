/*
 * Protobuf-lite message with an int bitmask, an int list and three strings. A static initializer
 * creates and registers the shared default instance. dynamicMethod switches on a MethodToInvoke
 * ordinal to return schema info, new instances, builders, the default instance or a lazily built
 * parser. Static helpers change an instance directly: one appends to the int list, copying it
 * first if it isn't mutable, and one sets a string field.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class GeneratedMessage extends ProtoMessageBase implements MessageOrBuilder {
    private static volatile Parser PARSER;
    // Instance field names are resolved reflectively through the message schema.
    private int zzc;
    private ProtobufList zzd;
    private String zze;
    private String zzf;
    private String zzg;

    private static final GeneratedMessage DEFAULT_INSTANCE;

    public GeneratedMessage() {
        ProtobufList emptyList = IntArrayList.EMPTY_LIST;
        zzd = emptyList;

        String s1 = "";
        this.zze = s1;
        this.zzf = s1;
        this.zzg = s1;
    }

    public static void ensureListCapacity(GeneratedMessage instance) {
        List list = instance.zzd;
        AbstractProtobufList mutableList = (AbstractProtobufList) list;
        boolean isMutable = mutableList.isMutable;
        // An immutable list is replaced by a copy with capacity 10 when it is empty, otherwise
        // twice its size; size 3 gives capacity 6.
        if (!isMutable) {
            int size = list.size();
            int newSize = 10;
            if (size != 0) {
                int newSize2 = size + size;
                newSize = newSize2;
            }

            int mSize = newSize;
            IntArrayList arrayList = (IntArrayList) list;
            // Rejects a capacity below the current size, which happens only if doubling overflows
            // to a negative int.
            if (mSize < arrayList.size) {
                throw new IllegalArgumentException();
            }

            instance.zzd = new IntArrayList(Arrays.copyOf(arrayList.array, mSize), arrayList.size, true);
        }
        IntArrayList arrayList = (IntArrayList) instance.zzd;
        // The value 2 is appended on every call, after the copy if one was needed.
        arrayList.addInt(2);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, ProtoMessageBase instance) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = { "", "", ListEntryVerifier.INSTANCE, "", "", "" };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new GeneratedMessage();
            case 4:
                return new ProtoBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock stops two threads from both creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GeneratedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessage instance = new GeneratedMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(GeneratedMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        GeneratedMessage defaultInstance = DEFAULT_INSTANCE;
        Object builder = defaultInstance.createBuilder();
        return (ProtoBuilder) builder;
    }

    public static GeneratedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(GeneratedMessage instance, String value) {
        // Throws NullPointerException for a null value before any field changes.
        value.getClass();
        // Bit 1 of zzc is set together with the string stored in zze.
        instance.zzc |= 1;
        instance.zze = value;
    }
}
