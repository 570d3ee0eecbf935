package unnamed;

/**
 * Told when a native-ad request has an ad ready (with the network's AdPlatform value) or failed.
 * Ad networks report through onEvent / onAvailable and onAdFailedToLoad; the app's listeners
 * implement the ready event as onResult or load, so it is handed to both names.
 */
public interface AdEventListener {

    default void onEvent(int platform) {
        onResult(platform);
        load(platform);
    }

    default void onAvailable(int platform) {
        onEvent(platform);
    }

    default void onAdFailedToLoad(int platform) {
    }

    default void onResult(int platform) {
    }

    default void load(int platform) {
    }
}
