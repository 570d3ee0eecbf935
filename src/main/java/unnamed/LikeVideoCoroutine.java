/*
 * Kotlin suspend lambda that logs a like event for its captured video and then hands that video to
 * the local repository to favourite or remove. invoke makes a fresh copy through create, bound to
 * the given continuation, and runs it at once. invokeSuspend has no suspension points, so it
 * finishes in one step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.studio.framework.fragment.smallvideo.DuanjuListFragment$likeVideo$1", f = "DuanjuListFragment.kt", l = {},
        m = "invokeSuspend")
public final class LikeVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Video video;

    @Override
    public final Object invoke( Object scope, Object continuation )
    {
        return ( (LikeVideoCoroutine) (Object) create( scope, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        // Rethrows if resumed with a failure, before any event is logged or data changed.
        ResultKt.throwOnFailure(obj);
        final Video video = this.video;
        EventTracker.logLikeSmallVideo( video, true );
        LocalDataRepository.INSTANCE.favOrDeleteSmallVideo( video );
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The scope argument is ignored; only the video and the completion carry over to the copy.
        return (Continuation<Unit>) (Continuation) new LikeVideoCoroutine(video, (Continuation) completion);
    }

    public LikeVideoCoroutine( Video video, Continuation<? super LikeVideoCoroutine> continuation )
    {
        // Arity 2 matches the scope and continuation parameters of Function2.
        super( 2, (Continuation) continuation );
        this.video = video;
    }

}
