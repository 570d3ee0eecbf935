/*
 * Holds client details in eight optional fields and records in one int bitmask which of them are
 * set. Static setters take the target instance, set its bit and store the value. Static clearers
 * unset the bit and copy the field back from the shared default instance, and has-methods test the
 * bit. Start time and duration have setters but no clearers. The m dispatcher maps its argument
 * through kea.a and returns a builder, the default instance, a lazily created parser, a new
 * instance or fixed values.
 */
package unnamed;

public final class ClientInfo extends e2b<ClientInfo, ClientInfo.Builder>
        implements a5b {

    /**
     * The presence bits are 1 package name, 2 version, 4 token, 8 start time, 16 locale, 32
     * region, 64 model and 128 duration. For example, setting the token and then the model gives 4
     * | 64 = 68.
     */
    private int bitField0_;
    private long startTimeMillis_;
    private long durationMillis_;
    /**
     * Created in the static block and passed to e2b.r there; Builder and newBuilder both start
     * from it.
     */
    private static final ClientInfo DEFAULT_INSTANCE;

    private String packageName_ = "";
    private String version_ = "";
    private String token_ = "";
    private String locale_ = "";
    private String region_ = "";

    private String model_ = "";

    public static final class Builder extends e2b.b<ClientInfo, Builder>
            implements a5b {

        public Builder() {
            super(ClientInfo.getDefaultInstance());
        }
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Clearers copy field values from this instance. Because setters are static and accept any
        // instance, passing this one to a setter would change what later clears restore.
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        e2b.r(ClientInfo.class, defaultInstance);
    }

    public final long getStartTimeMillis() {
        return startTimeMillis_;
    }

    public final boolean hasStartTimeMillis() {
        // No clearer exists for start time, so once bit 8 is set it stays set on that instance.
        return (bitField0_ & 8) != 0;
    }

    public static void setStartTimeMillis(ClientInfo clientInfo, long value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 8;
        clientInfo.bitField0_ = bitField0;
        clientInfo.startTimeMillis_ = value;
    }

    public final boolean hasDurationMillis() {
        return (bitField0_ & 128) != 0;
    }

    public static void setDurationMillis(ClientInfo clientInfo, long value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 128;
        clientInfo.bitField0_ = bitField0;
        clientInfo.durationMillis_ = value;
    }

    public final long getDurationMillis() {
        return durationMillis_;
    }

    public final boolean hasToken() {
        return (bitField0_ & 4) != 0;
    }

    public static void clearToken(ClientInfo clientInfo) {
        int bitField0 = clientInfo.bitField0_;
        // -5 is ~4 in two's complement, so only the token bit is cleared: 68 & -5 = 64.
        bitField0 &= -5;
        clientInfo.bitField0_ = bitField0;
        // After clearing, getToken returns whatever the default instance holds, while hasToken
        // reports false.
        clientInfo.token_ = getDefaultInstance().token_;
    }

    public static void setToken(ClientInfo clientInfo, String value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 4;
        clientInfo.bitField0_ = bitField0;
        // There is no null check: a null value is stored as is and the bit is still set.
        clientInfo.token_ = value;
    }

    public final String getToken() {
        return token_;
    }

    public final boolean hasVersion() {
        return (bitField0_ & 2) != 0;
    }

    public static void clearVersion(ClientInfo clientInfo) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 &= -3;
        clientInfo.bitField0_ = bitField0;
        clientInfo.version_ = getDefaultInstance().version_;
    }

    public static void setVersion(ClientInfo clientInfo, String value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 2;
        clientInfo.bitField0_ = bitField0;
        clientInfo.version_ = value;
    }

    public final String getVersion() {
        return version_;
    }

    public final boolean hasPackageName() {
        return (bitField0_ & 1) != 0;
    }

    public static void clearPackageName(ClientInfo clientInfo) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 &= -2;
        clientInfo.bitField0_ = bitField0;
        clientInfo.packageName_ = getDefaultInstance().packageName_;
    }

    public static void setPackageName(ClientInfo clientInfo, String value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 1;
        clientInfo.bitField0_ = bitField0;
        clientInfo.packageName_ = value;
    }

    public final String getPackageName() {
        return packageName_;
    }

    public final boolean hasModel() {
        return (bitField0_ & 64) != 0;
    }

    public static void clearModel(ClientInfo clientInfo) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 &= -65;
        clientInfo.bitField0_ = bitField0;
        clientInfo.model_ = getDefaultInstance().model_;
    }

    public static void setModel(ClientInfo clientInfo, String value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 64;
        clientInfo.bitField0_ = bitField0;
        clientInfo.model_ = value;
    }

    public final String getModel() {
        return model_;
    }

    public final boolean hasRegion() {
        return (bitField0_ & 32) != 0;
    }

    public static void setRegion(ClientInfo clientInfo, String value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 32;
        clientInfo.bitField0_ = bitField0;
        clientInfo.region_ = value;
    }

    public static void clearRegion(ClientInfo clientInfo) {
        int bitField0 = clientInfo.bitField0_;
        // Each clearer uses the complement of its own mask: -33 is ~32, -17 is ~16, -65 is ~64, -3
        // is ~2 and -2 is ~1.
        bitField0 &= -33;
        clientInfo.bitField0_ = bitField0;
        clientInfo.region_ = getDefaultInstance().region_;
    }

    public final String getRegion() {
        return region_;
    }

    public final boolean hasLocale() {
        return (bitField0_ & 16) != 0;
    }

    public static void setLocale(ClientInfo clientInfo, String value) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 |= 16;
        clientInfo.bitField0_ = bitField0;
        clientInfo.locale_ = value;
    }

    public static void clearLocale(ClientInfo clientInfo) {
        int bitField0 = clientInfo.bitField0_;
        bitField0 &= -17;
        clientInfo.bitField0_ = bitField0;
        clientInfo.locale_ = getDefaultInstance().locale_;
    }

    public final String getLocale() {
        return locale_;
    }

    @Override
    public final Object m(int i) {
        // The switch value is read from kea.a at position i - 1, so i must be at least 1 and
        // within that array, or an ArrayIndexOutOfBoundsException is thrown.
        switch (kea.a[i - 1]) {
            case 1:
                // Breaks out to the final return, which produces a new ClientInfo.
                break;
            case 2:
                return new Builder();
            case 3:
                Object[] objects = new Object[] { "",
                                                  "",
                                                  "",
                                                  "",
                                                  "",
                                                  "",
                                                  "",
                                                  "",
                                                  "" };
                return new c6b(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile and is read once without the lock and again under the class
                // lock. Concurrent first calls therefore create at most one parser.
                g5b<ClientInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new e2b.a_2<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            // Any other mapped value throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return new ClientInfo();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.t();
    }

    private static volatile g5b<ClientInfo> PARSER;

    public static ClientInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
