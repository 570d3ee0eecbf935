/*
 * Coroutine body that redraws the coins-earn screen from a daily ad count and limit passed in.
 * When the fragment's watchAdShowing flag is set, it disables the watch-ad button and shows the
 * tomorrow_come string in grey. Otherwise, if the next reward ad is 1 to 119 seconds away, it
 * shows that wait and launches a CountdownCoroutine. It always finishes by writing the count and
 * limit into dailyNum. UpdateDailyNumCoroutine sets that flag and then starts this body in the
 * fragment's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.studio.framework.databinding.FragmentCoinsEarnBinding;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.CoinsEarnFragment$updateDailyNum$1$1", f = "CoinsEarnFragment.kt", l = {}, m = "invokeSuspend")
public final class DailyNumUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoinsEarnFragment fragment;
    // Today's count and the daily maximum are only shown as text; the button state comes from
    // watchAdShowing instead.
    public final int dailyWatchAdCoinsNum;
    public final int dailyWatchAdCoinsMaxNum;

    public DailyNumUpdateCoroutine(CoinsEarnFragment coinsEarnFragment, int dailyWatchAdCoinsNum, int dailyWatchAdCoinsMaxNum, Continuation<? super DailyNumUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
        this.dailyWatchAdCoinsNum = dailyWatchAdCoinsNum;
        this.dailyWatchAdCoinsMaxNum = dailyWatchAdCoinsMaxNum;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyNumUpdateCoroutine(this.fragment, this.dailyWatchAdCoinsNum, this.dailyWatchAdCoinsMaxNum, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((DailyNumUpdateCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        // Enabled is the inverse of the flag, and it is set before either branch below runs.
        coinsEarnFragment.getBinding().watchAdBtn.setEnabled(!coinsEarnFragment.watchAdShowing);
        CoinsEarnFragment coinsEarnFragment2 = this.fragment;
        if (coinsEarnFragment2.watchAdShowing) {
            coinsEarnFragment2.getBinding().watchAdBtn.setText(coinsEarnFragment2.getString(com.metasteam.cn.R.string.tomorrow_come));
            coinsEarnFragment2.getBinding().watchAdBtn.setTextColor(coinsEarnFragment2.getResources().getColor(com.metasteam.cn.R.color.text_grey, null));
        } else {
            // Milliseconds until the next reward ad, truncated to whole seconds: 90500 ms gives
            // 90, 500 ms gives 0, and a time already past gives zero or less.
            long coinGetNextRewordAdTime = (AppConfig.INSTANCE.getCoinGetNextRewordAdTime() - System.currentTimeMillis()) / 1000;
            // Only a wait of 1 to 119 seconds starts a countdown; 0, negative values and 120 or
            // more leave the button as it was enabled above.
            if (1 <= coinGetNextRewordAdTime && coinGetNextRewordAdTime < 120) {
                coinsEarnFragment2.updateWatchAdButton(coinGetNextRewordAdTime);
                Timber.Forest forest = Timber.Forest;
                forest.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coinsEarnFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownCoroutine(coinGetNextRewordAdTime, coinsEarnFragment2, null));
            }
        }
        coinsEarnFragment.getBinding().dailyNum.setText("(" + this.dailyWatchAdCoinsNum + "/" + this.dailyWatchAdCoinsMaxNum + ")");
        return Unit.INSTANCE;
    }
}
