/*
 * Coroutine body that places a loaded banner ad in the list. It inserts an AdItem carrying adId
 * into the fragment's adapter at position, but only when that position is still below the
 * adapter's current item count. The body has no suspension points, so invokeSuspend runs straight
 * through after rethrowing any failure result it is given. create copies position, fragment and
 * adId into a fresh instance, and invoke runs that instance with Unit.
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
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.movie.MovieAllFeatureFragment$requestAd$1$1$load$1", f = "MovieAllFeatureFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Ad id delivered by the banner's load callback.
    public final int adId;
    public final MovieAllFeatureFragment fragment;
    // Index in the adapter's data where the ad item is inserted.
    public final int position;

    public LoadAdCoroutine(int i, MovieAllFeatureFragment movieFeatureFragment, int i2, Continuation<? super LoadAdCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.position = i;
        this.fragment = movieFeatureFragment;
        this.adId = i2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new LoadAdCoroutine(this.position, this.fragment, this.adId, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Timber.Forest.getClass();
        int i = this.position;
        MovieAllFeatureFragment movieFeatureFragment = this.fragment;
        MultiTypeAdapter adapter = movieFeatureFragment.getMAdapter();
        // A null adapter means the lateinit mAdapter was never set, so Kotlin's
        // uninitialized-property exception is thrown.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else if (i < adapter.getData().size()) {
            MultiTypeAdapter baseListAdapter = movieFeatureFragment.getMAdapter();
            if (baseListAdapter != null) {
                baseListAdapter.addData(i, new AdItem(this.adId));
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }
}
