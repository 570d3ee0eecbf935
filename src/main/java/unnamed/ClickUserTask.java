/*
 * Coroutine body that DetailPlayerListener launches on the main dispatcher for play event 5. It
 * asks the detail fragment to run a LoginAction for the video only after the fragment's login
 * check. As in the other suspend lambdas here, create copies the captured fragment and video, and
 * invoke runs the body at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClickUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DuanjuDetailFragment fragment;
    public final Video video;

    public ClickUserTask(DuanjuDetailFragment duanjuDetailFragment, Video video, Continuation<? super ClickUserTask> continuation2) {
        super(2, (Continuation) continuation2);
        this.fragment = duanjuDetailFragment;
        this.video = video;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ClickUserTask(this.fragment, this.video, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClickUserTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DuanjuDetailFragment duanjuDetailFragment = this.fragment;
        // The same fragment both runs the check and is handed to the action, so the action
        // receives the fragment that launched this task.
        duanjuDetailFragment.checkLoginThen(new LoginAction(this.video, duanjuDetailFragment));
        return Unit.INSTANCE;
    }
}
