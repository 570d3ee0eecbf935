package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Show events of the rewarded ad started by the get-coin button of TvCatalogDetailFragment: an
 * earned reward counts one more watched ad (in the background); when the ad closes or cannot be
 * shown, the fragment's loading indicator goes away.
 */
public final class CatalogAdResultHandler implements AdShowListener {
    public final TvCatalogDetailFragment fragment;

    public CatalogAdResultHandler(TvCatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserEarnedReward() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new OnUserEarnedRewardAction(null));
    }

    @Override
    public void onAdDismissed() {
        fragment.hideLoading();
    }

    @Override
    public void onAdFailedToShow(String message) {
        fragment.hideLoading();
    }
}
