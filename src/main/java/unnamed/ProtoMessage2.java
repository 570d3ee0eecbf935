/*
 * Lite protobuf message with four private fields whose behaviour comes from dynamicMethod. By
 * ordinal, that method returns a fixed byte, null, the schema info, a new instance, a
 * DefaultProviderHolder, the default instance or the shared parser. The default instance is built
 * and registered once, when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends LiteMessage implements LiteMessageMarker {
    private static volatile MessageParser PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int zzc;
    private int zzd;
    private boolean zze;
    private int zzf;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        LiteMessage.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(MessageMethod method, LiteMessage message) {
        // The cases follow MessageMethod's ordinal order, so reordering its constants would change
        // what each case returns.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, "", "", EnumValueVerifier.INSTANCE});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DefaultProviderHolder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field makes the parser visible to other
                // threads, and the lock ensures only one is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
