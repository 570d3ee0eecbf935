package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The reward step of CoinsEarnFragment's watch-ad-for-coins (RewardEarnedCoroutine starts it on the
 * fragment's scope): records the earned reward, reports it to the app API as the watch-and-earn ad's
 * event "701" (as RewardedAdCallback does), which adds its coins, and shows the coin balance and
 * daily counts again (the balance again when the answer comes, CoinEventCallback).
 */
public final class CoinsEarnFragment$onEarnedReward$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CoinsEarnFragment fragment;

    public CoinsEarnFragment$onEarnedReward$1(CoinsEarnFragment fragment, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        EventTracker.logWatchAdEarnCoins();
        FeedbackApi.report("701", fragment, new CoinEventCallback(fragment));
        fragment.updateCoinsUi();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CoinsEarnFragment$onEarnedReward$1(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoinsEarnFragment$onEarnedReward$1) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
