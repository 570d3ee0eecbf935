/*
 * Coroutine body that hides the host activity's progress indicator, shows the network-error toast
 * and then runs the supplied callback, all in one step with no suspension point. Each invoke
 * builds a fresh instance through create and runs that, so the stored host and callback are reused
 * while the coroutine state is not.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onUserCancel$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class NetErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragmentActivity host;
    public final Function0<Unit> onCancel;

    public NetErrorContinuation(BaseFragmentActivity baseFragmentActivity, Function0<Unit> onCancelSupplier, Continuation<? super NetErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.host = baseFragmentActivity;
        this.onCancel = onCancelSupplier;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it and copies only the
        // host and the callback into the new instance.
        return ((NetErrorContinuation) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new NetErrorContinuation(this.host, this.onCancel, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure result, so the UI steps below run
        // only on a normal resume.
        ResultKt.throwOnFailure(obj);
        this.host.hideProgress();
        ToastUtils.showStyledToastResource(com.metasteam.cn.R.string.net_error);
        // The callback runs last, after the progress indicator is hidden and the toast is shown.
        this.onCancel.invoke();
        return Unit.INSTANCE;
    }
}
