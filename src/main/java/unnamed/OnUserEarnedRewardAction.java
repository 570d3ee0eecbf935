package unnamed;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onUserEarnedReward$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnUserEarnedRewardAction extends SuspendLambda implements Function2 {
   public OnUserEarnedRewardAction(Continuation2<? super OnUserEarnedRewardAction> completion) {
      super(2, (Continuation2) completion);
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) (new OnUserEarnedRewardAction((Continuation2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new OnUserEarnedRewardAction((Continuation2)completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Throws if the coroutine was resumed with a failure, before any update is made.
      ResultUtils.throwOnFailure(result);
      LocalDataRepository.INSTANCE.updateDailyWatchAdCoinsNum();
      return Unit.INSTANCE;
   }
}
