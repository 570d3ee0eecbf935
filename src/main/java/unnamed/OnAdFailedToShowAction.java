/*
 * Coroutine body run when a rewarded ad fails to load or show. It hides the activity's loading
 * state, shows a toast, records the error with EventTracker and then runs the finish callback. A
 * message mentioning a frequency cap is replaced by a localized tip; any other message is shown as
 * given. It completes in one step without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.metasteam.cn.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onRewardedAdFailedToShow$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnAdFailedToShowAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0<Unit> callback;
   public final BaseFragmentActivity activity;
   public final String message;

   public OnAdFailedToShowAction(BaseFragmentActivity activity, String message, Function0<Unit> callback, Continuation<? super OnAdFailedToShowAction> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.message = message;
      this.callback = callback;
   }

   // Builds a fresh instance for each launch with the same activity, message and callback.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      String message = this.message;
      Function0<Unit> callback = this.callback;
      return (Continuation<Unit>) (Continuation) (new OnAdFailedToShowAction(this.activity, message, callback, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((OnAdFailedToShowAction) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      this.activity.hideLoading();
      String message = this.message;
      // This is a case-sensitive substring match. For example, "Error: Frequency cap reached"
      // shows the tip, while "frequency cap reached" shows the raw text.
      if (StringsKt.contains(message, "Frequency cap reached", false)) {
         // If AppGlobals.context is unset, UninitializedPropertyAccessException is thrown, and
         // neither the logging nor the callback runs.
         Context context = AppGlobals.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         AppUtils.showStyledToast(context.getString(R.string.ad_frequency_tips));
      } else {
         AppUtils.showStyledToast(message);
      }

      // The original message is logged, not the tip. The callback runs last, so the flow ends
      // after the toast is shown.
      EventTracker.logGiftAdError(message);
      this.callback.invoke();
      return Unit.INSTANCE;
   }
}
