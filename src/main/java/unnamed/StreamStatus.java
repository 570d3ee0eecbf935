package unnamed;

public enum StreamStatus {
    UNKNOW(0),
    OFFLINE(1),
    LIVE(2);

    private static final EnumEntryList ENTRIES = AppUtils2.createEnumEntries(values());

    /**
     * The int code is not stored; ordinals happen to equal the codes 0, 1 and 2.
     */
    StreamStatus(int i) {
    }

    public static EnumEntryList<StreamStatus> getEntries() {
        return ENTRIES;
    }
}
