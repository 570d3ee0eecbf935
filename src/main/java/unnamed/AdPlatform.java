package unnamed;

/**
 * The ad networks the app can serve from. Each value is the key of its handler in the map that
 * App.getAdRequestMap builds and AdManager2 holds; value 0 matches the adPlat setting for AdMob.
 */
public enum AdPlatform {
    ADMOB(0),
    UNITY(1),
    META_OWN(2);

    private final int value;

    AdPlatform(int value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }

    /**
     * The unit id that native requests of this network use: AdMob's native unit from
     * AdsUtils.adConfig, empty for the others or while no config is set.
     */
    public final String getAdId() {
        AdConfig config = AdsUtils.adConfig;
        if (this == ADMOB && config != null && config.defaultId != null) {
            return config.defaultId;
        }
        return "";
    }
}
