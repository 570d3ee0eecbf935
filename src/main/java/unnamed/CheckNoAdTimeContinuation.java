package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import timber.log.Timber;

@qn0(c = "com.studio.framework.fragment.MovieRecommendFragment$checkNoAdTime$1", f = "MovieRecommendFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckNoAdTimeContinuation extends ti5 implements ip1 {
    public final MovieRecommendFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckNoAdTimeContinuation) create((ig0) scope, (cf0) continuation)).invokeSuspend(cy5.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kg0 coroutineSingletons = kg0.COROUTINE_SUSPENDED;
        sp4.b(result);
        MovieRecommendFragment movieRecommendFragment = this.fragment;
        movieRecommendFragment.refreshing = FeatureFlags.isEnabled(FeatureFlags.Feature.YS);
        Timber.Forest.getClass();
        if (!movieRecommendFragment.refreshing) {
            Locale locale = AppUtils.defaultLocale;
            MediaAdapter mediaAdapter = movieRecommendFragment.mAdapter;
            if (mediaAdapter == null) {
                ia2.m("mAdapter");
                throw null;
            }
            ArrayList adItems = AppUtils.Companion.collectAdItems(mediaAdapter.items);
            k.l(vn2.f(movieRecommendFragment), null, null, new CheckNoAdTimeChildContinuation(adItems, movieRecommendFragment, null), 3);
        }
        return cy5.a;
    }

    public CheckNoAdTimeContinuation(MovieRecommendFragment movieRecommendFragment, cf0<? super CheckNoAdTimeContinuation> completion) {
        super(2, (cf0) completion);
        this.fragment = movieRecommendFragment;
    }

    @Override
    public final cf0<cy5> create(Object value, cf0<?> completion) {
        return (cf0<cy5>) (cf0) new CheckNoAdTimeContinuation(this.fragment, (cf0) completion);
    }
}
