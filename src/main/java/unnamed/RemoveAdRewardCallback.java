package unnamed;

import timber.log.Timber;

public final class RemoveAdRewardCallback implements AdShowListener {
    public RemoveAdRewardCallback(RemoveAdRewardedListener $rewardListener, BaseFragmentActivity $activity) {
        rewardListener = $rewardListener;
        activity = $activity;
    }

    @Override
    public final void onAdClosed() {
        Timber.d("AdManager onAdClosed");
        rewardListener.onAdClosed();

        FeedbackApi.submit("602", activity, new FeedbackCallback());

    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        Timber.d("AdManager onAdOpened");

        rewardListener.onAdOpened();
    }

    @Override
    public final void onAdFailed(String msg) {
        Timber.d("AdManager onAdFailed: " + msg);

        rewardListener.onAdFailed(msg);
    }

    public final RemoveAdRewardedListener rewardListener;
    public final BaseFragmentActivity activity;
}
