package unnamed;

import java.util.HashMap;

/**
 * The registry of ad handlers: BaseApplication puts each handler of App.getAdRequestMap here under
 * its AdPlatform value, with the application's AdCallback and the AdMob tuning values from the
 * settings. The screens ask for the handler of the current mode under many names (getBanner,
 * getInstance, getProvider, current, ...); all of them return current().
 */
public final class AdManager2 {

    /** Handlers keyed by AdPlatform value. */
    public static final HashMap<Integer, AdBanner> adMap = new HashMap<>();
    /** The same map, under the name some screens use. */
    public static final HashMap<Integer, AdBanner> ads = adMap;

    public static AdClickListener callback;

    /** Minutes a loaded AdMob native ad stays usable. */
    public static int admobNativeCacheTime = 60;
    /** Seconds between two AdMob interstitial requests. */
    public static int admobIntRequestTime = 60;
    /** Minutes between two AdMob native fetches. */
    public static long admobNativeFetchInterval = 1L;
    /** How many AdMob native ads one fetch asks for. */
    public static int admobNativeNumber = 1;

    private AdManager2() {
    }

    public static void putAd(int platform, AdBanner banner) {
        adMap.put(platform, banner);
    }

    /** The handler registered under an AdPlatform value, or null. */
    public static AdBanner getAd(int platform) {
        return adMap.get(platform);
    }

    /**
     * The handler of the current mode: the in-house ads in China mode, otherwise AdMob when the
     * adPlat setting is 0 and Unity Ads when it is not. Null when that handler is not registered.
     */
    public static AdBanner current() {
        AppConfig config = AppConfig.INSTANCE;
        AdPlatform platform;
        if (config.isChinaMode()) {
            platform = AdPlatform.META_OWN;
        } else if (config.getAdPlat() == 0) {
            platform = AdPlatform.ADMOB;
        } else {
            platform = AdPlatform.UNITY;
        }
        return adMap.get(platform.getValue());
    }

    public static AdBanner getCurrent() {
        return current();
    }

    public static AdBanner getBanner() {
        return current();
    }

    public static AdBanner getInstance() {
        return current();
    }

    public static AdBanner instance() {
        return current();
    }

    public static AdBanner getAdBanner() {
        return current();
    }

    public static AdBanner getProvider() {
        return current();
    }

    public static AdBanner getAvailable() {
        return current();
    }

    public static AdBanner getAd() {
        return current();
    }

    public static AdBanner getPageBanner() {
        return current();
    }

    public static AdBanner getCurrentAd() {
        return current();
    }

    public static AdBanner getLoader() {
        return current();
    }

    public static AdBanner getLoadedAd() {
        return current();
    }

    public static AdBanner buildNative() {
        return current();
    }
}
