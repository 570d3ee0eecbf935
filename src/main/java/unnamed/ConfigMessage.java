/*
 * Protobuf-lite message with three byte-string fields. The runtime drives it through
 * dynamicMethod, which returns new instances, a builder, schema info, the default instance or a
 * lazily created shared parser. The default instance is built and registered when the class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0;
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * All three fields start as ByteString.EMPTY, because each initializer copies the field
     * declared above it.
     */
    private ByteString fieldOne_ = ByteString.EMPTY;
    private ByteString fieldTwo_ = this.fieldOne_;
    private ByteString fieldThree_ = this.fieldTwo_;
    private static volatile Parser parser;

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite obj) {
        // Cases are keyed by ordinal, so they must follow the declaration order of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Reports the message as initialized.
                return (byte) 1;

            case 1:
                return null;

            case 2:
                Object[] objArr2 = {"", "", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr2);

            case 3:
                return new ConfigMessage();

            case 4:
                return new ConfigMessageBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking: the volatile field lets later calls skip the lock once a
                // parser exists, and the recheck under the lock stops two threads from each
                // installing their own.
                Parser localParser = parser;

                if (localParser == null) {
                    synchronized (ConfigMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedParser();
                            parser = localParser;
                        }
                    }
                }

                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ConfigMessage DEFAULT_INSTANCE2 = new ConfigMessage();
        DEFAULT_INSTANCE = DEFAULT_INSTANCE2;
        // Registration lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE2);
    }
}
