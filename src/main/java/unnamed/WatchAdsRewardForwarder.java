package unnamed;

/** Passes the shown ad's events on to the fragment's rewarded ad callback. */
public final class WatchAdsRewardForwarder implements AdShowListener {
    public final CoinsEarnAdCallback rewardedAdCallback;

    public WatchAdsRewardForwarder(CoinsEarnAdCallback rewardedAdCallback) {
        this.rewardedAdCallback = rewardedAdCallback;
    }

    /**
     * Close needs no action here. Every other event is passed straight through to the wrapped
     * CoinsEarnAdCallback.
     */
    @Override
    public final void onRewardedAdClosed() {
    }

    @Override
    public final void onUserEarnedReward() {
        this.rewardedAdCallback.onUserEarnedReward();
    }

    @Override
    public final void onRewardedAdOpened() {
        this.rewardedAdCallback.onRewardedAdOpened();
    }

    @Override
    public final void onRewardedAdFailedToShow(String str) {
        this.rewardedAdCallback.onRewardedAdFailedToShow(str);
    }
}
