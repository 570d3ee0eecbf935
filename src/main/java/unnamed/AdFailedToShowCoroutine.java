package unnamed;

import android.content.Context;

/** Hides the loading state and tells the user why the rewarded ad could not be shown. */
public final class AdFailedToShowCoroutine extends ti5 implements ip1 {
    public final CoinsEarnFragment fragment;
    public final String error;

    public AdFailedToShowCoroutine(CoinsEarnFragment coinsEarnFragment, String str, cf0<? super AdFailedToShowCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.fragment = coinsEarnFragment;
        this.error = str;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new AdFailedToShowCoroutine(this.fragment, this.error, (cf0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdFailedToShowCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        // The loading state is hidden first, so it is cleared even if the missing-context branch
        // below throws.
        this.fragment.hideLoading();
        String str = this.error;
        // When qg5.k0 matches the frequency-cap text, a localized tip replaces the raw error. Any
        // other error string is shown as is.
        if (qg5.k0(str, "Frequency cap reached")) {
            Context context = AppContextHolder.context;
            // The app context must be set before this runs. If it is null, ia2.m is called and
            // throw null raises NullPointerException.
            if (context == null) {
                ia2.m("context");
                throw null;
            }
            String string = context.getString(com.metasteam.cn.R.string.ad_frequency_tips);
            AppUtils.showStyledToast(string);
        } else {
            AppUtils.showStyledToast(str);
        }
        // The original error is logged even when the toast showed the tip.
        EventTracker.logGiftAdError(str);
        return cy5.a;
    }
}
