/*
 * Coroutine body that hides the activity's loading indicator and shows a styled toast with the
 * net_error string. It never suspends and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1$rewardedAdCallback$1$onUserCancel$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class UserCancelContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseFragmentActivity callback;

    public UserCancelContinuation(BaseFragmentActivity callback, Continuation<? super UserCancelContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create makes a new instance bound to the same activity, which is then run at once with
        // Unit.
        return ((UserCancelContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any UI work is done.
        ResultKt.throwOnFailure(obj);

        callback.hideLoading();
        AppUtils.showStyledToastResource(com.metasteam.cn.R.string.net_error);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a new object that shares only the activity reference, so separate
        // launches keep separate coroutine state.
        return (Continuation<Unit>) (Continuation) new UserCancelContinuation(callback, (Continuation) continuation);
    }
}
