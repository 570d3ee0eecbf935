/*
 * Coroutine body that reads the daily ad-coin limit from AppConfig and today's count from
 * LocalDataRepository. It records in the fragment's watchAdShowing whether the limit is reached,
 * then launches DailyNumUpdateCoroutine in the fragment's lifecycle scope to redraw the button and
 * counter. It does not suspend and returns Unit right after the launch.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.CoinsEarnFragment$updateDailyNum$1", f = "CoinsEarnFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateDailyNumCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoinsEarnFragment fragment;

    public UpdateDailyNumCoroutine(CoinsEarnFragment coinsEarnFragment, Continuation<? super UpdateDailyNumCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Builds a fresh instance through create and runs its body at once with Unit as the
        // result.
        return ((UpdateDailyNumCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final int dailyWatchAdCoinsMaxNum = AppConfig.INSTANCE.getDailyWatchAdCoinsMaxNum();
        final int dailyWatchAdCoinsNum = LocalDataRepository.INSTANCE.getDailyWatchAdCoinsNum();
        final CoinsEarnFragment coinsEarnFragment = this.fragment;
        // The limit counts as reached when the count is at or above the maximum: count 5 with max
        // 5 sets true, 3 with max 5 sets false, and a max of 0 sets true for any non-negative
        // count.
        coinsEarnFragment.watchAdShowing = dailyWatchAdCoinsNum >= dailyWatchAdCoinsMaxNum;
        Timber.Forest forest = Timber.Forest;
        forest.getClass();
        // The flag must be written before this launch, because the launched body reads it to pick
        // the button state.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailyNumUpdateCoroutine(coinsEarnFragment, dailyWatchAdCoinsNum, dailyWatchAdCoinsMaxNum, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateDailyNumCoroutine(this.fragment, (Continuation) continuation);
    }
}
