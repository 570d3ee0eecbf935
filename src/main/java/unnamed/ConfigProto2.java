/*
 * Holds three int settings, width, height and mode, plus a bit field recording which of them have
 * been set. The static setters change a given instance directly. A answers GeneratedMessageLite's
 * requests by ordinal with new instances and builders, the shared default instance created in the
 * static block, or a parser that is built lazily and then shared.
 */
package unnamed;

public final class ConfigProto2 extends GeneratedMessageLite<ConfigProto2, ConfigProto2Builder> implements MessageLiteOrBuilder {
    private static final ConfigProto2 DEFAULT_INSTANCE;

    static {
        ConfigProto2 config = new ConfigProto2();
        DEFAULT_INSTANCE = config;
        x(ConfigProto2.class, config);
    }

    public static ConfigProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Presence bits: 1 marks width, 2 height and 4 mode. Setters OR in their bit, so setting width
     * and then mode leaves 5, and nothing in this class clears a bit.
     */
    private int bitField0;
    private int width;
    private int height;
    private int mode;

    public static ConfigProto2Builder newBuilder() {
        return (ConfigProto2Builder) DEFAULT_INSTANCE.m();
    }

    public static void setMode(ConfigProto2 instance, int value) {
        instance.bitField0 |= 4;
        instance.mode = value;
    }

    public static void setWidth(ConfigProto2 instance, int value) {
        instance.bitField0 |= 1;
        instance.width = value;
    }

    public static void setHeight(ConfigProto2 instance, int value) {
        instance.bitField0 |= 2;
        instance.height = value;
    }

    /**
     * The volatile field is read into a local and then read again under the class lock, so
     * concurrent first calls store only one GeneratedParser and other threads see it once
     * published.
     */
    private static volatile Parser<ConfigProto2> parser;

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    @Override
    public final Object A(MethodToInvoke method, GeneratedMessageLite other) {
        // Dispatch is by ordinal, so the case numbers follow the constant order of MethodToInvoke.
        // Ordinal 0 is answered with the byte 1, ordinal 1 with null, and any ordinal past 6
        // throws.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigProto2();
            }
            case 4: {
                return new ConfigProto2Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser Parser = parser;
                if (Parser == null) {
                    synchronized (ConfigProto2.class) {
                        Parser = parser;
                        if(Parser == null) {
                            Parser = new GeneratedParser();
                            parser = Parser;
                        }
                    }
                }
                return Parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
