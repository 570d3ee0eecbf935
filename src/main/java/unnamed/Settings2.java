/*
 * Message type holding an int mode_ and a long lastUpdated_ that starts at -1. Its shared default
 * instance is created and registered with ProtoMessageBase when the class loads. dynamicMethod
 * answers the base class's requests by ordinal.
 */
package unnamed;

public final class Settings2 extends ProtoMessageBase implements MessageOrBuilder {
    private static volatile ProtoParser PARSER;
    private static final Settings2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_;
    private long lastUpdated_ = -1;

    static {
        Settings2 settings2 = new Settings2();
        DEFAULT_INSTANCE = settings2;
        ProtoMessageBase.registerDefaultInstance(Settings2.class, settings2);
    }

    @Override // unnamed.ProtoMessageBase
    public final Object dynamicMethod(ProtoMethodToInvoke methodToInvoke, ProtoMessageBase message) {
        // Dispatches on the ordinal of the requested operation; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, ""});
            case 3:
                return new Settings2();
            case 4:
                return new DefaultStreamSource();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: PARSER is volatile and is re-read under the class
                    // lock, so only one parser is created and published even when threads race.
                    synchronized (Settings2.class) {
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

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
