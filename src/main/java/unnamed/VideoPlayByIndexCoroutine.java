/*
 * Coroutine body that asks a small-video list fragment to play the item at a given index. It never
 * suspends. invoke builds a fresh instance bound to the caller's continuation and runs
 * invokeSuspend once. invokeSuspend posts a PlayRunnable for the index to the binding's vp view
 * and returns Unit.
 */
package unnamed;

import com.studio.framework.databinding.FragmentTiktokBinding;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.JieShuoListFragment$startVideoPlayByIndex$1", f = "JieShuoListFragment.kt", l = {}, m = "invokeSuspend")
public final class VideoPlayByIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SmallVideoListFragment2 fragment;
    public final int index;

    public VideoPlayByIndexCoroutine(SmallVideoListFragment2 fragment, int index,
                                     Continuation<? super VideoPlayByIndexCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance, because a SuspendLambda carries per-run continuation
        // state; fragment and index are copied across.
        return (Continuation<Unit>) (Continuation) new VideoPlayByIndexCoroutine(fragment, index, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption result carries a failure, before any UI work.
        ResultKt.throwOnFailure(result);
        // View.post queues the runnable on the view's UI thread, so playback starts after work
        // already queued there rather than inside this call.
        SmallVideoListFragment2 fragment = this.fragment;
        ((FragmentTiktokBinding) fragment.getBinding()).vp.post(new PlayRunnable(index, fragment));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoPlayByIndexCoroutine) (Object) create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
