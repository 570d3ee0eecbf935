/*
 * Coroutine body that starts playback at index in a small-video fragment by posting a
 * StartVideoPlayRunnable to the fragment's view pager. invoke creates a fresh copy through create
 * and runs invokeSuspend right away. The body never suspends and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.studio.framework.databinding.FragmentTiktokBinding;

@DebugMetadata(
        c = "com.studio.framework.fragment.smallvideo.DuanjuListFragment$startVideoPlayByIndex$1",
        f = "DuanjuListFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StartVideoPlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps separate invocations from sharing coroutine state.
        return ((StartVideoPlayCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Both fields are copied into every new instance by create.
    public final SmallVideoFragment fragment;
    public final int index;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons mSuspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;

        // If the resumed result is a failure, it is rethrown before any playback is posted.
        ResultKt.throwOnFailure(result);
        SmallVideoFragment fragment = this.fragment;
        // Posting runs the start on the pager's UI-thread message queue rather than inside the
        // coroutine body.
        fragment.getBinding().vp.post(new StartVideoPlayRunnable(this.index, 0, fragment));
        return Unit.INSTANCE;
    }

    public StartVideoPlayCoroutine(SmallVideoFragment fragment, int index, Continuation<? super StartVideoPlayCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Carries fragment and index over, so each run targets the same page.
        return (Continuation<Unit>) (Continuation) (new StartVideoPlayCoroutine(this.fragment, this.index, (Continuation) completion));
    }
}
