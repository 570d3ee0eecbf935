/*
 * Links ad loading to showing. When the ad loads, it asks the AdBanner to show it through a
 * WatchAdsRewardForwarder that wraps the CoinsEarnAdCallback. A load failure goes to that
 * callback's show-failure handler. A load event launches RewardedAdLoadEventCoroutine on the
 * fragment's lifecycle scope.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Shows the rewarded ad once it has loaded and reports load failures to the show callback. */
public final class WatchAdsLoadCallback implements AdLoadListener {
    public final CoinsEarnFragment fragment;
    public final CoinsEarnAdCallback rewardedAdCallback;

    public WatchAdsLoadCallback(CoinsEarnFragment coinsEarnFragment, CoinsEarnAdCallback rewardedAdCallback) {
        this.fragment = coinsEarnFragment;
        this.rewardedAdCallback = rewardedAdCallback;
    }

    @Override
    public final void onRewardedAdFailedToLoad(String error) {
        // Using the show-failure path means a load error also hides loading, shows a toast and is
        // logged as a gift-ad error.
        this.rewardedAdCallback.onRewardedAdFailedToShow(error);
    }

    @Override
    public final void onRewardedAdLoaded(Object ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdBanner adBanner = AdManager2.getAdBanner();
        // If no banner is available now, the loaded ad is not shown and nothing here hides the
        // loading state.
        if (adBanner != null) {
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            adBanner.showRewardedAd(activity, ad, new WatchAdsRewardForwarder(this.rewardedAdCallback));
        }
    }

    @Override
    public final void onRewardedAdLoadEvent() {
        // Uses the callback's fragment; ShowWatchAdsCoroutine passes the same fragment to both.
        CoinsEarnFragment coinsEarnFragment = this.rewardedAdCallback.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RewardedAdLoadEventCoroutine(coinsEarnFragment, null));
    }
}
