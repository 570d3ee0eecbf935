/*
 * Reacts to a full-screen ad's lifecycle by resetting state on the RewardedInterstitialManager,
 * reporting the outcome to the callback and loading the next ad. On dismissal it clears the ad,
 * the showing flag, the load time and the retry count, then reports true. On failure to show it
 * clears only the ad and the showing flag, then reports false.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import timber.log.Timber;

public final class LifecycleCallbackHandler extends FullScreenContentCallback {

    public final android.app.Activity activity;

    public final RewardedInterstitialManager presenter;

    public final ReadyListener callback;

    public LifecycleCallbackHandler(
            RewardedInterstitialManager presenter, ReadyCallback callback, android.app.Activity activity) {
        this.presenter = presenter;
        this.callback = callback;
        this.activity = activity;
    }

    // FullScreenContentCallback methods

    @Override
    public void onAdShowedFullScreenContent() {
        Timber.Forest.getClass();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Timber.Forest.getClass();
        this.presenter.rewardedAd = null;
        this.presenter.isShowing = false;
        this.presenter.loadTime = 0L;
        this.presenter.retryCount = 0;
        callback.onResult(true);
        // Both outcomes start the next load with the activity stored at construction, after the
        // state has been cleared.
        this.presenter.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Timber.Forest.getClass();
        this.presenter.rewardedAd = null;
        this.presenter.isShowing = false;
        callback.onResult(false);
        this.presenter.loadAd(activity);
    }
}
