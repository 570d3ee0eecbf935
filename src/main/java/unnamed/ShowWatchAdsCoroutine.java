package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Coroutine body of CoinsEarnFragment.showWatchAdsAndEarnCoins: loads the watch-and-earn rewarded ad. */
public final class ShowWatchAdsCoroutine extends ti5 implements ip1 {
    public final CoinsEarnFragment fragment;

    public ShowWatchAdsCoroutine(CoinsEarnFragment coinsEarnFragment, cf0<? super ShowWatchAdsCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new ShowWatchAdsCoroutine(this.fragment, (cf0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowWatchAdsCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        // Without an ad banner nothing happens: no loading state, no logged event and no ad
        // request.
        if (AdManager2.getAdBanner() != null) {
            CoinsEarnFragment coinsEarnFragment = this.fragment;
            // The loading state shown here is cleared by AdOpenedCoroutine or
            // AdFailedToShowCoroutine. A load failure also ends up in AdFailedToShowCoroutine.
            LazyBindingFragment.showLoading$default(coinsEarnFragment, null, 3);
            EventTracker.logWatchAdEarnCoins();
            // One RewardedAdCallback receives both load failures and show events.
            WatchAdsLoadCallback watchAdsLoadCallback = new WatchAdsLoadCallback(coinsEarnFragment, new RewardedAdCallback(coinsEarnFragment));
            // The banner is looked up again. If it is null now, no ad is requested and the loading
            // state stays.
            AdBanner adBanner = AdManager2.getAdBanner();
            if (adBanner != null) {
                FragmentActivity activity = coinsEarnFragment.requireActivity();
                ia2.e(activity, "requireActivity(...)");
                adBanner.loadRewardedAd(activity, watchAdsLoadCallback, AdType2.WATCH_EARN);
            }
        }
        return cy5.a;
    }
}
