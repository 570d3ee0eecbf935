package unnamed;

public final class WatchAdListener implements OnWatchAdsListener {
    public final CoinsEarnFragment fragment;

    public WatchAdListener(CoinsEarnFragment coinsEarnFragment, boolean init) {
        this.fragment = coinsEarnFragment;
    }

    /**
     * Every result type, whatever its value, launches the reward job in the fragment's lifecycle
     * scope.
     */
    @Override
    public final void onResult(int type) {
        CoinsEarnFragment fragment = this.fragment;
        AdsUtils.launchAsync(LifecycleScopes.getLifecycleScope(fragment), null, null, new AdRewardJob(fragment, null), 3);
    }
}
