/*
 * Looks up the stored user gift for a tapped row and its gift config, then launches either a
 * dialog coroutine or a failure coroutine on the fragment's lifecycle scope. The weekly flag
 * chooses the fragment's weekly or daily adapter, and position indexes into that adapter's items.
 * create copies the three captured values into a fresh instance, and invoke runs that copy's
 * invokeSuspend with Unit. Any exception during the lookup launches the failure coroutine instead
 * of propagating.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(
        c = "com.studio.framework.fragment.gift.WeekGiftFragment$checkGiftType$1",
        f = "WeekGiftFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CheckGiftTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean weekly;
   public final WeekGiftFragment fragment;
   public final int position;

   // Arity 2 matches the Function2 shape of scope plus continuation that invoke receives.
   public CheckGiftTypeCoroutine(boolean weekly, WeekGiftFragment fragment, int position, Continuation<? super CheckGiftTypeCoroutine> completion) {
      super(2, (Continuation) completion);
      this.weekly = weekly;
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new CheckGiftTypeCoroutine(this.weekly, this.fragment, this.position, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CheckGiftTypeCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      WeekGiftFragment fragment = this.fragment;
      // Rethrows if the coroutine was resumed with a failure result, before any lookup runs.
      ResultKt.throwOnFailure(result);

      try {
         int position = this.position;
         long userGiftId;
         if (this.weekly) {
            BaseListAdapter adapter = fragment.mAdapter;
            // The thrown UninitializedPropertyAccessException is a RuntimeException, so the catch
            // below turns an unset adapter into the failure coroutine.
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
               throw null;
            }
            // Any exception from reading the item at this position is caught below and ends in the
            // failure coroutine.
            userGiftId = ((WeekGiftWithNextTime) adapter.items.get(position)).getWeekGift().getUserGiftId();
         } else {
            BaseListAdapter dailyAdapter = fragment.mDailyAdapter;
            if (dailyAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mDailyAdapter");
               throw null;
            }
            userGiftId = ((WeekGiftWithNextTime) dailyAdapter.items.get(position)).getWeekGift().getUserGiftId();
         }

         // The config stays null when the user gift is missing or no config exists for its gift
         // id.
         Ref.ObjectRef configRef = new Ref.ObjectRef<>();
         LocalDataRepository repository = LocalDataRepository.INSTANCE;
         GiftRecord userGift = repository.getUserGiftById(userGiftId);
         if (userGift != null) {
            userGift.getGiftId();
         }

         if (userGift != null) {
            Number giftId = userGift.getGiftId();
            Intrinsics.checkNotNullExpressionValue(giftId, "getGiftId(...)");
            configRef.element = repository.getGiftConfigById(giftId.longValue());
         }

         // A missing record or config is reported through the failure coroutine and ends this body
         // early.
         if (configRef.element == null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailureCoroutine(null));
            return Unit.INSTANCE;
         }

         ((GiftConfig) configRef.element).getEventId();
         Object checkedConfig = configRef.element;
         Intrinsics.checkNotNull(checkedConfig);
         ((GiftConfig) checkedConfig).getGetType();
         int selectedPosition = this.position;
         Object config = configRef.element;
         Intrinsics.checkNotNull(config);
         GiftConfig giftConfig = (GiftConfig) config;
         GiftConfig currentConfig = (GiftConfig) configRef.element;
         String eventId = currentConfig != null ? currentConfig.getEventId() : null;
         // Cannot fail here: configRef.element is only set when userGift was non-null.
         Intrinsics.checkNotNull(userGift);
         Number id = userGift.getId();
         Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
         long recordId = id.longValue();
         boolean weekly = this.weekly;
         // The dialog coroutine receives the fragment, the adapter choice, the position, the
         // config, its event id and the user gift's record id. launch returns at once, so this
         // body completes without waiting for the dialog.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GiftDialogSuspendLambda(fragment, weekly, selectedPosition, giftConfig, eventId, recordId, null));
      } catch (Exception e) {
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailureCoroutine(null));
      }

      return Unit.INSTANCE;
   }
}
