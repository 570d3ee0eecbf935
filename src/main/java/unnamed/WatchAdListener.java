package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

public final class WatchAdListener implements OptionListener {
    public final CoinsEarnFragment fragment;

    public WatchAdListener(CoinsEarnFragment coinsEarnFragment, boolean init) {
        this.fragment = coinsEarnFragment;
    }

    /**
     * Every result type, whatever its value, launches the reward job in the fragment's lifecycle
     * scope.
     */
    @Override
    public final void onOptionSelected(int type) {
        CoinsEarnFragment fragment = this.fragment;
        AdsUtils.launchAsync(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new ShowWatchAdsCoroutine(fragment, null), 3);
    }
}
