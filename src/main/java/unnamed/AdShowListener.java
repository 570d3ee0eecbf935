package unnamed;

/**
 * Events of a full-screen (rewarded) ad while it is shown. An ad network reports through onShown,
 * onShowFailed, onDismissed and onRewarded. The listeners of the app implement these under their
 * own names (onAdOpened / onRewardedAdOpened; onAdFailedToShow / onAdFailed /
 * onRewardedAdFailedToShow; onAdDismissed / onAdClosed / onRewardedAdClosed; onUserEarnedReward /
 * onAdLoaded), so each event is handed to every one of those names.
 */
public interface AdShowListener {

    default void onShown() {
        onAdOpened();
        onRewardedAdOpened();
    }

    default void onShowFailed(String message) {
        onAdFailedToShow(message);
        onAdFailed(message);
        onRewardedAdFailedToShow(message);
    }

    default void onDismissed() {
        onAdDismissed();
        onAdClosed();
        onRewardedAdClosed();
    }

    default void onRewarded() {
        onUserEarnedReward();
        onAdLoaded();
    }

    default void onAdOpened() {
    }

    default void onRewardedAdOpened() {
    }

    default void onAdFailedToShow(String message) {
    }

    default void onAdFailed(String message) {
    }

    default void onRewardedAdFailedToShow(String message) {
    }

    default void onAdDismissed() {
    }

    default void onAdClosed() {
    }

    default void onRewardedAdClosed() {
    }

    default void onUserEarnedReward() {
    }

    default void onAdLoaded() {
    }
}
