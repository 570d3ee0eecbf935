package unnamed;

/**
 * Coroutine body for play event 5. It hands a LoginAction for the video to the fragment.
 */
public final class ClickUserTask extends SuspendLambda implements Function2 {
    public final DuanjuDetailFragment fragment;
    public final Video video;

    public ClickUserTask(DuanjuDetailFragment duanjuDetailFragment, Video video, Continuation2<? super ClickUserTask> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = duanjuDetailFragment;
        this.video = video;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ClickUserTask(this.fragment, this.video, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ClickUserTask) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work. Otherwise the result is unused.
        ResultUtils.throwOnFailure(obj);
        DuanjuDetailFragment duanjuDetailFragment = this.fragment;
        // The action goes through checkLoginThen rather than running here, so the fragment decides
        // when it runs.
        duanjuDetailFragment.checkLoginThen(new LoginAction(this.video, duanjuDetailFragment));
        return Unit.INSTANCE;
    }
}
