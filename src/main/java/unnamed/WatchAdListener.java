/*
 * Connects the watch-ad popup to CoinsEarnFragment: selecting an option launches
 * ShowWatchAdsCoroutine on the fragment's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WatchAdListener implements OptionListener {
    public final CoinsEarnFragment fragment;

    public WatchAdListener(CoinsEarnFragment coinsEarnFragment, boolean init) {
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final void onOptionSelected(int type) {
        CoinsEarnFragment fragment = this.fragment;
        // Lifecycle scoping cancels the ad coroutine once the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowWatchAdsCoroutine(fragment, null));
    }
}
