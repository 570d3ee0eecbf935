package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class RemoveAdLoadCallback implements AdLoadListener {
    public RemoveAdLoadCallback(RemoveAdRewardedListener removeAdRewardedListener, BaseFragmentActivity $activity) {
        activity = $activity;
        rewardListener = removeAdRewardedListener;
    }

    @Override
    public final void onLoaded() {

        Timber.d("AdManager onLoaded");

        BaseFragmentActivity activity = rewardListener.activity;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserCancelContinuation(activity, null));
    }

    @Override
    public final void onFailed(String msg) {
        Timber.d("AdManager onFailed: " + msg);
        rewardListener.onAdFailed(msg);
    }

    @Override
    public final void onReady(Object ad) {

        Timber.d("AdManager onReady: %s", ad);

        AdBanner card = AdManager2.getCurrentAd();
        if (card != null) {
            card.showAd(activity, ad, new RemoveAdRewardCallback(rewardListener, activity));
        }
    }

    public final RemoveAdRewardedListener rewardListener;
    public final BaseFragmentActivity activity;
}
