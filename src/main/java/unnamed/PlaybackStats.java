/*
 * Message class holding a name, a path and three long values (byte count, duration and timestamp),
 * with a shared default instance registered with the base class when the class loads. New
 * instances and builders come from that default instance. Parsing goes through the base class,
 * using either a supplied registry or mma.c, and bitField0 tracks one presence bit per field.
 */
package unnamed;

public final class PlaybackStats extends cna implements koa {
    /**
     * Built lazily on the first request through A, under the class lock; volatile, so the
     * double-checked read sees a fully built parser.
     */
    private static volatile poa PARSER;
    /**
     * Bits: 1 name, 2 path, 4 bytesCount, 8 durationMs, 0x10 timestampMs; setting path and then
     * durationMs leaves 2 | 8 = 10.
     */
    private int bitField0;
    private long bytesCount;
    private long durationMs;
    private long timestampMs;
    private static final PlaybackStats DEFAULT_INSTANCE = new PlaybackStats();
    private String name = "";
    private String path = "";

    static {
        // Follows DEFAULT_INSTANCE in textual order, so a non-null instance is registered.
        cna.x(PlaybackStats.class, DEFAULT_INSTANCE);
    }

    public static dc7 newBuilder() {
        return (dc7) DEFAULT_INSTANCE.m();
    }

    public static PlaybackStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaybackStats parseFrom(wla input) throws ona {
        PlaybackStats defaultInstance = DEFAULT_INSTANCE;
        mma registry = mma.b;
        roa schemas = roa.c;
        cna message = cna.v(defaultInstance, input, mma.c);
        // The parsed message goes through cna.B before the cast, a step the overload taking a
        // registry does not take.
        cna.B(message);
        return (PlaybackStats) message;
    }

    // Generated-message operations, selected by the ordinal of the requested method.
    @Override
    public final Object A(bna method, cna message) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new toa(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new PlaybackStats();
            case 4:
                return new dc7(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                poa parser = PARSER;
                if (parser == null) {
                    synchronized (PlaybackStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new xma();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static PlaybackStats getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaybackStats parseFrom(wla input, mma registry) throws ona {
        return (PlaybackStats) cna.v(DEFAULT_INSTANCE, input, registry);
    }

    // Each setter also marks its field as present in the bit field.
    public static void setName(PlaybackStats stats, String value) {
        // getClass throws NullPointerException on null before any state changes, so a null value
        // leaves the bit unset.
        value.getClass();
        stats.bitField0 |= 1;
        stats.name = value;
    }

    public static void setTimestampMs(PlaybackStats stats, long value) {
        stats.bitField0 |= 0x10;
        stats.timestampMs = value;
    }

    public static void setPath(PlaybackStats stats, String value) {
        value.getClass();
        stats.bitField0 |= 2;
        stats.path = value;
    }

    public static void setBytesCount(PlaybackStats stats, long value) {
        stats.bitField0 |= 4;
        stats.bytesCount = value;
    }

    public static void setDurationMs(PlaybackStats stats, long value) {
        stats.bitField0 |= 8;
        stats.durationMs = value;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long getBytesCount() {
        return this.bytesCount;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getName() {
        return this.name;
    }
}
