/*
 * Coroutine body run when the rewarded ad opens. Its only effect is to hide the activity's loading
 * state, which EarnCoinAdRequest showed before the load began.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onRewardedAdOpened$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnAdOpenedAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BaseFragmentActivity activity;

   public OnAdOpenedAction(BaseFragmentActivity activity, Continuation<? super OnAdOpenedAction> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   // Each launch copies the activity into a new instance bound to the given continuation.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new OnAdOpenedAction(this.activity, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OnAdOpenedAction) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Rethrows a failed resume result first, then hides loading and finishes with Unit without
   // suspending.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.activity.hideLoading();
      return Unit.INSTANCE;
   }
}
