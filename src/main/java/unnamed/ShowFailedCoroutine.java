package unnamed;

@CoroutineDebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1$rewardedAdCallback$1$onRewardedAdFailedToShow$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowFailedCoroutine extends SuspendTask implements TwoArgFunction {
    public final BaseFragmentActivity $activity;
    public final String $msg;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowFailedCoroutine) (Object) create((TaskScope) coroutineScope, (ContinuationRef) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        $activity.hideProgress();
        String msg = $msg;
        AppUtils.showStyledToast(msg);
        EventTracker.logGiftAdError(msg);
        return UnitValue.INSTANCE;
    }

    public ShowFailedCoroutine(BaseFragmentActivity activity, String msg, ContinuationRef<? super ShowFailedCoroutine> continuation) {
        super(2, (ContinuationRef) continuation);
        this.$activity = activity;
        this.$msg = msg;
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object obj, ContinuationRef<?> continuation) {
        return (ContinuationRef<UnitValue>) ((ContinuationRef) new ShowFailedCoroutine(this.$activity, this.$msg, (ContinuationRef) continuation));
    }
}
