/*
 * Coroutine body that records a like on the detail fragment's video. It first logs a
 * like-small-video tracking event with true, then passes the same video to
 * LocalDataRepository.favOrDeleteSmallVideo. create builds a new instance bound to the same
 * fragment, and invoke runs it immediately with Unit. Nothing in the body suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuDetailFragment$likeVideo$1", f = "DuanjuDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class LikeVideoCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DuanjuDetailFragment this$0;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LikeVideoCoroutine2(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LikeVideoCoroutine2) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Video video;
        ResultKt.throwOnFailure(value);
        // mVideo is read separately for each step. If it was never set, this throws before the
        // event is logged, so neither step runs.
        Video video2 = this.this$0.mVideo;
        if (video2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideo");
            video = null;
        } else {
            video = video2;
        }
        EventTracker.logLikeSmallVideo(video, true);
        LocalDataRepository localDataRepository = LocalDataRepository.INSTANCE;
        // Reading the field again means the repository gets whatever mVideo holds after the
        // logging step.
        Video video3 = this.this$0.mVideo;
        if (video3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVideo");
            video3 = null;
        }
        localDataRepository.favOrDeleteSmallVideo(video3);
        return Unit.INSTANCE;
    }

    public LikeVideoCoroutine2(DuanjuDetailFragment duanjuDetailFragment, Continuation<? super LikeVideoCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = duanjuDetailFragment;
    }
}
