/*
 * Coroutine body that removes a given list of ad items from a fragment's adapter, one at a time,
 * and then completes without ever suspending. It is built with the items and the fragment. invoke
 * first makes a fresh instance through create and then runs invokeSuspend on it, so each run gets
 * its own instance.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.fragment.MovieRecommendFragment$checkNoAdTime$1$1", f = "MovieRecommendFragment.kt", l = {}, m = "invokeSuspend")
public final class CheckNoAdTimeChildContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieRecommendFragment fragment;
    public final List<AdItem> items;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CheckNoAdTimeChildContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Walks the captured list; an empty list removes nothing and still returns Unit.
        Iterator<AdItem> it = this.items.iterator();
        while (it.hasNext()) {
            AdItem item = it.next();
            // The adapter field is reread on every pass; if it was never set, an
            // UninitializedPropertyAccessException is thrown and the items not yet removed stay in
            // the adapter.
            StickyHeaderAdapter mediaAdapter = this.fragment.adapter;
            if (mediaAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            mediaAdapter.remove(item);
        }
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation arguments that invoke receives.
    public CheckNoAdTimeChildContinuation(List<AdItem> list, MovieRecommendFragment movieRecommendFragment, Continuation<? super CheckNoAdTimeChildContinuation> completion) {
        super(2, (Continuation) completion);
        this.items = list;
        this.fragment = movieRecommendFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance gets the same list and fragment
        // references, bound to the given completion.
        return (Continuation<Unit>) (Continuation) new CheckNoAdTimeChildContinuation(this.items, this.fragment, (Continuation) completion);
    }
}
