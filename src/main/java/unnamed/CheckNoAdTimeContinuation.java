/*
 * Coroutine body that, unless a feature flag is on, collects the ad items from a fragment's
 * adapter data and launches a second coroutine in the fragment's lifecycle scope to remove them.
 * The flag result is stored in the fragment's refreshing field before the check, so anything
 * reading that field sees the value this run used. The removal runs as its own launched job, so
 * this body returns Unit right after scheduling it, without waiting for the removal.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.MovieRecommendFragment$checkNoAdTime$1", f = "MovieRecommendFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckNoAdTimeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieRecommendFragment fragment;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckNoAdTimeContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MovieRecommendFragment movieRecommendFragment = this.fragment;
        // When the flag is enabled, the fragment is marked refreshing and no ads are removed in
        // this run.
        movieRecommendFragment.refreshing = FeatureFlags.isEnabled(FeatureFlags.Feature.YS);
        Timber.Forest.getClass();
        if (!movieRecommendFragment.refreshing) {
            Locale locale = AppUtils.defaultLocale;
            StickyHeaderAdapter mediaAdapter = movieRecommendFragment.adapter;
            if (mediaAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The list is gathered from the adapter data now, before the removal job runs, so
            // items added to the adapter afterwards are not in it.
            ArrayList adItems = AppUtils.Companion.collectAdItems(mediaAdapter.getData());
            // Started with default start and an empty extra context, so the child job takes the
            // lifecycle scope's context and is cancelled along with that scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(movieRecommendFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckNoAdTimeChildContinuation(adItems, movieRecommendFragment, null));
        }
        return Unit.INSTANCE;
    }

    public CheckNoAdTimeContinuation(MovieRecommendFragment movieRecommendFragment, Continuation<? super CheckNoAdTimeContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = movieRecommendFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CheckNoAdTimeContinuation(this.fragment, (Continuation) completion);
    }
}
