package unnamed;

/**
 * Result of a rewarded-ad load. An ad network reports through onLoaded(ad) and onLoadFailed(message).
 * The listeners of the app implement these under the names of their own screens (onReady,
 * onRewardedAdLoaded, onAdLoaded, onAdShown for the loaded ad; onFailed, onAdLoadFailed,
 * onRewardedAdFailedToLoad, onAdError, onAdFailed for a failure; a no-argument event), so each
 * report is handed to every one of those names, and a listener answers under the one it implements.
 */
public interface AdLoadListener {

    /** The ad loaded; ad is the network's ad object, later passed to AdBanner.showRewardedAd. */
    default void onLoaded(Object ad) {
        onReady(ad);
        onRewardedAdLoaded(ad);
        onAdLoaded(ad);
        onAdShown(ad);
    }

    /** The load failed with message. */
    default void onLoadFailed(String message) {
        onFailed(message);
        onAdLoadFailed(message);
        onRewardedAdFailedToLoad(message);
        onAdError(message);
        onAdFailed(message);
    }

    default void onReady(Object ad) {
    }

    default void onRewardedAdLoaded(Object ad) {
    }

    default void onAdLoaded(Object ad) {
    }

    default void onAdShown(Object ad) {
    }

    default void onFailed(String message) {
    }

    default void onAdLoadFailed(String message) {
    }

    default void onRewardedAdFailedToLoad(String message) {
    }

    default void onAdError(String message) {
    }

    default void onAdFailed(String message) {
    }

    default void onLoaded() {
    }

    default void onAdLoaded() {
    }

    default void onRewardedAdLoadEvent() {
    }

    default void onAdDismissed() {
    }
}
