package unnamed;

public enum AdType3 {
    NATIVE,
    BANNER;

    /**
     * Built once from values() in declaration order: NATIVE, then BANNER.
     */
    private static final EnumEntries entries = AppUtils2.createEnumEntries(values());

    public static EnumEntries<AdType3> getEntries() {
        return entries;
    }
}
