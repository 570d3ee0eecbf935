package unnamed;

@SuspendMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onUserCancel$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class NetErrorContinuation extends SuspendBlock implements Invokable2 {
    public final BaseFragmentActivity host;
    public final ActionSupplier<UnitValue> onCancel;

    public NetErrorContinuation(BaseFragmentActivity baseFragmentActivity, ActionSupplier<UnitValue> onCancelSupplier, Continuation2<? super NetErrorContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.host = baseFragmentActivity;
        this.onCancel = onCancelSupplier;
    }

    @Override // unnamed.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it at once with a unit
        // result.
        return ((NetErrorContinuation) (Object) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation2<UnitValue> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<UnitValue>) (Continuation2) new NetErrorContinuation(this.host, this.onCancel, (Continuation2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(obj);
        this.host.dismissProgress();
        MiscUtils.showToast(com.metasteam.cn.R.string.net_error);
        this.onCancel.invoke();
        return UnitValue.INSTANCE;
    }
}
