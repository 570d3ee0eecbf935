/*
 * Coroutine body that saves the node position for the fragment's video, then launches
 * CacheVideoNodeLambda. It passes the video id, its source and the position to
 * LocalDataRepository.updateOrSaveVNode. UpdateVNodePlayPositionContinuation starts it on
 * Dispatchers.getIO(), so the repository call runs off the main thread; nothing here suspends.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.studio.framework.fragment.MovieDetailFragment$updateVNodePlayPosition$1$1", f = "MovieDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveVNodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MovieDetailFragment3 $fragment;
    // Node position to save; the constructor takes it before the fragment, and create keeps that
    // order.
    public final int $position;

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SaveVNodeContinuation) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveVNodeContinuation(int i, MovieDetailFragment3 movieDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = movieDetailFragment;
        this.$position = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveVNodeContinuation(this.$position, this.$fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object coroutineSingletons) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(coroutineSingletons);

        LocalDataRepository repository = LocalDataRepository.INSTANCE;
        MovieDetailFragment3 fragment = this.$fragment;
        VideoInfo video = fragment.video;
        // video is lateinit: reading it before the fragment sets it throws
        // UninitializedPropertyAccessException, here and at the second read.
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideo");
            throw null;
        }
        String id = video.getId();
        VideoInfo video2 = fragment.video;
        if (video2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideo");
            throw null;
        }
        repository.updateOrSaveVNode(id, video2.getSource(), this.$position);

        // EmptyCoroutineContext adds nothing, so the lambda runs on the lifecycle scope's main
        // dispatcher rather than the IO one used here, and it is cancelled with the fragment; the
        // flags true and false are passed as they stand.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CacheVideoNodeLambda(fragment, true, false, null));
        return Unit.INSTANCE;
    }
}
