package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Reacts to the rewarded ad's events on the fragment's lifecycle scope (CoinsEarnFragment's watch-ad flow; the
 * activity flow's callback keeps the name RewardedAdCallback).
 */
public final class CoinsEarnAdCallback implements AdShowListener {
    public final CoinsEarnFragment fragment;

    public CoinsEarnAdCallback(CoinsEarnFragment coinsEarnFragment) {
        this.fragment = coinsEarnFragment;
    }

    /**
     * Closing is ignored, so nothing in this callback re-enables the watch button that was
     * disabled on open.
     */
    @Override
    public final void onRewardedAdClosed() {
    }

    @Override
    public final void onUserEarnedReward() {
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        // Only this launch passes a context, Dispatchers.getDefault(), with argument 2. The other handlers pass null
        // and 3.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RewardEarnedCoroutine(coinsEarnFragment, null));
    }

    @Override
    public final void onRewardedAdOpened() {
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdOpenedCoroutine(coinsEarnFragment, null));
    }

    @Override
    public final void onRewardedAdFailedToShow(String str) {
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdFailedToShowCoroutine(coinsEarnFragment, str, null));
    }
}
