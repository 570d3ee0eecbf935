package unnamed;

@DebugMetadata(c = "com.movieapi.VideoSource$Source$themes$1", f = "VideoSource.kt", l = {}, m = "invokeSuspend")
public final class ThemeListCoroutine extends SuspendLambda implements Function2 {

    public ThemeListCoroutine(Continuation2<? super ThemeListCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ThemeListCoroutine((Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Continuation2 continuation = (Continuation2) obj2;
        // invokeSuspend always throws, so the throw null after it is never reached.
        new ThemeListCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        throw new RuntimeException("not support");
    }
}
