package unnamed;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onRewardedAdOpened$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnAdOpenedAction extends SuspendLambda implements Function2 {
   public final BaseFragmentActivity activity;

   public OnAdOpenedAction(BaseFragmentActivity activity, Continuation2<? super OnAdOpenedAction> completion) {
      super(2, (Continuation2) completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) (new OnAdOpenedAction(this.activity, (Continuation2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OnAdOpenedAction) (Object) this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure. The body itself never suspends.
      ResultUtils.throwOnFailure(result);
      this.activity.hideLoading();
      return Unit.INSTANCE;
   }
}
