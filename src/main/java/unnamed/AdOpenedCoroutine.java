/*
 * Single-step suspend lambda: create copies the fragment into a new instance bound to the caller's
 * continuation, invoke runs that copy's invokeSuspend with Unit, and invokeSuspend acts on the
 * fragment's views and returns at once. CoinsEarnAdCallback launches it on the fragment's
 * lifecycle scope, which runs on the main thread.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.studio.framework.databinding.FragmentCoinsEarnBinding;

/** Hides the loading state and disables the watch-ad button once the ad is open. */
public final class AdOpenedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;

    public AdOpenedCoroutine(CoinsEarnFragment coinsEarnFragment, Continuation<? super AdOpenedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdOpenedCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdOpenedCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke passes Unit, so this passes
        // through.
        ResultKt.throwOnFailure(obj);
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        coinsEarnFragment.hideLoading();
        // hideLoading runs first, then the button is turned off; nothing in this body turns it
        // back on.
        coinsEarnFragment.getBinding().watchAdBtn.setEnabled(false);
        return Unit.INSTANCE;
    }
}
