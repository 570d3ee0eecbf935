/*
 * Starts the watch-to-earn flow when AdManager2 has an AdBanner. It shows a loading indicator,
 * logs the event and asks the banner to load a WATCH_EARN rewarded ad. From there
 * WatchAdsLoadCallback shows the loaded ad, and CoinsEarnAdCallback launches the opened, failed
 * and reward coroutines on the fragment's lifecycle scope. With no banner, the body does nothing
 * and returns.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/** Coroutine body of CoinsEarnFragment.showWatchAdsAndEarnCoins: loads the watch-and-earn rewarded ad. */
public final class ShowWatchAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;

    public ShowWatchAdsCoroutine(CoinsEarnFragment coinsEarnFragment, Continuation<? super ShowWatchAdsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowWatchAdsCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowWatchAdsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned, so this body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (AdManager2.getAdBanner() != null) {
            CoinsEarnFragment coinsEarnFragment = this.fragment;
            // Runs on the main thread because the coroutine was launched on the lifecycle scope;
            // loading stays shown until a later callback calls hideLoading.
            coinsEarnFragment.showLoading(coinsEarnFragment.getString(com.metasteam.cn.R.string.loading), true);
            EventTracker.logWatchAdEarnCoins();
            // One CoinsEarnAdCallback receives both load failures and show events.
            WatchAdsLoadCallback watchAdsLoadCallback = new WatchAdsLoadCallback(coinsEarnFragment, new CoinsEarnAdCallback(coinsEarnFragment));
            AdBanner adBanner = AdManager2.getAdBanner();
            // getAdBanner is read again; if it now returns null, no load starts and nothing in
            // this body hides the loading indicator.
            if (adBanner != null) {
                FragmentActivity activity = coinsEarnFragment.requireActivity();
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                adBanner.loadRewardedAd(activity, watchAdsLoadCallback, AdType2.WATCH_EARN);
            }
        }
        return Unit.INSTANCE;
    }
}
