/*
 * Coroutine body that builds a gift popup for one row of either the weekly or the daily gift list
 * of a WeekGiftFragment. It picks the adapter from isWeekly and reads the WeekGift at position. It
 * passes the popup both the GiftConfig callback and a ShareOptionCallback built from the same
 * position, title, giftId and isWeekly. The body has no suspension point, so a single
 * invokeSuspend call runs it to the end.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.studio.framework.widget.gift.GiftGetPopup;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "com.studio.framework.fragment.gift.WeekGiftFragment$showGiftDialog$1",
        f = "WeekGiftFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GiftDialogSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeekGiftFragment fragment;
    public final boolean isWeekly;
    public final int position;
    public final GiftConfig callback;
    public final String title;
    public final long giftId;

    // Builds a fresh instance bound to the given continuation through create, then runs it at once
    // with Unit as the resume value.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GiftDialogSuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any UI work
        // starts.
        ResultKt.throwOnFailure(result);
        fragment.requireContext();
        PopupOptions options = new PopupOptions();
        options.dismissOnTouchOutside = true;
        options.hasShadowBg = true;
        options.isDestroyOnDismiss = true;
        options.hasStatusBar = Boolean.valueOf(false);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        BaseListAdapter adapter;
        // true reads the weekly adapter and false reads the daily one. If the chosen adapter field
        // was never set, this throws UninitializedPropertyAccessException naming the Kotlin
        // property, so the fragment must have created its adapters before this runs.
        if (isWeekly) {
            adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        } else {
            adapter = fragment.dailyAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDailyAdapter");
                throw null;
            }
        }

        // position indexes the chosen adapter's current items when the coroutine runs, not when it
        // was launched, so the list must still hold that row; otherwise get throws.
        WeekGift weekGift = ((WeekGiftWithNextTime) adapter.items.get(position)).getWeekGift();
        WeekGiftFragment owner = fragment;
        int position = this.position;
        String title = this.title;
        long giftId = this.giftId;
        boolean isWeekly = this.isWeekly;
        // The share callback gets the same row identity, so a choice made in the popup is recorded
        // against this gift.
        ShareOptionCallback callback = new ShareOptionCallback(owner, position, title, giftId, isWeekly);
        GiftConfig callback2 = this.callback;
        BasePopupView popup = new GiftGetPopup(context, weekGift, callback2, callback);
        popup.a = options;
        popup.H();
        return Unit.INSTANCE;
    }

    public GiftDialogSuspendLambda(WeekGiftFragment fragment, boolean isWeekly, int position, GiftConfig callback, String title, long giftId, Continuation<? super GiftDialogSuspendLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.isWeekly = isWeekly;
        this.position = position;
        this.callback = callback;
        this.title = title;
        this.giftId = giftId;
    }

    // Copies every captured value into a new instance tied to completion; value is not read.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new GiftDialogSuspendLambda(fragment, isWeekly, position, callback, title, giftId, (Continuation) completion));
    }
}
