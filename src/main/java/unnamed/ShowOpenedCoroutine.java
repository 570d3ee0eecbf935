package unnamed;

@CoroutineDebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1$rewardedAdCallback$1$onRewardedAdOpened$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowOpenedCoroutine extends SuspendTask implements TwoArgFunction {
    public final BaseFragmentActivity $activity;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowOpenedCoroutine) (Object) create((TaskScope) coroutineScope, (ContinuationRef) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        $activity.hideProgress();
        return UnitValue.INSTANCE;
    }

    public ShowOpenedCoroutine(BaseFragmentActivity activity, ContinuationRef<? super ShowOpenedCoroutine> continuation) {
        super(2, (ContinuationRef) continuation);
        this.$activity = activity;
    }

    @Override
    public final ContinuationRef<UnitValue> create(Object obj, ContinuationRef<?> continuation) {
        return (ContinuationRef<UnitValue>) ((ContinuationRef) new ShowOpenedCoroutine(this.$activity, (ContinuationRef) continuation));
    }
}
