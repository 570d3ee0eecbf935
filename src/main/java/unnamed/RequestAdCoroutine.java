/*
 * Requests banner ads for a list of positions in the feature list. When the YS feature flag is on
 * and a banner is available, it asks the banner for one ad per position using the app context.
 * Each load callback launches a LoadAdCoroutine in the fragment's lifecycle scope, and that
 * coroutine inserts the ad at the position. With the flag off, nothing is requested. The body
 * never suspends.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.movie.MovieAllFeatureFragment$requestAd$1", f = "MovieAllFeatureFragment.kt", l = {}, m = "invokeSuspend")
public final class RequestAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieAllFeatureFragment fragment;
    // Adapter indexes where ads should be inserted once they load.
    public final List<Integer> positions;

    public RequestAdCoroutine(List<Integer> list, MovieAllFeatureFragment movieFeatureFragment, Continuation<? super RequestAdCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.positions = list;
        this.fragment = movieFeatureFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new RequestAdCoroutine(this.positions, this.fragment, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestAdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = FeatureFlags.isEnabled(FeatureFlags.Feature.YS);
        Timber.Forest.getClass();
        if (enabled) {
            for (Number number : this.positions) {
                final MovieAllFeatureFragment movieFeatureFragment = this.fragment;
                final int intValue = number.intValue();
                Timber.Forest.getClass();
                // The banner is fetched again for each position; a null banner skips only that
                // position.
                AdBanner banner = AdManager2.getBanner();
                if (banner != null) {
                    Context context = AppContextHolder.context;
                    // An unset lateinit context raises Kotlin's uninitialized-property exception.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    banner.requestAd(context, new AdEventListener() {
                        @Override
                        public final void load(int i) {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(movieFeatureFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdCoroutine(intValue, movieFeatureFragment, i, null));
                        }
                    });
                }
            }
        }
        return Unit.INSTANCE;
    }
}
