package unnamed;

import com.studio.framework.databinding.FragmentCoinsEarnBinding;

/** Hides the loading state and disables the watch-ad button once the ad is open. */
public final class AdOpenedCoroutine extends ti5 implements ip1 {
    public final CoinsEarnFragment fragment;

    public AdOpenedCoroutine(CoinsEarnFragment coinsEarnFragment, cf0<? super AdOpenedCoroutine> continuation) {
        super(2, (cf0) continuation);
        this.fragment = coinsEarnFragment;
    }

    @Override
    public final cf0<cy5> create(Object obj, cf0<?> continuation) {
        return (cf0<cy5>) (cf0) new AdOpenedCoroutine(this.fragment, (cf0) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdOpenedCoroutine) (Object) create((ig0) obj, (cf0) obj2)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(obj);
        CoinsEarnFragment coinsEarnFragment = this.fragment;
        // Opening ends the request. The loading state shown by ShowWatchAdsCoroutine is cleared
        // and the watch button is disabled. Nothing in these ad handlers enables it again.
        coinsEarnFragment.hideLoading();
        ((FragmentCoinsEarnBinding) coinsEarnFragment.getBinding()).watchAdBtn.setEnabled(false);
        return cy5.a;
    }
}
