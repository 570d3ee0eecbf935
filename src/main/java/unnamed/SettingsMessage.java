/*
 * A generated message type with three settings fields: delayMillis defaults to -1, and minDelay
 * and maxDelay both default to 1000. The static block registers the shared default instance for
 * the class. invokeMethod answers framework requests by the ordinal of MethodToInvoke.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * volatile makes the double-checked read in invokeMethod see a fully constructed parser.
     */
    private static volatile Parser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0;
    private long delayMillis = -1;
    private int minDelay = 1000;
    private int maxDelay = 1000;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invokeMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite generatedMessageLite) {
        // Ordinal 0 returns byte 1. Ordinal 1 returns null. Ordinal 2 returns the field layout
        // info. Ordinal 3 returns a new instance. Ordinal 4 returns a DefaultProviderHolder.
        // Ordinal 5 returns the shared default. Ordinal 6 returns the shared parser. Any other
        // ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsEnumVerifier.INSTANCE, "", SettingsEnumVerifier.INSTANCE});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultProviderHolder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily create the shared parser with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
