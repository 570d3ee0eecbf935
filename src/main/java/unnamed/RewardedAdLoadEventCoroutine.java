package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The ad network's no-argument load event (WatchAdsLoadCallback): the loading state of the request ends. */
public final class RewardedAdLoadEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;

    public RewardedAdLoadEventCoroutine(CoinsEarnFragment coinsEarnFragment, Continuation<? super RewardedAdLoadEventCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RewardedAdLoadEventCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardedAdLoadEventCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.hideLoading();
        return Unit.INSTANCE;
    }
}
