package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Hides the loading state and tells the user why the rewarded ad could not be shown. */
public final class AdFailedToShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;
    public final String error;

    public AdFailedToShowCoroutine(CoinsEarnFragment coinsEarnFragment, String str, Continuation<? super AdFailedToShowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = coinsEarnFragment;
        this.error = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdFailedToShowCoroutine(this.fragment, this.error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdFailedToShowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loading state is hidden first, so it is cleared even if the missing-context branch
        // below throws.
        this.fragment.hideLoading();
        String str = this.error;
        // When StringsKt.contains matches the frequency-cap text, a localized tip replaces the raw error. Any
        // other error string is shown as is.
        if (StringsKt.contains(str, "Frequency cap reached", false)) {
            Context context = AppContextHolder.context;
            // The app context must be set before this runs. If it is null, Intrinsics.throwUninitializedPropertyAccessException is called and
            // throw null raises NullPointerException.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String string = context.getString(com.metasteam.cn.R.string.ad_frequency_tips);
            AppUtils.showStyledToast(string);
        } else {
            AppUtils.showStyledToast(str);
        }
        // The original error is logged even when the toast showed the tip.
        EventTracker.logGiftAdError(str);
        return Unit.INSTANCE;
    }
}
