package unnamed;

/**
 * Result of an app-open ad load.
 */
public interface AppOpenAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(String message);
}
