/*
 * Runs on the dispatcher it was launched with: CoinsEarnAdCallback.onUserEarnedReward uses
 * Dispatchers.getDefault(). It updates the daily watch-ad count in LocalDataRepository. Then it
 * launches CoinsEarnFragment$onEarnedReward$1 on the fragment's lifecycle scope, which runs on the
 * main thread, and returns without waiting.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Counts the watched ad and lets the fragment hand out the earned reward. */
public final class RewardEarnedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;

    public RewardEarnedCoroutine(CoinsEarnFragment coinsEarnFragment, Continuation<? super RewardEarnedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RewardEarnedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardEarnedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned, so this body runs straight through.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LocalDataRepository localDataRepository = LocalDataRepository.INSTANCE;
        // This update runs on the background thread, before the reward coroutine is launched.
        localDataRepository.updateDailyWatchAdCoinsNum();
        // Reads a static of CoinsEarnFragment that is not used afterwards.
        int flags = CoinsEarnFragment.ZERO;
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        // launch returns its Job at once and this body does not join it; if the fragment's
        // lifecycle scope is cancelled, the reward coroutine is cancelled too.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoinsEarnFragment$onEarnedReward$1(coinsEarnFragment, null));
        return Unit.INSTANCE;
    }
}
